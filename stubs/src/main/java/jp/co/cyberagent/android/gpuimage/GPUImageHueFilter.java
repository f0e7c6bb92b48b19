// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHueFilter extends GPUImageFilter {
    private final float[] m = new float[9];

    /**
     * Defaults to 0 degrees; GPUImage defaults to 90 and rotates hue in YIQ space.
     */
    public GPUImageHueFilter() {
        setHue(0f);
    }

    public void setHue(float degrees) {
        float cos = (float) Math.cos(Math.toRadians(degrees)), sin = (float) Math.sin(Math.toRadians(degrees));
        float[] l = {0.213f, 0.715f, 0.072f};
        float[] s = {-0.213f, -0.715f, 0.928f, 0.143f, 0.140f, -0.283f, -0.787f, 0.715f, 0.072f};
        for (int r = 0; r < 3; r++) {
            for (int k = 0; k < 3; k++) m[r * 3 + k] = l[k] + ((r == k ? 1 : 0) - l[k]) * cos + s[r * 3 + k] * sin;
        }
    }

    @Override
    void adjust(float[] c) {
        float r = c[0], g = c[1], b = c[2];
        for (int i = 0; i < 3; i++) c[i] = m[i * 3] * r + m[i * 3 + 1] * g + m[i * 3 + 2] * b;
    }
}
