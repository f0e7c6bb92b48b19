/*
 * A short toast helper, and a connectivity check that is true only when the active network reports
 * connected; the == true turns a missing network into false.
 */
package com.example.inapp.helpers

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun isNetworkAvailable(context: Context): Boolean =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager)
        .activeNetworkInfo?.isConnected == true
