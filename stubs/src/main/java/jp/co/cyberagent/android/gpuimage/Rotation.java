// Stand-in for GPUImage (not the real library): the filters are computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
