/*
 * Finds a picture's dominant colours by shrinking it, grouping pixels into coarse colour boxes and
 * averaging each box. Builder holds the options, and generate does the work on the caller's
 * thread, calling the listener before it returns, with null when there is no bitmap. The resulting
 * Palette holds the swatches, most common first, and the shrunken sample bitmap. Swatch adds a
 * text colour readable over its colour and a straight-line RGB distance.
 */
package com.meltadex.manuablur.library.customeffects

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.sqrt

class Palette(val swatches: List<Swatch>, private val bitmapScale: Bitmap) {

    fun getmBitmapScale(): Bitmap = bitmapScale

    interface PaletteAsyncListener {
        fun onGenerated(palette: Palette?)
    }

    class Swatch(val rgb: Int, val population: Int) {
        /**
         * Weighted brightness out of 255000, with black text above 128000: yellow (255,255,0)
         * gives 225930 and black text, while blue (0,0,255) gives 29070 and white text.
         */
        val titleTextColor: Int
            get() = if (Color.red(rgb) * 299 + Color.green(rgb) * 587 + Color.blue(rgb) * 114 > 128000) Color.BLACK else Color.WHITE

        /**
         * Euclidean distance in RGB: from (0,0,0) to a (255,0,0) swatch it is 255.
         */
        fun distanceOf(r: Int, g: Int, b: Int): Double {
            val dr = r - Color.red(rgb)
            val dg = g - Color.green(rgb)
            val db = b - Color.blue(rgb)
            return sqrt((dr * dr + dg * dg + db * db).toDouble())
        }
    }

    class Builder(private val bitmap: Bitmap?) {
        private var maxColors = 16
        private var size = 100

        fun maximumColorCount(count: Int) = apply { maxColors = count }
        fun resizeBitmapWHSize(size: Int) = apply { this.size = size }

        fun generate(listener: PaletteAsyncListener) {
            val src = bitmap ?: return listener.onGenerated(null)
            // The longest side becomes size: 1000x500 with size 100 gives scale 0.1 and a 100x50
            // sample; images smaller than size are enlarged.
            val scale = size.toFloat() / maxOf(src.width, src.height)
            // maxOf(1, …) stops a very thin image from scaling to a zero-length side.
            val scaled = Bitmap.createScaledBitmap(
                src, maxOf(1, (src.width * scale).toInt()), maxOf(1, (src.height * scale).toInt()), true
            )
            val pixels = IntArray(scaled.width * scaled.height)
            scaled.getPixels(pixels, 0, scaled.width, 0, 0, scaled.width, scaled.height)
            val boxes = HashMap<Int, IntArray>()
            for (p in pixels) {
                // Fully transparent pixels are skipped, so an all-transparent image yields no
                // swatches.
                if (Color.alpha(p) == 0) continue
                // Masking each channel with 0xe0 keeps its top three bits, giving 8 levels per
                // channel and at most 512 boxes; red 31 and red 26 both fall in level 0. Each box
                // holds the count, then the red, green and blue sums.
                val box = boxes.getOrPut(p and 0xe0e0e0) { IntArray(4) }
                box[0]++
                box[1] += Color.red(p)
                box[2] += Color.green(p)
                box[3] += Color.blue(p)
            }
            // Keeps at most maxColors boxes, most populous first; each colour is the box average
            // with integer division, so reds 31 and 26 give 28.
            val swatches = boxes.values.sortedByDescending { it[0] }.take(maxColors)
                .map { Swatch(Color.rgb(it[1] / it[0], it[2] / it[0], it[3] / it[0]), it[0]) }
            listener.onGenerated(Palette(swatches, scaled))
        }
    }
}
