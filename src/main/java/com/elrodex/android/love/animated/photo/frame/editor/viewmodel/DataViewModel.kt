/*
 * Supplies frame, effect and background-pack lists, either from bundled JSON assets or from the
 * network. Asset reads run on the calling thread and filter the parsed list by parent or category.
 * Network requests are enqueued, and each returns its own new LiveData that receives the list
 * later. Background packs go through BgPackRepository, built on the same service, which receives
 * this model's requestState. The service is created directly from AppModule when the model is
 * constructed.
 */
package com.elrodex.android.love.animated.photo.frame.editor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.network.BgPackRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DataViewModel : ViewModel() {

    private val service = AppModule().let { it.getRetroServiceInstance(it.getRetroInstance()) }
    private val bgPackRepository = BgPackRepository(service)
    /**
     * Passed into every requestAllStickers call.
     */
    val requestState = MutableLiveData<RequestState>()

    /**
     * Null only when there is no app context; a missing asset makes open throw IOException, which
     * reaches the caller.
     */
    fun getOfflineFrameHeadersResponse(parent: String): List<FrameHeaderResponse>? =
        readAsset<FrameHeaderResponse>("frames/headers.json")?.filter { it.parent == parent }

    /**
     * catId is compared as text, so an id of 7 matches "7" but not "07".
     */
    fun getOfflineFramePacksResponse(catId: String): List<FramePackResponse>? =
        readAsset<FramePackResponse>("frames/packs.json")?.filter { it.catId.toString() == catId }

    /**
     * A null requestBody throws NullPointerException here through !!, before any request is sent.
     */
    fun callFrameHeaderAPI(requestBody: RequestBody?, catType: String): LiveData<List<FrameHeaderResponse>> =
        call(service.getFrameHeaders(requestBody!!))

    /**
     * Single and double headers both go through the same request.
     */
    fun callSingleHeaderFramesRequest(requestBody: RequestBody?, catType: String) =
        callFrameHeaderAPI(requestBody, catType)

    fun callDoubleHeaderFramesRequest(requestBody: RequestBody?, catType: String) =
        callFrameHeaderAPI(requestBody, catType)

    fun callFramePackAPI(requestBody: RequestBody?): LiveData<List<FramePackResponse>> =
        call(service.getFramePacks(requestBody!!))

    fun callEffectBodyAPI(requestBody: RequestBody?): LiveData<List<Item>> =
        call(service.getEffectPacks(requestBody!!))

    fun getOfflineStickers() {
        // Loads the bgcollage set on the IO dispatcher; the result is read through
        // getOfflineBgsList, not returned.
        viewModelScope.launch(Dispatchers.IO) { bgPackRepository.getOfflineBgsList("bgcollage") }
    }

    fun getOfflineBgsList() = bgPackRepository._offlineBgsData

    fun requestAllStickers(requestBody: RequestBody) = bgPackRepository.callBgsApi(requestBody, requestState)

    /**
     * A success with a null body and any failure both post an empty list, so observers cannot tell
     * a failure from no results; postValue may be called from any thread.
     */
    private fun <T> call(request: Call<List<T>>): LiveData<List<T>> {
        val data = MutableLiveData<List<T>>()
        request.enqueue(object : Callback<List<T>> {
            override fun onResponse(call: Call<List<T>>, response: Response<List<T>>) {
                data.postValue(response.body() ?: emptyList())
            }

            override fun onFailure(call: Call<List<T>>, t: Throwable) {
                data.postValue(emptyList())
            }
        })
        // Returned at once and still empty; observers get the list when a callback fires.
        return data
    }

    /**
     * The parameterised TypeToken keeps T's class at runtime; with a plain List type Gson would
     * build maps instead of T objects. use closes the reader afterwards.
     */
    private inline fun <reified T> readAsset(name: String): List<T>? =
        AppController.appContext?.assets?.open(name)?.reader()?.use {
            Gson().fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, T::class.java).type)
        }
}
