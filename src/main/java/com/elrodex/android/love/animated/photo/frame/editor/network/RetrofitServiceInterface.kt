/*
 * Declares the POST endpoints that Retrofit turns into calls for frame headers, frame packs,
 * effect packs, stickers and slide images. Each takes a prebuilt JSON body, such as one from
 * RequestBodyProvider, and its path is resolved against the Retrofit base URL.
 */
package com.elrodex.android.love.animated.photo.frame.editor.network

import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.StickerData
import com.example.inapp.model.InAppSlideImages
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetrofitServiceInterface {
    /**
     * A returned Call does nothing until it is executed or enqueued, and each Call can run only
     * once.
     */
    @POST("frames/headers")
    fun getFrameHeaders(@Body requestBody: RequestBody): Call<List<FrameHeaderResponse>>

    @POST("frames/packs")
    fun getFramePacks(@Body requestBody: RequestBody): Call<List<FramePackResponse>>

    @POST("effects/packs")
    fun getEffectPacks(@Body requestBody: RequestBody): Call<List<Item>>

    @POST("stickers/all")
    fun getAllStickers(@Body requestBody: RequestBody): Call<StickerData>

    @POST("slides")
    fun getSliderImages(@Body requestBody: RequestBody): Call<ArrayList<InAppSlideImages>>
}
