/*
 * Narrows ViewPager2 pages as they leave the centre: scaleX = 0.9 + (1 − |position|) × 0.12. So
 * the centred page is 1.02 wide and a page at ±1 is 0.9.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class VerticalPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val SCALE_DELTA_1 = .12f
        val minScale: Float = .9f
        val scaleFactor = minScale + (1 - Math.abs(position)) * SCALE_DELTA_1
        view.scaleX = scaleFactor
    }
}
