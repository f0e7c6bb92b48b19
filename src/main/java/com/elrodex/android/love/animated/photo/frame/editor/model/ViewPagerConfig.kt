/*
 * Mutable holder of a pager's orientation, four paddings and a margin in pixels; any value not
 * assigned stays null.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

data class ViewPagerConfig(
    var orientation: String? = null,
    var paddingLeft: Int? = null,
    var paddingRight: Int? = null,
    var paddingTop: Int? = null,
    var paddingBottom: Int? = null,
    var marginPx: Int? = null
)
