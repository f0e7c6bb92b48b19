/*
 * One sticker entry from the stickers/all JSON. Property names match the JSON keys as written, and
 * @Keep stops code shrinking from renaming them.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model.stickers

import androidx.annotation.Keep

@Keep
data class Item(
    val id: Int = 0,
    val cover: String? = null,
    val file: String? = null,
    val tag_title: String? = null,
    val tag_img: String? = null
)
