/*
 * An immutable in-app slide image record; @Keep stops code shrinkers renaming its fields.
 */
package com.example.inapp.model

import androidx.annotation.Keep

@Keep
data class InAppSlideImages(
    val cover: String,
    val id: Int,
    val index: Int,
    val status: Int,
    val title: String
)
