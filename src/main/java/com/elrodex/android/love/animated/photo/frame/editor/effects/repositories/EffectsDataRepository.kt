/*
 * Loads effect lists in two ways: bundled JSON assets are parsed into one of three LiveData
 * streams (mask, pixel, overlay), and a network call returns all effects. Asset reads post into
 * long-lived fields that observers reach through the getters. Each network call instead returns
 * its own new LiveData and reports progress through a RequestState LiveData the caller supplies.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.EffectsDataList
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EffectsService {
    @POST("effects/all")
    fun getAllEffects(@Body requestBody: RequestBody): Call<EffectsDataList>
}

class EffectsDataRepository(
    private val effectsService: EffectsService = AppModule().getRetroInstance().create(EffectsService::class.java)
) {
    private val offlineMaskData = MutableLiveData<ArrayList<Effect>>()
    private val offlinePixelData = MutableLiveData<ArrayList<Effect>>()
    private val offlineOverlayData = MutableLiveData<ArrayList<Effect>>()

    fun getOfflineMaskDataList(): LiveData<ArrayList<Effect>> = offlineMaskData

    fun getOfflinePixelDataList(): LiveData<ArrayList<Effect>> = offlinePixelData

    fun getOfflineOverlayDataList(): LiveData<ArrayList<Effect>> = offlineOverlayData

    fun getOfflineMask(fileName: String) = readOfflineEffects(fileName, offlineMaskData)

    fun getOfflinePixel(fileName: String) = readOfflineEffects(fileName, offlinePixelData)

    fun getOfflineOverlay(fileName: String) = readOfflineEffects(fileName, offlineOverlayData)

    /**
     * Reads "effects/<fileName>.json" from assets, so "mask" reads "effects/mask.json". A missing
     * context or a read error returns without posting, which leaves the previous value in place.
     * postValue lets this run off the main thread.
     */
    private fun readOfflineEffects(fileName: String, data: MutableLiveData<ArrayList<Effect>>) {
        val json = try {
            AppController.appContext?.assets?.open("effects/$fileName.json")?.bufferedReader()?.use { it.readText() }
        } catch (e: Exception) {
            null
        } ?: return
        data.postValue(Gson().fromJson(json, object : TypeToken<ArrayList<Effect>>() {}.type))
    }

    fun callAllEffectData(requestBody: RequestBody, requestState: MutableLiveData<RequestState>): LiveData<EffectsDataList> {
        val allEffectsData = MutableLiveData<EffectsDataList>()
        effectsService.getAllEffects(requestBody).enqueue(object : Callback<EffectsDataList> {
            override fun onResponse(call: Call<EffectsDataList>, response: Response<EffectsDataList>) {
                // The state is posted before the body. Retrofit gives a null body for unsuccessful
                // responses, so those end with FAILED and no data posted.
                requestState.postValue(if (response.isSuccessful) RequestState.SUCCESS else RequestState.FAILED)
                response.body()?.let { allEffectsData.postValue(it) }
            }

            override fun onFailure(call: Call<EffectsDataList>, t: Throwable) {
                requestState.postValue(RequestState.FAILED)
            }
        })
        return allEffectsData
    }
}
