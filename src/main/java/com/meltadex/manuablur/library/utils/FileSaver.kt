/*
 * Flattens a bitmap onto an opaque white background and writes the result as a JPEG under the
 * app's external Pictures directory, returning that file; a null bitmap gives null at both steps.
 */
package com.meltadex.manuablur.library.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object FileSaver {
    fun removeTransparency(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // JPEG keeps no alpha, so this white fill decides what transparent pixels become.
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return result
    }

    fun saveBitmap(context: Context, bitmap: Bitmap?): File? {
        val image = removeTransparency(bitmap) ?: return null
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "blur_${System.currentTimeMillis()}.jpg")
        // Quality 90 of 100; use closes the stream even when compress throws.
        FileOutputStream(file).use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
