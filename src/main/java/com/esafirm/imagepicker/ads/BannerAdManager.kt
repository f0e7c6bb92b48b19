package com.esafirm.imagepicker.ads

import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.esafirm.imagepicker.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Manages the display and lifecycle of banner ads in the application.
 */
object BannerAdManager {

    private val TAG = BannerAdManager::class.java.simpleName

    // A single instance of AdView to manage the banner ad.
    var adView: AdView? = null

    /**
     * Load and display a banner ad within the provided layout, considering the activity context.
     *
     * @param activity The activity hosting the banner ad.
     * @param layout The layout in which the banner ad will be displayed.
     */
    fun loadBannerAd(activity: AppCompatActivity?, layout: FrameLayout?) {
        // Only the first call with a non-null activity creates and loads the AdView. Later calls
        // reuse that same loaded banner and just move it into the new layout, so the ad is not
        // requested again.
        if (adView == null) {
            if (activity != null) {
                Log.e(TAG, "LoadNewBannerAd")
                // Create a new AdView instance and set the ad unit ID. It outlives this activity,
                // so it is made with the application context.
                adView = AdView(activity.applicationContext)
                // The ad unit ID comes from a string resource, and the size is set below. Both
                // need to be in place before loadAd is called.
                adView?.adUnitId = activity.resources.getString(R.string.Banner_ID)

                // Remove any existing views from the layout and add the AdView.
                layout?.removeAllViews()
                layout?.addView(adView)

                // Determine the appropriate ad size and request a banner ad.
                val adSize = getAdSize(activity)
                // The adaptive size is computed from the current screen width, so it is fixed when
                // the banner is first created and not recalculated on reuse.
                adView?.setAdSize(adSize)
                val adRequest = AdRequest.Builder().build()
                adView!!.loadAd(adRequest)
            }
        } else {
            Log.e(TAG, "BindingBannerAd")
            // If an AdView is already created, detach it, add it to the layout and resume it.
            adView?.also {
                // A View that still has a parent cannot be added to another ViewGroup, so the
                // shared banner is detached from its previous screen first.
                removeBannerAdView(layout)
                layout?.addView(adView)
                // Resumes the banner after it is moved into the new layout.
                it.resume()
            }
        }

        // Set up an ad listener to log ad events.
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)

            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.e(TAG, "AdImpression")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

            }

            override fun onAdOpened() {
                super.onAdOpened()

            }
        }
    }

    /**
     * Remove the banner ad view from its parent and clear the specified layout.
     *
     * @param layout The layout to be cleared.
     */
    fun removeBannerAdView(layout: FrameLayout?) {
        try {
            adView?.also {
                // The parent is cast to ViewGroup. Any exception during detaching is caught and
                // only logged.
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }
                layout?.removeAllViews()
            }
        } catch (adException: Exception) {
            Log.e(TAG, "ExceptionInAdUnBinding")
        }
    }

    /**
     * Determine the appropriate ad size for the banner ad based on the screen width.
     *
     * @param activity The activity hosting the banner ad.
     * @return The AdSize for the banner ad.
     */
    fun getAdSize(activity: AppCompatActivity): AdSize {
        val display =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.display else activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display?.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Converts pixels to dp. For example, 1080 px at density 2.625 gives a width of 411.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Pause the banner ad.
     */
    fun onPauseBannerAd() {
        Log.e(TAG, "OnPauseBannerAd")
        adView?.also {
            it.pause()
        }
    }

    /**
     * Resume the banner ad.
     */
    fun onResumeBannerAd() {
        Log.e(TAG, "onResumeBannerAd")
        adView?.also {
            it.resume()
        }
    }

}
