/*
 * Holds one editor tool's optional id, image resource and title, each null by default.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

import androidx.annotation.Keep

@Keep
data class EditorToolModel(
    var id: Int? = null,
    var imageRes: Int? = null,
    var imageTitle: String? = null
)
