/*
 * Builds a pixelated copy of a bitmap by sampling it on a grid and drawing one shape per sample in
 * that pixel's colour. Layers are drawn in the order given onto a transparent canvas, each over
 * the earlier ones, so gaps between shapes stay transparent unless some layer covers them. Each
 * layer sets its own grid step, shape size, grid offset and opacity.
 */
package com.meltadex.manuablur.library.customeffects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

object Pixelate {
    fun fromBitmap(bitmap: Bitmap, vararg layers: PixelateLayer): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        for (layer in layers) {
            // Steps below 1 are raised to 1, so the loops always advance.
            val step = maxOf(1f, layer.resolution)
            // Shapes are centred on grid points, reaching half the size each way.
            val half = layer.size / 2
            // The grid starts one step before the edge and ends one step past it, so border shapes
            // still cover the edges; with step 16 and offset 4, x runs -12, 4, 20 and on while
            // below width + 16.
            var y = layer.offset % step - step
            while (y < bitmap.height + step) {
                var x = layer.offset % step - step
                while (x < bitmap.width + step) {
                    // Grid points outside the bitmap take the nearest edge pixel.
                    paint.color = bitmap.getPixel(
                        x.toInt().coerceIn(0, bitmap.width - 1), y.toInt().coerceIn(0, bitmap.height - 1)
                    )
                    // Setting color already set the pixel's alpha; the layer alpha scales it, so
                    // 0.5 over an opaque pixel gives 127.
                    paint.alpha = (paint.alpha * layer.alpha).toInt()
                    when (layer.shape) {
                        PixelateLayer.Shape.Square -> canvas.drawRect(x - half, y - half, x + half, y + half, paint)
                        PixelateLayer.Shape.Circle -> canvas.drawCircle(x, y, half, paint)
                        PixelateLayer.Shape.Diamond -> canvas.drawPath(Path().apply {
                            moveTo(x, y - half)
                            lineTo(x + half, y)
                            lineTo(x, y + half)
                            lineTo(x - half, y)
                            close()
                        }, paint)
                    }
                    x += step
                }
                y += step
            }
        }
        return result
    }
}
