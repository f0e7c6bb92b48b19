// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageContrastFilter extends GPUImageFilter {
    private float contrast = 1f;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    void adjust(float[] c) {
        for (int i = 0; i < 3; i++) c[i] = (c[i] - 0.5f) * contrast + 0.5f;
    }
}
