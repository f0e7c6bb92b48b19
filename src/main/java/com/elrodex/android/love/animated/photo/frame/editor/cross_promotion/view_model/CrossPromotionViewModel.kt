/*
 * Starts the cross-promotion and slider-image loads as soon as it is created, each on
 * Dispatchers.IO inside viewModelScope. It exposes the repositories' LiveData for the UI to
 * observe. Each of the two lists is null when its repository is null.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.view_model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.inapp.model.InAppSlideImages
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromo
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository.CrossPromotionRepository
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.network.SlidesImagesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CrossPromotionViewModel(
    private val crossPromotionRepository: CrossPromotionRepository?,
    private val slidesImagesRepository: SlidesImagesRepository?
) : ViewModel() {

    private var job: Job? = null
    var bodyProvider: RequestBodyProvider? = null
    private var adsList: MutableLiveData<List<CrossPromo>> = MutableLiveData()

    val crossPromotionList: LiveData<List<CrossPromo>>? = crossPromotionRepository?._crossApiData
    val slideImagesList: MutableLiveData<ArrayList<InAppSlideImages>>? =
        slidesImagesRepository?.sliderImagesData

    init {
        getAds()
        getSliderImages()
    }

   /**
    * The repository's return value is ignored, and results arrive through crossPromotionList. job
    * keeps only this coroutine, so onCleared can cancel it.
    */
   fun getAds() {
        job = viewModelScope.launch(Dispatchers.IO) {
            Log.e("CrossAds", "getScreenAds()")
            crossPromotionRepository?.getScreenAds()
        }
    }

    /**
     * bodyProvider is read when the coroutine runs, not at launch. If it has not been assigned by
     * then, as may happen for the call from init, no slider request is made.
     */
    fun getSliderImages() {
        viewModelScope.launch(Dispatchers.IO) {
            bodyProvider?.getSlideImagesRequestBody()?.let {
                slidesImagesRepository?.callSliderApi(it)
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
