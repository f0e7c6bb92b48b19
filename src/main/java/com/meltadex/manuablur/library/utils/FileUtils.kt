/*
 * Turns an image URI into a file path: file URIs give their own path, others are looked up in the
 * media store's DATA column.
 */
package com.meltadex.manuablur.library.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class FileUtils(val context: Context) {
    fun getPath(uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path
        return context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            // Null when the query gives no cursor or the cursor has no first row.
            if (it.moveToFirst()) it.getString(0) else null
        }
    }
}
