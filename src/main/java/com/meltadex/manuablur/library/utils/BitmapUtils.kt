/*
 * Decodes an image from a content URI and rescales it to fit a bounding box while keeping its
 * aspect ratio.
 */
package com.meltadex.manuablur.library.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitmapUtils {
    fun loadFromPath(context: Context, uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return null
        // The smaller ratio wins so both sides fit: 4000x2000 into 1000x1000 gives 0.25, so
        // 1000x500; small images are enlarged the same way.
        val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        return Bitmap.createScaledBitmap(
            bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true
        )
    }
}
