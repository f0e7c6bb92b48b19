/*
 * An image's id, name and path, parcelable so it can travel in Intents and Bundles.
 */
package com.esafirm.imagepicker.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(val id: Long, val name: String, val path: String) : Parcelable
