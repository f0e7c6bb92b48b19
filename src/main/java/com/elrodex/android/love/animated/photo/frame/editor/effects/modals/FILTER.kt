/*
 * Mirrors Effect field for field, but holds items as a read-only List and is not Serializable;
 * @Keep protects it from shrinking.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.modals

import androidx.annotation.Keep

@Keep
data class FILTER(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    val items: List<Item>,
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String
)
