/*
 * Applies a text filter rule to a bitmap. It folds the rule's adjust steps into one Android
 * ColorMatrix, blends that matrix toward identity by an intensity, and then runs it over every
 * pixel in software. PhotoEditorUpdated passes an effect item's rule and intensity and shows the
 * new bitmap that comes back.
 */
package com.elrodex.android.love.animated.photo.frame.editor.modules

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import kotlin.math.pow

class CGEFilterProvider {
    fun getCGEFilter(bitmap: Bitmap, rule: String, intensity: Float): Bitmap {
        val matrix = ColorMatrix()
        // Steps are separated by @ and words by whitespace, as in "@adjust brightness 0.1 @adjust
        // contrast 1.5". postConcat makes each later step act on the output of the earlier ones.
        for (step in rule.split("@").map { it.trim().split(Regex("\\s+")) }) {
            // Pieces with fewer than three words, or that do not begin with adjust, are ignored.
            // An unknown adjust name adds an identity matrix, so it changes nothing.
            if (step.size < 3 || step[0] != "adjust") continue
            val v = step.drop(2).map { it.toFloat() }
            // Contrast pivots on 128. With v=1.5 the offset is -64, so a channel value of 200
            // becomes 1.5*200-64 = 236, while 128 stays 128.
            val t = 128 * (1 - v[0])
            matrix.postConcat(ColorMatrix().apply {
                when (step[1]) {
                    "saturation" -> setSaturation(v[0])
                    "brightness" -> set(floatArrayOf(1f, 0f, 0f, 0f, v[0] * 255, 0f, 1f, 0f, 0f, v[0] * 255, 0f, 0f, 1f, 0f, v[0] * 255, 0f, 0f, 0f, 1f, 0f))
                    "contrast" -> set(floatArrayOf(v[0], 0f, 0f, 0f, t, 0f, v[0], 0f, 0f, t, 0f, 0f, v[0], 0f, t, 0f, 0f, 0f, 1f, 0f))
                    "exposure" -> 2f.pow(v[0]).let { setScale(it, it, it, 1f) }
                    "rgb" -> setScale(v[0], v[1], v[2], 1f)
                }
            })
        }
        val identity = ColorMatrix().array
        // Moves each entry from identity toward the built matrix. Intensity 0 leaves the image
        // unchanged and 1 applies the matrix fully. For example, brightness 0.2 gives an offset of
        // 51, and at intensity 0.5 only 25.5.
        val m = matrix.array.mapIndexed { i, f -> identity[i] + (f - identity[i]) * intensity }
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        for (i in px.indices) {
            val c = px[i]
            val r = c shr 16 and 255
            val g = c shr 8 and 255
            val b = c and 255
            // Reads the red, green and blue rows (starting at 0, 5 and 10) plus their offset
            // column. The alpha column is skipped, and each result is clamped to 0..255.
            fun ch(o: Int) = (m[o] * r + m[o + 1] * g + m[o + 2] * b + m[o + 4]).toInt().coerceIn(0, 255)
            // The source alpha byte is carried over unchanged.
            px[i] = (c and -0x1000000) or (ch(0) shl 16) or (ch(5) shl 8) or ch(10)
        }
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(px, 0, w, 0, 0, w, h) }
    }
}
