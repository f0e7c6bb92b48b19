/*
 * Returns true only for a non-null bitmap that has not been recycled.
 */
package com.meltadex.manuablur.library.extensions

import android.content.Context
import android.graphics.Bitmap

fun Context.isBitmapChosen(bitmap: Bitmap?): Boolean {
    if (bitmap == null) {
        return false
    }
    return !bitmap.isRecycled
}
