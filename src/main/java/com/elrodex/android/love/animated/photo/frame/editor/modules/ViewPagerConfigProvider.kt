/*
 * Supplies pager layout settings for horizontal or vertical orientation by rewriting one shared
 * ViewPagerConfig and returning that same object, so a config returned earlier changes whenever
 * either getter runs again. The horizontal variant takes its left and right padding from dimension
 * resources, and the vertical variant reuses those two dimensions as top and bottom padding.
 */
package com.elrodex.android.love.animated.photo.frame.editor.modules

import android.content.Context

import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.model.ViewPagerConfig

class ViewPagerConfigProvider {

    /**
     * Reused by both getters; if a caller sets it to null, both getters skip every assignment and
     * return null.
     */
    @JvmField
    var viewPagerConfig: ViewPagerConfig? = ViewPagerConfig()

    fun getHPagerConfig(context: Context): ViewPagerConfig? {
        viewPagerConfig?.orientation = "Horizontal"
        viewPagerConfig?.paddingLeft =
            context.resources.getDimensionPixelSize(R.dimen.pager_padding_left)
        viewPagerConfig?.paddingRight =
            context.resources.getDimensionPixelSize(R.dimen.pager_padding_right)
        viewPagerConfig?.paddingTop = 0
        viewPagerConfig?.paddingBottom = 0
        // The margin is a fixed 40 pixels rather than a dimension resource, so it is not scaled
        // for screen density.
        viewPagerConfig?.marginPx = 40
        return viewPagerConfig
    }

    fun getVPagerConfig(context: Context): ViewPagerConfig? {
        viewPagerConfig?.orientation = "Vertical"
        viewPagerConfig?.paddingLeft = 0
        viewPagerConfig?.paddingRight = 0
        viewPagerConfig?.paddingTop =
            context.resources.getDimensionPixelSize(R.dimen.pager_padding_left)
        viewPagerConfig?.paddingBottom =
            context.resources.getDimensionPixelSize(R.dimen.pager_padding_right)
        viewPagerConfig?.marginPx = 40
        return viewPagerConfig
    }
}
