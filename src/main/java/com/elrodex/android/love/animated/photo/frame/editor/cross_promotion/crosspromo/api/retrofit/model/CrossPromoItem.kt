package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

public data class CrossPromoItem(
    @SerializedName("ad_file")
    val ad_file: String?,
    @SerializedName("ad_type")
    val ad_type: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("package")
    val packageName: String?,
    @SerializedName("title")
    val title: String?,
)
