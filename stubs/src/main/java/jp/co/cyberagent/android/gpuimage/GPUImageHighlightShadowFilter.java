// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    private float shadows = 0f;
    private float highlights = 1f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    @Override
    void adjust(float[] c) {
        float l = luminance(c);
        if (l <= 0f) return;
        float target = l + 2f * l * (1 - l) * ((1 - l) * shadows - l * (1 - highlights));
        for (int i = 0; i < 3; i++) c[i] *= target / l;
    }
}
