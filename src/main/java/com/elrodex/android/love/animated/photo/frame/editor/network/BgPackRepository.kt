/*
 * Loads background packs from two sources into LiveData holders. One is a bundled JSON asset
 * parsed with Gson; the other is a Retrofit call whose result is kept in bgsData. Each loader
 * first checks its holder and returns without work when it already has a non-empty value, so the
 * holders act as per-instance caches. The offline path posts from a suspend function. The network
 * path sets values in Retrofit callbacks and reports progress through a RequestState LiveData that
 * the caller passes in.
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

class BgPackRepository (private val retrofitServiceInterface: RetrofitServiceInterface
?) {
    var bgsData: MutableLiveData<StickerData>? = MutableLiveData()
    var offlineBgsData: MutableLiveData<StickerData>? = MutableLiveData()
    /**
     * Captures the instance held by offlineBgsData at construction, so assigning a new object to
     * offlineBgsData later leaves this pointing at the old one.
     */
    val _offlineBgsData: LiveData<StickerData>? = offlineBgsData


    suspend fun getOfflineBgsList(fileName: String?) {
        getOfflineBgs(
            AppController.appContext,
            fileName
        )
    }

    suspend fun getOfflineBgs(
        context: Context?,
        fileName: String?
    ) {
        // A null or empty value falls through and the asset is read again; only a non-empty value
        // stops the reload.
        if(offlineBgsData?.value != null) {
            if (offlineBgsData?.value?.isNotEmpty() == true && (offlineBgsData?.value?.size ?: 0) > 0) {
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
            // postValue hands the value to the main thread, so this works even when the suspend
            // function runs on a background dispatcher.
            offlineBgsData?.postValue(mItems)
        }
    }

    fun readJsonFile(
        context: Context?,
        fileName: String?
    ): String? {
        Log.e("Bgs", "ReadingOfflineData")

        return try {
            // A null context gives a null stream and a null result, and a null fileName becomes
            // bgs/null.json through the string template. A missing asset throws IOException, which
            // is caught below.
            val stream: InputStream? = context?.assets?.open("bgs/$fileName.json")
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


    /**
     * When a non-empty value is cached, SUCCESS is set at once and no request is made. Otherwise
     * the same LiveData is returned before the enqueued call finishes and is filled later in the
     * callback.
     */
    fun callBgsApi(requestBody: RequestBody,requestState: MutableLiveData<RequestState>): LiveData<StickerData>? {
        if(bgsData?.value != null && bgsData?.value?.isNotEmpty() == true) {
            requestState.value = RequestState.SUCCESS
            Log.e(
                "StickersModal",
                "returning DAta"
            )
            return bgsData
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
                    // Only a null or empty value is replaced: if two calls enqueue before either
                    // answers, the first response fills bgsData and the second sees it non-empty
                    // and leaves it.
                    bgsData?.value?.apply {
                        if (isEmpty()) {
                            bgsData?.value = response.body()
                        }
                    } ?: run {
                        bgsData?.value = response.body()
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
        return bgsData
    }
}
