/*
 * Holds one effect entry: string attributes, an integer id and a mutable ArrayList of Item.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.modals

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Effect(
    val access: String,
    val actionbar: String,
    val cover: String,
    val event: String,
    val id: Int,
    val items: ArrayList<Item>,
    val key: String,
    val orientation: String,
    val parent: String,
    val state: String,
    val tag_img: String,
    val tag_title: String,
    val title: String
) : Serializable
