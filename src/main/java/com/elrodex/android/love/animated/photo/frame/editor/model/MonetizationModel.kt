/*
 * Gson target for a monetization record: an id, a name, a title, and the parent and tag_title
 * strings, each null when the JSON omits it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import com.google.gson.annotations.SerializedName

data class MonetizationModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("parent") val parent: String? = null,
    @SerializedName("tag_title") val tagTitle: String? = null,
)
