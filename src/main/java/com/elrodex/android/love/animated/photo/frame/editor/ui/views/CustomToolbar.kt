/*
 * Makes view.CustomToolbar available in this package without adding behaviour.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.content.Context
import android.util.AttributeSet

class CustomToolbar(context: Context, attrs: AttributeSet?) : view.CustomToolbar(context, attrs)
