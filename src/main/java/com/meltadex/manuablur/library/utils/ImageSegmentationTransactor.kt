/*
 * Produces blurred or stylized copies of a bitmap: a RenderScript Gaussian blur, square or circle
 * mosaics, a palette-quantized tone image, layered Pixelate patterns, or a stacked-offset motion
 * blur. applyBlurWithType is the entry point. Its isBlur flag picks which of two source bitmaps is
 * processed, and the blur type picks the helper. None of the shown helpers writes to its input
 * bitmap. The Gaussian path needs the renderScript field assigned first, and blurProgress means
 * something different to each effect: radius, cell size, resize value or vertical step.
 */
package com.meltadex.manuablur.library.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.graphics.Color
import android.util.Log

import com.meltadex.manuablur.library.customeffects.Palette
import com.meltadex.manuablur.library.customeffects.Pixelate
import com.meltadex.manuablur.library.customeffects.PixelateLayer
import com.meltadex.manuablur.library.modals.BlurTypes

import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The backgroundBitmap property and the isBlur property are shadowed inside applyBlurWithType by
 * parameters of the same names, and the helpers take their source bitmaps as arguments.
 */
class ImageSegmentationTransactor(val context: Context, var backgroundBitmap: Bitmap?) {
    /**
     * This is the RenderScript context used only by blur. It starts null, so it must be assigned,
     * for example with RenderScript.create, before GLASS_BLUR is requested.
     */
    var renderScript: RenderScript? = null
    var isBlur = false
    val SQRT2 = sqrt(2.0).toFloat()
    companion object

