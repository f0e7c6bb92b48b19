/*
 * Has the same seven format lists and empty defaults as MainMenu, but as a separate type.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.new1

import androidx.annotation.Keep

@Keep
data class SavePanel(
    val GIF: List<Any> = listOf(),
    val ICON: List<ICON> = listOf(),
    val INTERSTITIAL: List<Any> = listOf(),
    val PANEL: List<Any> = listOf(),
    val RECTANGULAR_BANNER: List<Any> = listOf(),
    val SMALL_BANNER: List<Any> = listOf(),
    val VIDEO: List<Any> = listOf()
)
