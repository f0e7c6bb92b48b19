/*
 * Slides views vertically over 300 ms: slideUp returns a view to its laid-out position, and
 * slideDown moves it down by its own height and then hides it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils

import android.view.View

object AnimationUtils {
    @JvmStatic
    fun slideUp(view: View) {
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(300)
    }

    @JvmStatic
    fun slideDown(view: View) {
        view.animate().translationY(view.height.toFloat()).setDuration(300).withEndAction { view.visibility = View.GONE }
    }
}
