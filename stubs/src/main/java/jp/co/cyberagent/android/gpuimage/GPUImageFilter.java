// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    int[] apply(int[] in, int w, int h) {
        int[] out = new int[in.length];
        float[] c = new float[3];
        for (int i = 0; i < in.length; i++) {
            int p = in[i];
            c[0] = ((p >> 16) & 255) / 255f;
            c[1] = ((p >> 8) & 255) / 255f;
            c[2] = (p & 255) / 255f;
            adjust(c);
            out[i] = (p & 0xFF000000) | (toByte(c[0]) << 16) | (toByte(c[1]) << 8) | toByte(c[2]);
        }
        return out;
    }

    void adjust(float[] c) {
    }

    static int toByte(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255f);
    }

    static float luminance(float[] c) {
        return 0.2126f * c[0] + 0.7152f * c[1] + 0.0722f * c[2];
    }
}
