/*
 * Applies single image adjustments (brightness, hue, contrast, highlight/shadow, saturation,
 * sharpness, exposure) to bitmaps through one shared GPUImage instance. initFilters must run
 * first: it builds the GPUImage at once and posts creation of the filter objects to the main
 * looper 50 ms later, so calls made before then see null filters. Each adjust method loads its
 * input into the shared GPUImage, sets one parameter of its filter from the progress value,
 * installs that filter and reads back the rendered bitmap. The image and active filter stay on the
 * shared instance between calls, so adjustments should not interleave.
 */
package com.elrodex.android.love.animated.photo.frame.editor.modules

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.Rotation

class GPUFilterProvider {

    /**
     * Filter instances stay null until the delayed task in initFilters runs, so the methods below
     * reach them through safe calls or null checks.
     */
    @JvmField
    var hueFilter: GPUImageHueFilter? = null

    @JvmField
    var saturationFilter: GPUImageSaturationFilter? = null
    @JvmField
    var contrastFilter: GPUImageContrastFilter? = null
    @JvmField
    var brightnessFilter: GPUImageBrightnessFilter? = null
    @JvmField
    var highlightShadowFilter: GPUImageHighlightShadowFilter? = null
    @JvmField
    var sharpenFilter: GPUImageSharpenFilter? = null
    @JvmField
    var exposureFilter: GPUImageExposureFilter? = null

    /**
     * Shared by every adjust method, and each call replaces its image and filter; volatile makes
     * the assignment from initFilters visible to other threads.
     */
    @Volatile
    @JvmField
    var gpuImage: GPUImage? = null


    /**
     * Call before any adjust method; the GPUImage is built from the application context held by
     * AppController.
     */
    fun initFilters() {
        gpuImage = GPUImage(AppController.appContext)
        // Filter creation is deferred 50 ms onto the main thread, so right after initFilters
        // returns the filter fields are still null.
        Handler(Looper.getMainLooper()).postDelayed({
            hueFilter = GPUImageHueFilter()
            saturationFilter = GPUImageSaturationFilter()
            contrastFilter = GPUImageContrastFilter()
            brightnessFilter = GPUImageBrightnessFilter()
            highlightShadowFilter = GPUImageHighlightShadowFilter()
            sharpenFilter = GPUImageSharpenFilter()
            exposureFilter = GPUImageExposureFilter()
        }, 50)
    }

    /**
     * Brightness filter
     */
    fun brightnessFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        // With a null input or on any exception the caller's bitmap itself is returned; unlike the
        // other methods, no copy is made here.
        var resultBmp: Bitmap? = bitmap
        if (bitmap != null) {
            try {
                gpuImage?.setImage(bitmap)
                // Progress is scaled by 0.1, e.g. progress 5 gives brightness 0.5.
                brightnessFilter?.setBrightness(0.1f * progress)
                // If gpuImage is null the !! throws, and the catch turns that into returning the
                // original bitmap.
                gpuImage!!.setFilter(brightnessFilter)
                resultBmp = gpuImage?.bitmapWithFilterApplied
                gpuImage?.setRotation(Rotation.ROTATION_180)
            } catch (e: Exception) {
            }
        }
        return resultBmp
    }

    /**
     * Hue Filter
     */
    fun hueFilter(bitmap: Bitmap?, progress: Int): Bitmap? {
        // Works on a mutable copy so the caller's bitmap is not modified; a null input yields
        // null.
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            gpuImage?.setImage(_bitmap)
            // Progress is read as a 0–100 percentage of 0..360 degrees, e.g. 25 maps to 90.
            hueFilter?.setHue(rangeFloat(progress, 0f, 360f))
            gpuImage?.setFilter(hueFilter)
            resultBmp = gpuImage?.bitmapWithFilterApplied
        } catch (e: Exception) {
        }
        return resultBmp
    }

    /**
     * Contrast Filter
     */
    fun contrastFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            // A null input returns null, while filters that are not yet created return the
            // unfiltered copy.
            _bitmap ?: return null
            contrastFilter ?: return _bitmap
            gpuImage?.setImage(_bitmap)
            // Progress is passed straight through as the contrast value.
            contrastFilter?.setContrast(progress)
            gpuImage?.setFilter(contrastFilter)
            resultBmp = gpuImage?.bitmapWithFilterApplied
        } catch (e: Exception) {
            Log.e("GupFilter", "IgnoreIt")
        }
        return resultBmp
    }

    /**
     * Highlight and Shadow Filter
     */
    fun highlightFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            _bitmap ?: return null
            highlightShadowFilter ?: return _bitmap
            gpuImage?.setImage(_bitmap)
            // Highlights are pinned at 1.0, so only the shadow level follows progress.
            highlightShadowFilter?.setHighlights(1.0f)
            highlightShadowFilter?.setShadows(progress)
            gpuImage?.setFilter(highlightShadowFilter)
            resultBmp = gpuImage?.bitmapWithFilterApplied
        } catch (e: Exception) {
        }
        return resultBmp
    }

    /**
     * Saturation Filter
     */
    fun saturationFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            _bitmap ?: return null
            saturationFilter ?: return _bitmap
            gpuImage?.setImage(_bitmap)
            saturationFilter?.setSaturation(progress)
            gpuImage?.setFilter(saturationFilter)
            resultBmp = gpuImage?.bitmapWithFilterApplied
        } catch (e: Exception) {
        }
        return resultBmp
    }

    /**
     * Sharpness Filter
     */
    fun sharpnessFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            _bitmap ?: return null
            // Before the filter exists, the copy is returned unfiltered.
            if (sharpenFilter != null) {
                gpuImage?.setImage(_bitmap)
                sharpenFilter?.setSharpness(progress)
                gpuImage?.setFilter(sharpenFilter)
                resultBmp = gpuImage?.bitmapWithFilterApplied
            }
        } catch (e: Exception) {
        }
        return resultBmp
    }

    /**
     * Exposure Filter
     */
    fun exposureFilter(bitmap: Bitmap?, progress: Float): Bitmap? {
        val _bitmap = bitmap?.copy(bitmap.config!!, true)
        var resultBmp: Bitmap? = _bitmap
        try {
            _bitmap ?: return null
            // As with sharpness, the unfiltered copy is returned while the filter is still null.
            if (exposureFilter != null) {
                gpuImage?.setImage(_bitmap)
                exposureFilter?.setExposure(progress)
                gpuImage?.setFilter(exposureFilter)
                resultBmp = gpuImage?.bitmapWithFilterApplied
            }
        } catch (e: Exception) {
        }
        return resultBmp
    }

    /**
     * Linearly maps a percentage onto start..end: 50 over 0..360 gives 50 * 360 / 100 + 0 = 180;
     * values outside 0–100 are not clamped and land outside the range.
     */
    fun rangeFloat(percentage: Int, start: Float, end: Float): Float {
        return (percentage * (end - start) / 100.0f) + start
    }
}
