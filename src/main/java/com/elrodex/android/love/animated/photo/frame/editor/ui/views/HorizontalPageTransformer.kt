/*
 * Squashes ViewPager2 pages vertically as they leave the centre: scaleY = 0.85 + (1 − |position|)
 * × 0.15. So position 0 gives 1.0, ±1 gives 0.85 and ±2 gives 0.7.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class HorizontalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val SCALE_DELTA_1 = .15f
        val minScale: Float = 1 - SCALE_DELTA_1
        val scaleFactor = minScale + (1 - Math.abs(position)) * SCALE_DELTA_1
        view.scaleY = scaleFactor

    }
}
