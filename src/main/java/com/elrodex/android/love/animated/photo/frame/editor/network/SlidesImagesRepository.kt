/*
 * Fetches slider images once per repository instance and keeps them in sliderImagesData, returning
 * that same LiveData so callers observe the result when the asynchronous response arrives.
 */
package com.elrodex.android.love.animated.photo.frame.editor.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.inapp.model.InAppSlideImages
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class SlidesImagesRepository(
    private val retrofitServiceInterface: RetrofitServiceInterface?
) {
    var sliderImagesData: MutableLiveData<ArrayList<InAppSlideImages>>? = MutableLiveData()

    fun callSliderApi(requestBody: RequestBody): LiveData<ArrayList<InAppSlideImages>>? {
        if(sliderImagesData?.value != null && sliderImagesData?.value?.isNotEmpty() == true) {
            return sliderImagesData
        }
        // Catches only exceptions thrown while building or enqueuing the call; failures inside the
        // callbacks do not reach this block.
        try {
            retrofitServiceInterface?.getSliderImages(requestBody)?.enqueue(object :
                Callback<ArrayList<InAppSlideImages>> {
                override fun onResponse(
                    call: Call<ArrayList<InAppSlideImages>>,
                    response: Response<ArrayList<InAppSlideImages>>
                ) {
                    if (response.isSuccessful) {
                        // Every successful response overwrites the value, which becomes null when
                        // the body is empty; failures leave it unchanged and report nothing to
                        // callers beyond the log.
                        sliderImagesData?.value = response.body()
                    }
                }

                override fun onFailure(call: Call<ArrayList<InAppSlideImages>>, t: Throwable) {
                    Log.d(
                        "MvvmResponse",
                        "onFailure: " + t.message
                    )
                }
            })
        } catch (e: Exception) {
            Log.e("SlideImages", "onException: ", )
        }
        return sliderImagesData
    }

}
