/*
 * Backs effect selection: it starts a remote effects request, loads offline mask, pixel and
 * overlay effects, and holds selection and ad-placement state between screen events. The remote
 * path sets requestState to LOADING and then passes that same object to the repository, which
 * returns the result LiveData. The offline LiveData properties are taken from the repository once,
 * at construction. The offline load functions return nothing, so callers see results only through
 * repository state such as those properties.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.UnifiedAd
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.EffectsDataList
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.effects.repositories.EffectsDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class EffectsSelectionViewModal(
    private val effectsDataRepository: EffectsDataRepository
) : ViewModel() {

    /**
     * One shared state object, reset to LOADING by every getAllEffects call.
     */
    val requestState = MutableLiveData<RequestState>()
    fun getAllEffects(requestBody: RequestBody): LiveData<EffectsDataList> {
        // setValue must run on the main thread, so this method must be called from it.
        requestState.value = RequestState.LOADING
        return effectsDataRepository.callAllEffectData(requestBody, requestState)
    }

    val currentFramesList = MutableLiveData<List<Item>>()
    var adsPositions: ArrayList<Int> = arrayListOf()
    var adsList: ArrayList<UnifiedAd> = arrayListOf()
    var count = 0
    var adListPosition = 0
    var framesData: ArrayList<Effect> = arrayListOf()
    /**
     * Nullable Boolean that starts as true, so callers compare it rather than use it directly.
     */
    var isFirstTime: Boolean? = true

    var selectedFramePosition: Int? = null
    var selectedFrameItem: Item? = null
    var selectedFrameCategoryPosition: Int? = null
    var lastSelectedFramePosition: Int? = null
    var lastSelectedFrameItem: Item? = null
    var lastWorkingTag: String? = null

    //LiveData of all kind of effects and the function to get it
    val offlineMaskEffectsData = effectsDataRepository.getOfflineMaskDataList()

    fun getOfflineMaskEffects(fileName: String) {
        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            effectsDataRepository.getOfflineMask(fileName)
        }
    }

    val offlinePixelEffectsData = effectsDataRepository.getOfflinePixelDataList()

    fun getOfflinePixelEffects(fileName: String = "effects_pixels") {
        viewModelScope.launch(Dispatchers.IO) {
            effectsDataRepository.getOfflinePixel(fileName)
        }
    }

    val offlineOverlayEffectsData = effectsDataRepository.getOfflineOverlayDataList()

    fun getOfflineOverlayEffects(fileName: String = "effects_overlay") {
        viewModelScope.launch(Dispatchers.IO) {
            effectsDataRepository.getOfflineOverlay(fileName)
        }
    }

}
