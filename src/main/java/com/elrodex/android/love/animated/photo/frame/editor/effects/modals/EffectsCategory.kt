/*
 * Groups FILTER entries under an integer id and a type string.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.modals

import androidx.annotation.Keep

@Keep
data class EffectsCategory(
    val id: Int, val type: String, val effectslist: ArrayList<FILTER>) {

}
