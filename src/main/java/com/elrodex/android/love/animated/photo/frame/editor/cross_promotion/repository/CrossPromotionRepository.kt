/*
 * Holds the cross-promotion list in LiveData and fills it from the ads endpoint. getScreenAds
 * skips the request when the first stored entry already has a non-empty ads icon. Otherwise it
 * runs the call synchronously, so it must be called off the main thread. Results reach observers
 * through postValue on _crossApiData, the read-only view of the same holder.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromo
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.CrossPromotionHeaderModel
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote.APIUserInterFaceForCrossPromotion

class CrossPromotionRepository(
    private val apiService: APIUserInterFaceForCrossPromotion?
) {

    private var crossApiData: MutableLiveData<List<CrossPromo>> = MutableLiveData()
    val _crossApiData: LiveData<List<CrossPromo>> = crossApiData

    fun getScreenAds(): MutableLiveData<List<CrossPromo>> {
        val adsResults = crossApiData.value
        if (!adsResults.isNullOrEmpty()
            && adsResults[0]?.ads != null
            && adsResults[0]?.ads?.icon != null
            && (adsResults[0]?.ads?.icon?.isNotEmpty()) == true
        )
           return crossApiData

        try {
            val call = apiService?.getAds(CrossPromotionHeaderModel())
            val response = call?.execute()



            if (response != null) {
                // Only a 200 response posts its body, and only while the holder is still null or
                // empty, so an earlier list is not replaced.
                if (response.isSuccessful && response.code() == 200) {
                    Log.e("CrossAds", "ResultSuccess:")
                    // Only fill the data when nothing has been loaded yet
                    crossApiData.value?.let {
                        if (it.isEmpty()) crossApiData.postValue(response.body())
                    } ?: crossApiData.postValue(response.body())
                } else {
                    Log.e("CrossAds", "ResultFail:")
                }
            }

        }catch (ex: Exception){
            // Any failure, including network I/O errors, is logged and swallowed, and the caller
            // still gets the unchanged holder.
            Log.e("CrossAds", "getScreenAds: $ex")
            ex.printStackTrace()
        }
        return crossApiData
    }
}
