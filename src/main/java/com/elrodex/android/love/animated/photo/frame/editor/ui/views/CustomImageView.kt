/*
 * Image view that exposes the bitmap it shows; currentBitmap is null when there is no drawable or
 * the drawable is not a BitmapDrawable.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CustomImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    val currentBitmap: Bitmap?
        get() = (drawable as? BitmapDrawable)?.bitmap
}
