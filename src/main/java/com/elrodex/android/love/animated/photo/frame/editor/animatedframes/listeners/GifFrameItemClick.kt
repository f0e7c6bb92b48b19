/*
 * Callback for a chosen frame, carrying its position, a downloaded flag, the Item and the
 * ImageView linked to it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners

import android.widget.ImageView
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item

interface GifFrameItemClick {
    fun frameItemClick(position: Int, isDownloaded: Boolean, item: Item?, imageView: ImageView)
}
