/*
 * Gives the selection activities a ViewModel factory that builds EffectsSelectionViewModal on a
 * fresh EffectsDataRepository.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.elrodex.android.love.animated.photo.frame.editor.effects.repositories.EffectsDataRepository
import com.elrodex.android.love.animated.photo.frame.editor.effects.viewmodals.EffectsSelectionViewModal
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity

open class BaseFrameSelectionActivity : BaseActivity() {

    /**
     * Fragments that call ViewModelProvider(requireActivity()) with no factory, such as
     * EffectsFramesFragment, get their shared view model built through this default.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory { initializer { EffectsSelectionViewModal(EffectsDataRepository()) } }
}
