/*
 * A titled group of stickers inside StickerData; @Keep preserves its property names for Gson.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model.stickers

import androidx.annotation.Keep

@Keep
data class StickerDataItem(
    val title: String? = null,
    val items: List<Item>? = null
)