    /**
     * isBlur true processes backgroundBitmap and false processes mBlurBgBitmap. blurProgress is
     * passed through unchanged, and the result is null whenever the chosen helper rejects its
     * input.
     */
    fun applyBlurWithType(
        blurTypes: BlurTypes,
        backgroundBitmap: Bitmap?,
        mBlurBgBitmap: Bitmap?,
        isBlur: Boolean,
        blurProgress: Int
    ): Bitmap? {
        var resultBitmap: Bitmap? = null
        when (blurTypes) {
            BlurTypes.GLASS_BLUR -> {
                resultBitmap = if (isBlur) {
                    blur(backgroundBitmap, blurProgress = blurProgress)
                } else {
                    blur(mBlurBgBitmap, blurProgress = blurProgress)
                }
            }
            BlurTypes.GRID_MOSAIC_BLUR -> {
                resultBitmap = if (isBlur) {
                    getGridMosaic(backgroundBitmap,  blurProgress)
                } else {
                    getGridMosaic(mBlurBgBitmap,  blurProgress)
                }
            }
            BlurTypes.CIRCLE_MOSAIC_BLUR -> {
                resultBitmap = if (isBlur) {
                    getCircleMosaic(backgroundBitmap, blurProgress = blurProgress)
                } else {
                    getCircleMosaic(mBlurBgBitmap, blurProgress = blurProgress)
                }
            }
            BlurTypes.TON_EFFECT -> {
                resultBitmap =
                    if (isBlur) {
                        getTonBlur(backgroundBitmap, blurProgress = blurProgress)
                    } else {
                        getTonBlur(mBlurBgBitmap, blurProgress = blurProgress)
                    }
            }
            // Three Pixelate layers share blurProgress as their resolution. The source is
            // dereferenced with !!, so a null source throws NullPointerException here instead of
            // yielding null.
            BlurTypes.DIAMOND_MOSAIC_BLUR -> {
                resultBitmap = if (isBlur) {
                    backgroundBitmap!!.run {
                        Pixelate.fromBitmap(
                            this,
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setSize(50f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(24f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Circle)
                                .setResolution(blurProgress.toFloat())
                                .setSize(6f)
                                .build())
                    }
                } else {
                    mBlurBgBitmap!!.run {
                        Pixelate.fromBitmap(
                            this,
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setSize(50f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(24f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Circle)
                                .setResolution(blurProgress.toFloat())
                                .setSize(6f)
                                .build())
                    }
                }
            }
            // Four layers are stacked: a square base, two half-transparent diamond layers offset
            // by 12 and 36, and small circles on top. A null source throws, as in the diamond
            // branch.
            BlurTypes.DOTED_DIAMOND -> {
                resultBitmap = if (isBlur) {
                    backgroundBitmap!!.run {
                        Pixelate.fromBitmap(
                            this,
                            PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                .setResolution(blurProgress.toFloat())
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(12f)
                                .setAlpha(0.5f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(36f)
                                .setAlpha(0.5f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Circle)
                                .setResolution(blurProgress.toFloat())
                                .setSize(8f)
                                .setOffset(4f)
                                .build())
                    }
                } else {
                    mBlurBgBitmap!!.run {
                        Pixelate.fromBitmap(
                            this,
                            PixelateLayer.Builder(PixelateLayer.Shape.Square)
                                .setResolution(blurProgress.toFloat())
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(12f)
                                .setAlpha(0.5f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Diamond)
                                .setResolution(blurProgress.toFloat())
                                .setOffset(36f)
                                .setAlpha(0.5f)
                                .build(),
                            PixelateLayer.Builder(PixelateLayer.Shape.Circle)
                                .setResolution(blurProgress.toFloat())
                                .setSize(8f)
                                .setOffset(4f)
                                .build())
                    }
                }
            }
            else -> {
                // Any blur type not matched above gets the motion blur, which returns null for a
                // null source.
                resultBitmap = if (isBlur) {
                    call2dMotionBlur(backgroundBitmap, blurProgress = blurProgress)
                } else {
                    call2dMotionBlur(mBlurBgBitmap, blurProgress = blurProgress)
                }
            }
        }
        return resultBitmap
    }

    /**
     * Gaussian-blurs the image through ScriptIntrinsicBlur with radius blurProgress. That
     * intrinsic accepts only radii above 0 and up to 25, so callers must keep blurProgress in that
     * range. A null or recycled input returns null.
     */
    fun blur(image: Bitmap?, blurProgress: Int): Bitmap? {
        var returnedBitmap: Bitmap? = null
        if (image == null) return returnedBitmap
        if (image.isRecycled) return returnedBitmap

        // The mutable copy serves only as the target for outAlloc.copyTo, so it must match the
        // allocation's size and config.
        returnedBitmap = image.copy(image.config!!, true)
        val inAlloc: Allocation =
            Allocation.createFromBitmap(renderScript, image)
        val outAlloc: Allocation = Allocation.createTyped(renderScript, inAlloc.type)

        val theIntrinsic: ScriptIntrinsicBlur =
            ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        theIntrinsic.setRadius(blurProgress.toFloat())
        theIntrinsic.setInput(inAlloc)
        theIntrinsic.forEach(outAlloc)
        // The blurred pixels are copied out before the allocations and the script are destroyed,
        // because destroying them first would leave nothing to copy.
        outAlloc.copyTo(returnedBitmap)
        inAlloc.destroy()
        outAlloc.destroy()
        theIntrinsic.destroy()

        return returnedBitmap
    }

    /**
     * Samples one color per blurProgress-sized cell and draws a circle of fixed radius 10 at each
     * cell's center on a transparent canvas. Cells wider than 20 px therefore leave transparent
     * gaps, and narrower cells overlap. blurProgress must be positive, since it is both the cell
     * size and the divisor for the cell counts.
     */
    fun getCircleMosaic(bitmap: Bitmap?, blurProgress: Int): Bitmap? {
        var returnedBitmap: Bitmap? = null
        if (bitmap == null) return returnedBitmap
        val bitmapWidth: Int
        val bitmapHeight: Int //得到当前图片的宽 高
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        if (bitmapWidth <= 0 || bitmapHeight <= 0) return returnedBitmap
        returnedBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val horPix = blurProgress //横向的像素点
        val verPix = blurProgress //纵向的像素点
        // For example, width 105 and blurProgress 10 give horNum = ceil(10.5) = 11. The clamp
        // below then makes the eleventh column span 100..105.
        val horNum =
            ceil((bitmapWidth / horPix.toFloat()).toDouble()).toInt() //横向像素点的个数
        val verNum =
            ceil((bitmapHeight / verPix.toFloat()).toDouble()).toInt() //纵向像素点的个数
        val paint = Paint()
        paint.isAntiAlias = true
        for (i in 0 until horNum) { //像素小块的绘制
            for (j in 0 until verNum) {
                val top = j * verPix //小块的上边
                val right: Int =
                    if (i * horPix + horPix > bitmapWidth) bitmapWidth else i * horPix + horPix//小块的右边
                val left = i * horPix //小块的左边
                val bottom: Int =
                    if (j * verPix + verPix > bitmapHeight) bitmapHeight else j * verPix + verPix//小块的下边
                // The cell color is the single source pixel at the cell's top-left, not an
                // average. left and top stay inside the bitmap, because i < horNum implies i *
                // horPix < bitmapWidth, and likewise for rows.
                val pixelColor = bitmap.getPixel(left, top)//获取小块的颜色
                val rect = Rect(left, top, right, bottom) //矩形 注意不是正方形
                paint.color = pixelColor
                // The circle is centered on the clamped rect, so circles in partial edge cells sit
                // closer to the previous cell.
                canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), 10f, paint)
            }
        }
        canvas.save()
        return returnedBitmap
    }

    /**
     * Uses the same cell grid and top-left sampling as getCircleMosaic, but fills each clamped
     * cell completely, so the output has no gaps.
     */
    fun getGridMosaic(bitmap: Bitmap?, blurProgress: Int): Bitmap? {
        var returnedBitmap: Bitmap? = null
        if (bitmap == null) return returnedBitmap
        val bitmapWidth: Int
        val bitmapHeight: Int //得到当前图片的宽 高
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        if (bitmapWidth <= 0 || bitmapHeight <= 0) return returnedBitmap
        returnedBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val horPix = blurProgress //横向的像素点
        val verPix = blurProgress //纵向的像素点
        val horNum =
            ceil((bitmapWidth / horPix.toFloat()).toDouble()).toInt() //横向像素点的个数
        val verNum =
            ceil((bitmapHeight / verPix.toFloat()).toDouble()).toInt() //纵向像素点的个数
        val paint = Paint()
        paint.isAntiAlias = true
        for (i in 0 until horNum) { //像素小块的绘制
            for (j in 0 until verNum) {
                val top = j * verPix //小块的上边
                val right: Int =
                    if (i * horPix + horPix > bitmapWidth) bitmapWidth else i * horPix + horPix//小块的右边
                val left = i * horPix //小块的左边
                val bottom: Int =
                    if (j * verPix + verPix > bitmapHeight) bitmapHeight else j * verPix + verPix//小块的下边
                val pixelColor = bitmap.getPixel(left, top)//获取小块的颜色
                val rect = Rect(left, top, right, bottom) //矩形 注意不是正方形
                paint.color = pixelColor
                canvas.drawRect(rect, paint)
            }
        }
        canvas.save()
        return returnedBitmap
    }

    // Replaces every pixel of the scaled bitmap with the nearest palette swatch color
    fun getTonBlur(element: Bitmap?, blurProgress: Int): Bitmap? {
        // returnedBitmap starts as element and is replaced only inside onGenerated. If Palette
        // invokes the listener after generate has returned, the caller receives the unmodified
        // input rather than the recolored bitmap.
        var returnedBitmap: Bitmap? = element
        var listner = object : Palette.PaletteAsyncListener {
            override fun onGenerated(palette: Palette?) {
                var swatchList = palette?.swatches
                // Without a bitmap or any swatch, nothing is replaced, so the method's result
                // stays element.
                if (element == null || swatchList == null || swatchList!!.isEmpty()) return
                Log.d("ImageSegTransactor", "swatchList size="+ swatchList.size);
                val colors = IntArray(swatchList.size)
                val populations = IntArray(swatchList.size)
                val titleColor = IntArray(swatchList.size)
                var i = 0
                for (swatch in swatchList) {
                    colors[i] = swatch.rgb
                    populations[i] = swatch.population
                    titleColor[i] = swatch.titleTextColor
                    i++
                }

                // The work is done on Palette's scaled bitmap, so the output takes that bitmap's
                // width and height, not necessarily those of element.
                val scaleBitmap: Bitmap = palette!!.getmBitmapScale()
                val bitmapWidth = scaleBitmap.getWidth()
                val bitmapHeight = scaleBitmap.getHeight()
                Log.e(
                    "ImageSegTransactor", "resource Width:" + bitmapWidth + "  Height:"
                            + bitmapHeight
                )
                var pixel = 0
                val pix = IntArray(scaleBitmap.getHeight() * scaleBitmap.getWidth()) // RGBA int
                val newPix = IntArray(scaleBitmap.getHeight() * scaleBitmap.getWidth())
                scaleBitmap.getPixels(
                    pix, 0, scaleBitmap.getWidth(), 0, 0, scaleBitmap.getWidth(),
                    scaleBitmap.getHeight()
                )
                val h = scaleBitmap.getHeight()
                val w = scaleBitmap.getWidth()
                for (j in 0 until h) {
                    for (k in 0 until w) {
                        // i is reused as the row-major index. Pixel (k, j) is at j * w + k, which
                        // matches the stride w given to getPixels.
                        i = j * w + k
                        pixel = pix[i] //操作像素

                        //像素新值
                        val rgb = pix[i] and 0xffffff
                        // Fully transparent pixels are kept exactly. Every other pixel is replaced
                        // wholesale by a swatch's rgb value.
                        if (Color.alpha(pixel) == 0) { //透明不处理
                            newPix[i] = pixel
                        } else {
                            val r = Color.red(rgb)
                            val g = Color.green(rgb)
                            val b = Color.blue(rgb)
                            ///pixel color
                            var distance = Int.MAX_VALUE.toDouble()
                            var swatch: Palette.Swatch? = swatchList.get(0)
                            for (p1 in swatchList) {
                                val d = p1.distanceOf(r, g, b)
                                if (d < distance) {
                                    swatch = p1
                                    distance = d
                                }
                            }
                            newPix[i] = swatch!!.rgb
                        }
                    }
                }
                returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                returnedBitmap!!.setPixels(newPix, 0, w, 0, 0, w, h)
            }
        }
        // blurProgress goes to resizeBitmapWHSize unchanged. The number of swatches generated sets
        // how many distances each pixel computes.
        val builder = Palette.Builder(element)
        builder.maximumColorCount(12)
        builder.resizeBitmapWHSize(blurProgress)
        builder.generate(listner)

        return returnedBitmap
    }

    /**
     * Steps each copy 1 px right and blurProgress px down, drawing 20 copies.
     */
    fun call2dMotionBlur(bitmap: Bitmap?, blurProgress: Int): Bitmap? {
        var returnedBitmap: Bitmap? = null
        if (bitmap == null) return returnedBitmap
        return do2dMotionBlur(bitmap, 1, blurProgress, 20)
    }

    // Draws the source repeatedly, shifted a bit further each time, at low alpha
    fun do2dMotionBlur(
        src: Bitmap,
        xPixels: Int,
        yPixels: Int,
        repeat: Int
    ): Bitmap? {
        // The output keeps the size of src, and any part of a shifted copy beyond the edges is
        // clipped.
        val ret = Bitmap.createBitmap(
            src.width,
            src.height, Bitmap.Config.ARGB_8888
        )
        val c = Canvas(ret)
        val matrix = Matrix()
        val p = Paint()
        // The first draw uses the default opaque paint, laying down the unshifted image. The later
        // copies blend over it at alpha 51 of 255, about 20%.
        c.drawBitmap(src, matrix, p)
        p.setAlpha(51)
        // i starts at 0, so the first translucent copy lands on the origin again. With
        // call2dMotionBlur's values and blurProgress 5, the last copy sits at (19, 95).
        for (i in 0 until repeat) {
            matrix.setTranslate((i * xPixels).toFloat(), (i * yPixels).toFloat())
            c.drawBitmap(src, matrix, p)
        }
        return ret
    }
}
