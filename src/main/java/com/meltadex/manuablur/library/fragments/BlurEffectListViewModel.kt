/*
 * Holds the effect catalogue in LiveData, set once on creation; the unchecked cast holds because
 * every entry BlurEffectsList adds is a BlurEffect.
 */
package com.meltadex.manuablur.library.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meltadex.manuablur.library.data.BlurEffectsList
import com.meltadex.manuablur.library.modals.BlurEffect

internal class BlurEffectListViewModel : ViewModel() {
    val blurEffectList = MutableLiveData<ArrayList<BlurEffect>>()

    init {
        blurEffectList.value = BlurEffectsList.getBlurEffectsList() as ArrayList<BlurEffect>
    }
}
