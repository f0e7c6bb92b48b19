/*
 * Keeps one banner ad view for the whole process: each load builds a new AdView with the banner
 * unit id from resources, makes it the layout's only child and requests an ad. Pause and resume
 * act on the most recently loaded view.
 */
package com.esafirm.imagepicker.ads

import android.content.Context
import android.view.ViewGroup
import com.esafirm.imagepicker.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object BannerInlineAdManager {

    var adView: AdView? = null

    fun loadInlineAdaptiveBannerAd(context: Context?, layout: ViewGroup?, adSize: AdSize) {
        // A null context loads nothing; a null layout still requests an ad that is shown nowhere.
        if (context == null) return
        adView = AdView(context)
        adView?.adUnitId = context.resources.getString(R.string.Banner_ID)
        adView?.setAdSize(adSize)
        layout?.removeAllViews()
        layout?.addView(adView)
        adView?.loadAd(AdRequest.Builder().build())
    }

    fun onPauseBannerAd() {
        adView?.pause()
    }

    fun onResumeBannerAd() {
        adView?.resume()
    }
}
