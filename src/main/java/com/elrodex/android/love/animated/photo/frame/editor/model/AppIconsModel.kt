/*
 * Holds an icon's id, image Uri and title, all optional and mutable.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import android.net.Uri

data class AppIconsModel(
    var id: Int? = null,
    var imageUri: Uri? = null,
    var imageTitle: String? = null
)
