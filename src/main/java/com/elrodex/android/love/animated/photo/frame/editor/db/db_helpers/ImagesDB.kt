/*
 * Parcelable holder of an id plus original and updated image paths, each nullable and null by
 * default.
 */
package com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesDB(
    var u_id: Int? = null,
    var originalImagePath: String? = null,
    var updatedImagePath: String? = null
) : Parcelable
