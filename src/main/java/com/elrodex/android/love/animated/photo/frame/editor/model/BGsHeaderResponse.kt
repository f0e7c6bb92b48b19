/*
 * Gson model for a background category header, whose nullable fields stay null when a key is
 * absent. Keys map through @SerializedName, for example tag_img to tagImg. Values such as access,
 * orientation and state arrive as raw strings and are not checked here.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import com.google.gson.annotations.SerializedName

data class BGsHeaderResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("parent") val parent: String? = null,
    @SerializedName("access") val access: String? = null,
    @SerializedName("actionbar") val actionbar: String? = null,
    @SerializedName("orientation") val orientation: String? = null,
    @SerializedName("tag_title") val tagTitle: String? = null,
    @SerializedName("tag_img") val tagImg: String? = null,
    @SerializedName("state") val state: String? = null,
)
