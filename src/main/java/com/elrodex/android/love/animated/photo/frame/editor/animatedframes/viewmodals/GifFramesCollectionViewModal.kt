/*
 * Fetches GIF frame categories from the server and exposes both the result and the request's
 * progress as LiveData. getGifFrames sets requestState to LOADING and sends a POST through
 * Retrofit. When the request completes, it posts SUCCESS together with the list, or FAILED for a
 * failed call or a null or empty body.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.viewmodals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

class GifFramesCollectionViewModal : ViewModel() {

    /**
     * The relative POST path is resolved against the base URL of the Retrofit instance that
     * AppModule builds.
     */
    interface GifFramesService {
        @POST("frames/gif")
        fun getGifFrames(@Body requestBody: RequestBody?): Call<List<FramesDataItem>>
    }

    val requestState = MutableLiveData<RequestState>()
    private val gifFrames = MutableLiveData<List<FramesDataItem>>()

    fun getGifFrames(requestBody: RequestBody?): LiveData<List<FramesDataItem>> {
        // Uses value rather than postValue, so this method must be called on the main thread.
        // Observers see LOADING immediately.
        requestState.value = RequestState.LOADING
        AppModule().getRetroInstance().create(GifFramesService::class.java).getGifFrames(requestBody)
            .enqueue(object : Callback<List<FramesDataItem>> {
                override fun onResponse(call: Call<List<FramesDataItem>>, response: Response<List<FramesDataItem>>) {
                    val body = response.body()
                    // Retrofit gives a null body for non-2xx responses. So an HTTP error and an
                    // empty list both end as FAILED, and gifFrames keeps its previous value.
                    if (body.isNullOrEmpty()) {
                        requestState.postValue(RequestState.FAILED)
                    } else {
                        requestState.postValue(RequestState.SUCCESS)
                        gifFrames.postValue(body)
                    }
                }

                override fun onFailure(call: Call<List<FramesDataItem>>, t: Throwable) {
                    requestState.postValue(RequestState.FAILED)
                }
            })
        // Returns the same LiveData on every call, so it keeps the last successful list until a
        // new one is posted.
        return gifFrames
    }
}
