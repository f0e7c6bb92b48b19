/*
 * Maps a cross-promotion JSON object read by Gson; a missing "ads" or "placement" key leaves that
 * field null.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model

import com.google.gson.annotations.SerializedName

public data class CrossPromo(
    @SerializedName("ads")
    val ads: PanelItems?,
    @SerializedName("placement")
    val placement: String?,
)
