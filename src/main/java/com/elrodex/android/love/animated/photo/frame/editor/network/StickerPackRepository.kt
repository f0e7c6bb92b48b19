/*
 * Holds three StickerData LiveData caches: stickers and text stickers fetched through Retrofit,
 * and offline stickers parsed with Gson from a bundled JSON asset. Both network methods call the
 * same getAllStickers endpoint and differ only in the holder they fill and the request body the
 * caller passes. Each loader returns early when its holder already has a non-empty value. The
 * network methods report SUCCESS or FAILED through a RequestState LiveData that the caller
 * supplies, set in Retrofit's callbacks.
 */
package com.elrodex.android.love.animated.photo.frame.editor.network

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.StickerData
import java.io.IOException
import java.io.InputStream
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StickerPackRepository(
    private val retrofitServiceInterface: RetrofitServiceInterface?
) {
    var stickersData: MutableLiveData<StickerData>? = MutableLiveData()
    var textStickersData: MutableLiveData<StickerData>? = MutableLiveData()
    var offlineStickersData: MutableLiveData<StickerData>? = MutableLiveData()
    /**
     * Points at the LiveData assigned to offlineStickersData at construction and does not follow
     * later reassignment of that var.
     */
    val _offlineStickersData: LiveData<StickerData>? = offlineStickersData


    suspend fun getOfflineStickersList(fileName: String?) {
        getOfflineStickers(
            AppController.appContext,
            fileName
        )
    }


    /**
     * Returns stickersData immediately in both cases. With a cached non-empty value it also sets
     * SUCCESS synchronously; otherwise the value arrives later through the enqueued callback. If
     * retrofitServiceInterface is null, nothing is enqueued and requestState is left unchanged.
     */
    fun callAllStickersApi(requestBody: RequestBody, requestState: MutableLiveData<RequestState>): LiveData<StickerData>? {
        if(stickersData?.value != null && stickersData?.value?.isNotEmpty() == true) {
            requestState.value = RequestState.SUCCESS
            Log.e(
                "StickersModal",
                "returning DAta"
            )
            return stickersData
        }
        Log.e("StickersModal", "callingRequest")
        retrofitServiceInterface?.getAllStickers(requestBody)?.enqueue(object :
            Callback<StickerData> {
            override fun onResponse(
                call: Call<StickerData>,
                response: Response<StickerData>
            ) {
                if(response.isSuccessful) {
                    requestState.value = RequestState.SUCCESS
                    Log.e(
                        "StickersModal",
                        "returning SuccessData"
                    )
                    // Keeps a value already set by an earlier response and replaces only a null or
                    // empty one, so overlapping calls fill stickersData once.
                    stickersData?.value?.apply {
                        if (isEmpty()) {
                            stickersData?.value = response.body()
                        }
                    } ?: run {
                        stickersData?.value = response.body()
                    }
                } else {
                    requestState.value = RequestState.FAILED
                }

            }

            override fun onFailure(
                call: Call<StickerData>,
                t: Throwable
            ) {
                Log.e(
                    "StickersModal",
                    "onFailure: " + t.message
                )
                requestState.value = RequestState.FAILED
            }
        })
        return stickersData
    }

    /**
     * Unlike callAllStickersApi, a successful response here always overwrites textStickersData,
     * including with a null body.
     */
    fun callAllTextStickersApi(requestBody: RequestBody, requestState: MutableLiveData<RequestState>): LiveData<StickerData>? {
        if(textStickersData?.value != null && textStickersData?.value?.isNotEmpty() == true) {
            requestState.value = RequestState.SUCCESS
            return textStickersData
        }
        retrofitServiceInterface?.getAllStickers(requestBody)?.enqueue(object :
            Callback<StickerData> {
            override fun onResponse(
                call: Call<StickerData>,
                response: Response<StickerData>
            ) {
                if(response.isSuccessful) {
                    requestState.value = RequestState.SUCCESS
                    textStickersData?.value = response.body()
                } else {
                    requestState.value = RequestState.FAILED
                }

            }

            override fun onFailure(
                call: Call<StickerData>,
                t: Throwable
            ) {
                Log.d(
                    "MvvmResponse",
                    "onFailure: " + t.message
                )
                requestState.value = RequestState.FAILED
            }
        })
        return textStickersData
    }

    suspend fun getOfflineStickers(
        context: Context?,
        fileName: String?
    ) {
        // Only a non-empty value stops the reload; null or empty lets the asset be read and parsed
        // again.
        if(offlineStickersData?.value != null) {
            if (offlineStickersData?.value?.isNotEmpty() == true && (offlineStickersData?.value?.size ?: 0) > 0) {
                return
            }
        }

        val offlineData = readJsonFile(
            context,
            fileName
        )
        // A missing file makes readJsonFile return null, which Gson maps to null, so nothing
        // is posted.
        val mItems = Gson().fromJson(
            offlineData,
            StickerData::class.java
        )
        if (mItems != null) {
            // postValue lets this run from a background coroutine and delivers on the main thread.
            offlineStickersData?.postValue(mItems)
        }
    }


    fun readJsonFile(
        context: Context?,
        fileName: String?
    ): String? {
        Log.e("Stickers", "ReadingOfflineData")

        return try {
            // Reads from the stickers folder of the app assets. A null context gives a null
            // result, and a missing file throws IOException, which is handled below.
            val stream: InputStream? = context?.assets?.open("stickers/$fileName.json")
            // The buffer is sized from available() and filled with one read, then decoded as
            // UTF-8.
            stream?.available()?.let { size ->
                val buffer = ByteArray(size)
                stream.read(buffer)
                stream.close()

                String(buffer, Charsets.UTF_8)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            ioException.printStackTrace()
            Log.e("ReadingException", Unit.toString())
            null
        }
    }
}
