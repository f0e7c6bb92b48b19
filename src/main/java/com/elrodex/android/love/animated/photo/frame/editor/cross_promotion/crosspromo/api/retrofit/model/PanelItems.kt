package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

public data class PanelItems(
    @SerializedName("ICON")
    val icon: List<CrossPromoItem>?,
    @SerializedName("INTERSTITIAL")
    val interstitial: List<CrossPromoItem>?,
)
