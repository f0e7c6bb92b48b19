/*
 * Callback through which GifCategoryAdapter reports a tapped category, passing its adapter
 * position and the FramesDataItem at that position.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners

import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem

interface GifCategoryItemClick {
    fun bodyCallBack(position: Int, item: FramesDataItem?)
}
