/*
 * Declares the Retrofit endpoint that posts a CrossPromotionHeaderModel as the JSON body and gets
 * back the parsed list of CrossPromo entries.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.remote

import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromo
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.CrossPromotionHeaderModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface APIUserInterFaceForCrossPromotion {
    /**
     * The path is relative and is resolved against the base URL given to Retrofit.
     */
    @POST("getAdsList")
    fun getAds(@Body crossPromotionHeader: CrossPromotionHeaderModel): Call<List<CrossPromo>>
}
