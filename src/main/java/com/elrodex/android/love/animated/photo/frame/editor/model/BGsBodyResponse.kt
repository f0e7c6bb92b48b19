/*
 * Gson model for one background item. Every field is nullable and defaults to null, so keys absent
 * from the JSON leave null rather than failing. @SerializedName maps snake_case keys such as
 * cat_id and tag_title onto the camelCase properties.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import com.google.gson.annotations.SerializedName

data class BGsBodyResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("event") val event: String? = null,
    @SerializedName("cat_id") val catId: Int? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("file") val file: String? = null,
    @SerializedName("variant") val variant: String? = null,
    @SerializedName("tag_title") val tagTitle: String? = null,
    @SerializedName("tag_img") val tagImg: String? = null,
    @SerializedName("state") val state: String? = null,
)
