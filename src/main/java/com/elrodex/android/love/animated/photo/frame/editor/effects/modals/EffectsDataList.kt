/*
 * Bundles four Effect lists, one per effect kind, into a single Serializable object that @Keep
 * protects from shrinking.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.modals

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EffectsDataList(
    val FILTER: ArrayList<Effect>,
    val MASK: ArrayList<Effect>,
    val OVERLAY: ArrayList<Effect>,
    val PIXEL: ArrayList<Effect>
) : Serializable
