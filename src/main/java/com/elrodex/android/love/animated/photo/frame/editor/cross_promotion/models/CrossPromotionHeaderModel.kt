/*
 * Holds cross-promotion header values that Gson fills from JSON, with a default for each field the
 * JSON omits.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * package1 reads the JSON key package, and its default equals the package these models live under.
 */
@Keep
data class CrossPromotionHeaderModel(
    val header: Int = 0,
    @SerializedName("package")
    @Expose
    val package1: String = "com.elrodex.android.love.animated.photo.frame.editor",
    val utm_format: Int = 1
)
