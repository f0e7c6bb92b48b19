/*
 * Callback from EffectsCategoryAdapter that reports a tapped category's index and its Effect.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.listeners

import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect

interface EffectCategoryClick {
    fun onEffectCategoryClick(position: Int, effect: Effect?)
}
