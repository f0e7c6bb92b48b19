package com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so ImagesDB() with no arguments is valid.
 */
@Parcelize
data class ImagesDB(
    val u_id: Int? = null,
    val originalImagePath: String? = null,
    val updatedImagePath: String? = null
) : Parcelable
