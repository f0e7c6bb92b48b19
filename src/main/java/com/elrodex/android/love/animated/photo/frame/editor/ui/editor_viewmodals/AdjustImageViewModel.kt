/*
 * An empty ViewModel that holds no state and defines no methods.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.editor_viewmodals

import androidx.lifecycle.ViewModel

class AdjustImageViewModel : ViewModel()
