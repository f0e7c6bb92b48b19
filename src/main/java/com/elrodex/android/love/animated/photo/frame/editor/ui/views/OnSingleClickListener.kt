/*
 * Exposes fragments.setOnSingleClickListener as a View extension here, passing the action
 * unchanged.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.view.View
import fragments.setOnSingleClickListener as setOnSingleClick

fun View.setOnSingleClickListener(action: () -> Unit) = setOnSingleClick(action)
