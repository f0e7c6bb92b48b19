// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness = 0f;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    void adjust(float[] c) {
        for (int i = 0; i < 3; i++) c[i] += brightness;
    }
}
