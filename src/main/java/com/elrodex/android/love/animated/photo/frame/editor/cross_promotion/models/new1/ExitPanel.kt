/*
 * Lists exit panel ad entries by format; only ICON entries are typed, and every other format stays
 * an untyped list.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.new1

import androidx.annotation.Keep

/**
 * JSON keys must match these property names exactly, since none carries SerializedName.
 */
@Keep
data class ExitPanel(
    val GIF: List<Any> = listOf(),
    val ICON: List<ICON> = listOf(),
    val INTERSTITIAL: List<Any> = listOf(),
    val PANEL: List<Any> = listOf(),
    val RECTANGULAR_BANNER: List<Any> = listOf(),
    val SMALL_BANNER: List<Any> = listOf(),
    val VIDEO: List<Any> = listOf()
)
