/*
 * Saves a bitmap as a PNG in an app-named folder inside the public Pictures directory, then asks
 * the media scanner to index it so galleries can list it. Returns the absolute path, or null if
 * any step throws.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.kaopiz.kprogresshud.KProgressHUD
import java.io.File

object SaveImageUtils {
    @JvmStatic
    fun saveImageToGallery(context: Context, bitmap: Bitmap, name: String, progressDialog: KProgressHUD?): String? = try {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name))
        dir.mkdirs()
        // A name of "frame" gives frame_ plus the current milliseconds, .png, so repeated saves do
        // not overwrite each other.
        val file = File(dir, "${name}_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        file.absolutePath
    } catch (e: Exception) {
        null
    }
}
