/*
 * Application class that holds injected repositories and billing objects and manages a single
 * cached interstitial ad. onCreate publishes the instance, then preloads an interstitial and a
 * rewarded interstitial. showInterstitialAd shows the cached ad if one is loaded and at once
 * requests the next one. The caller's onAdClosed runs when no ad was loaded, when the ad is
 * dismissed, and when it fails to show.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.network.SlidesImagesRepository
import com.example.inapp.core.GoogleBillingUpdated
import com.example.inapp.repo.datastore.BillingDataStore
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class AppController : Hilt_AppController() {

    @set:Inject
    lateinit var slidesImagesRepository: SlidesImagesRepository

    @set:Inject
    lateinit var bodyProvider: RequestBodyProvider

    @set:Inject
    lateinit var billing: GoogleBillingUpdated

    @set:Inject
    lateinit var billingDataStore: BillingDataStore

    /**
     * Holds a loaded ad until it is shown. It is cleared when loading fails and just before
     * showing.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * The JVM name keeps this getter's signature from clashing with the isAdLoaded() function
     * below.
     */
    @get:JvmName("adLoaded")
    val isAdLoaded: Boolean
        get() = interstitialAd != null

    override fun onCreate() {
        // Set before super.onCreate() so that getInstance() and appContext are non-null for
        // anything that runs during it.
        instance = this
        appContext = this
        super.onCreate()
        loadInterstitialAd()
        RewardedInterstitialManager.loadRewardedInterstitialAd(this)
    }

    fun isAdLoaded(): Boolean {
        // Loading finishes later in a callback, so a load started here does not change the value
        // this call returns.
        if (!isAdLoaded) loadInterstitialAd()
        return isAdLoaded
    }

    fun loadInterstitialAd() {
        InterstitialAd.load(this, INTERSTITIAL_ID, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    fun showInterstitialAd(activity: Activity, dialog: Dialog?, adCallback: AdCallback, isSplash: Boolean = false) {
        val ad = interstitialAd
        if (ad == null) {
            dialog?.dismiss()
            adCallback.onAdClosed()
            loadInterstitialAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dialog?.dismiss()
                adCallback.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                dialog?.dismiss()
                adCallback.onAdClosed()
            }
        }
        // Cleared before show so the same ad object cannot be shown twice, and isAdLoaded reports
        // false until a new ad arrives.
        interstitialAd = null
        ad.show(activity)
        // Requests a replacement right away, while the current ad may still be on screen.
        loadInterstitialAd()
    }

    companion object {
        /**
         * Ad unit passed to every InterstitialAd.load call.
         */
        private const val INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712"
        private var instance: AppController? = null
        var appContext: Context? = null

        fun getInstance(): AppController? = instance
    }
}
