// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageExposureFilter extends GPUImageFilter {
    private float gain = 1f;

    public void setExposure(float exposure) {
        gain = (float) Math.pow(2, exposure);
    }

    @Override
    void adjust(float[] c) {
        for (int i = 0; i < 3; i++) c[i] *= gain;
    }
}
