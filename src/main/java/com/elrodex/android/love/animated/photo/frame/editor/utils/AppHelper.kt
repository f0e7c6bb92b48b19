/*
 * Singleton holding process-wide UI state and shortcuts for several screens; its values last as
 * long as the process.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.elrodex.android.love.animated.photo.frame.editor.ui.premium.GoPremiumActivity
import com.example.inapp.helpers.isNetworkAvailable

object AppHelper {
    /**
     * Readable anywhere, but written only through setFullScreenIsInView.
     */
    var isFullScreenInView = false
        private set
    /**
     * Starts as false; observers receive each new value posted to it.
     */
    val isNeedToUpdateSelectionList = MutableLiveData(false)

    /**
     * True only when the active network reports itself connected, as decided by
     * isNetworkAvailable.
     */
    fun checkConnection(context: Context): Boolean = isNetworkAvailable(context)

    fun setFullScreenIsInView(inView: Boolean) {
        isFullScreenInView = inView
    }

    fun navigateToPremiumScreen(activity: Activity, isBannerPopUp: Boolean = false, navigateToPass: Boolean = false) {
        activity.startActivity(Intent(activity, GoPremiumActivity::class.java))
    }
}
