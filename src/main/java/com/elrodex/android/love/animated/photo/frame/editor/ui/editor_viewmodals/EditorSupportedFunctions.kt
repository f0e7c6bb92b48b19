/*
 * A class that holds only the Context it is given, as a property.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.editor_viewmodals

import android.content.Context

class EditorSupportedFunctions(val context: Context)
