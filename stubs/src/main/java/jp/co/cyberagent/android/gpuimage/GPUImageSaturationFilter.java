// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation = 1f;

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    void adjust(float[] c) {
        float l = luminance(c);
        for (int i = 0; i < 3; i++) c[i] = l + (c[i] - l) * saturation;
    }
}
