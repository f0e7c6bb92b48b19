/*
 * Holds one cross-promotion entry: the promoted app's URL together with an Int Android resource
 * id.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model

data class CrossPromoInfo(
    val appUrl: String,
    val resourceId: Int
)
