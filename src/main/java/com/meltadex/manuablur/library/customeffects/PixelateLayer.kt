/*
 * Immutable settings for one Pixelate layer, built only through Builder, with defaults of
 * resolution 16, offset 0 and full opacity. Without setSize the size equals the resolution, so
 * neighbouring squares just touch: resolution 20 gives 20-pixel squares every 20 pixels.
 */
package com.meltadex.manuablur.library.customeffects

class PixelateLayer private constructor(
    val shape: Shape,
    val resolution: Float,
    val size: Float,
    val offset: Float,
    val alpha: Float
) {
    enum class Shape { Diamond, Circle, Square }

    class Builder(private val shape: Shape) {
        private var resolution = 16f
        private var size: Float? = null
        private var offset = 0f
        private var alpha = 1f

        fun setResolution(resolution: Float) = apply { this.resolution = resolution }
        fun setSize(size: Float) = apply { this.size = size }
        fun setOffset(offset: Float) = apply { this.offset = offset }
        fun setAlpha(alpha: Float) = apply { this.alpha = alpha }
        fun build() = PixelateLayer(shape, resolution, size ?: resolution, offset, alpha)
    }
}
