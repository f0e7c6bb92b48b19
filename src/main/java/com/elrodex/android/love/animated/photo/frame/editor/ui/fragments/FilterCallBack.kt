/*
 * A single-method callback that receives the chosen filter Item and its tag.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item

fun interface FilterCallBack {
    fun filterUpdate(item: Item?, tag: String?)
}
