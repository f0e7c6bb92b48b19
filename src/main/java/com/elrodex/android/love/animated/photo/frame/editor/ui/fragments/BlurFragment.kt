/*
 * Shows a slider from 0 to 25 in steps of 1 that blurs the given bitmap into the given ImageView
 * as the value moves. Each change blurs the untouched source bitmap again, so results from earlier
 * values never stack.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.AppActionsCallback
import com.google.android.material.slider.Slider
import com.meltadex.manuablur.library.manualblur.BitmapUtil

class BlurFragment(
    private val hostContext: Context, private val appActionsCallback: AppActionsCallback?,
    private val imageView: ImageView?, private val bitmap: Bitmap?
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Slider(hostContext).apply {
            valueFrom = 0f
            valueTo = 25f
            stepSize = 1f
            // Nothing happens when either the bitmap or the ImageView is null.
            addOnChangeListener { _, value, _ -> bitmap?.let { imageView?.setImageBitmap(blur(it, value.toInt())) } }
        }

    private fun blur(source: Bitmap, radius: Int): Bitmap {
        // At radius 0 the source bitmap itself is returned, not a copy.
        if (radius == 0) return source
        val w = source.width
        val h = source.height
        val pix = IntArray(w * h)
        val tmp = IntArray(w * h)
        source.getPixels(pix, 0, w, 0, 0, w, h)
        BitmapUtil.blur(pix, tmp, w, h, radius)
        // The second pass reads tmp back into pix with width and height swapped, so the pixels
        // that setPixels copies into the new ARGB_8888 bitmap are the result of both passes.
        BitmapUtil.blur(tmp, pix, h, w, radius)
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { setPixels(pix, 0, w, 0, 0, w, h) }
    }
}
