// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSharpenFilter extends GPUImageFilter {
    private float sharpness = 0f;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    int[] apply(int[] in, int w, int h) {
        int[] out = new int[in.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, p = in[i];
                int l = in[y * w + Math.max(x - 1, 0)], r = in[y * w + Math.min(x + 1, w - 1)];
                int u = in[Math.max(y - 1, 0) * w + x], d = in[Math.min(y + 1, h - 1) * w + x];
                int o = p & 0xFF000000;
                for (int s = 16; s >= 0; s -= 8) {
                    float v = ((p >> s) & 255) * (1 + 4 * sharpness)
                            - sharpness * (((l >> s) & 255) + ((r >> s) & 255) + ((u >> s) & 255) + ((d >> s) & 255));
                    o |= toByte(v / 255f) << s;
                }
                out[i] = o;
            }
        }
        return out;
    }
}
