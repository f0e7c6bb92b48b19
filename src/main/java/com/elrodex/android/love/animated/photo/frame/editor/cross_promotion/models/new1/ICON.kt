/*
 * Describes one icon ad entry: its file, link, package name, title, status, type, frequency, id
 * and index.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.new1

import androidx.annotation.Keep

@Keep
data class ICON(
    val ad_file: String,
    val ad_frequency: Int,
    val ad_status: String,
    val ad_type: String,
    val id: Int,
    val index: Int,
    val link: String,
    val `package`: String,
    val title: String
)
