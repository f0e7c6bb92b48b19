/*
 * Loads and holds a single rewarded interstitial ad, offers dialogs that let the user choose to
 * watch it, and reports the result through a RewardedInterstitialCallback.
 * loadRewardedInterstitialAd fills the cached ad. Each dialog method wires a listener that either
 * calls showRewardedVideo or passes cancel and premium choices straight to the callback.
 * showRewardedVideo shows the ad and, when it ends, reports either userRewarded or onAdClosed. The
 * cached ad, the loading flag and the reward flag are shared by every caller, and outcomes reach
 * the app only after setAdCallback has been called.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.elrodex.android.love.animated.photo.frame.editor.R

object RewardedInterstitialManager {

    private val TAG = "RewardedInterstitial"
    /**
     * The ad ready to be shown; null means none is ready. It is cleared after a dismissal or a
     * failed show, so each loaded ad is shown at most once.
     */
    private var rewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Every use is guarded by isInitialized, so events are silently dropped until setAdCallback is
     * called.
     */
    private lateinit var adCallback: RewardedInterstitialCallback

    /**
     * Set true by the earn-reward listener while the ad plays, and read on dismissal to choose
     * between userRewarded and onAdClosed.
     */
    private var isUserRewarded: Boolean = false
    /**
     * Blocks a second load request while one is pending; both load callbacks clear it.
     */
    private var isLoadingAds: Boolean = false

    fun loadRewardedInterstitialAd(context: Context) {

        // Skip if an ad is already loaded or a load is in progress.
        if (rewardedInterstitialAd != null || isLoadingAds) {
            return
        }

        isLoadingAds = true

        // Starting each load with the flag false keeps a reward from an earlier show from counting
        // for the next ad.
        isUserRewarded = false

        val adRequest = AdRequest.Builder().build()
        // Loads asynchronously with the ad unit ID from string resources; only the callbacks below
        // change the cached ad and the loading flag.
        RewardedInterstitialAd.load(
            context,
            context.resources.getString(R.string.rewarded_interstitial),
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "onAdFailedToLoad: ${adError.message}")
                    isLoadingAds = false
                    // Leaves no ad cached and clears the loading flag, so a later call to this
                    // method or to showRewardedVideo can try again.
                    rewardedInterstitialAd = null
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e(TAG, "Ad was loaded.")
                    rewardedInterstitialAd = ad
                    isLoadingAds = false
                }
            }
        )
    }

    fun setAdCallback(adCallback: RewardedInterstitialCallback) {
        this.adCallback = adCallback
    }

    /**
     * Shows WatchAdOnSaveDialog for the given amount and type; showRewardedVideo receives the
     * reward type that the dialog reports, not the one passed in here.
     */
    fun introduceVideoAd(context: AppCompatActivity, rewardAmount: Int, rewardType: String) {
        val dialog = WatchAdOnSaveDialog.newInstance(rewardAmount, rewardType)
        dialog.setAdDialogInteractionListener(object :
            WatchAdOnSaveDialog.AdDialogInteractionListener {
            override fun onShowAd(rewardType: String?) {
                Log.e(TAG, "The rewarded interstitial ad is starting.")
                showRewardedVideo(context, rewardType)
            }

            override fun onCancelAd() {
                Log.e(TAG, "The rewarded interstitial ad was skipped before it starts.")
                if (::adCallback.isInitialized) {
                    adCallback.userCancelToWatchAd()
                }
            }

            override fun onGoPremium() {
                Log.e(TAG, "User want to Visit Premium Screen")
                if (::adCallback.isInitialized) {
                    adCallback.userGoPremium()
                }
            }
        })
        dialog.show(context.supportFragmentManager, "WatchAdOnSaveDialog")
    }
    /**
     * Uses the same listener wiring, but with the watermark bottom sheet, tagged by its canonical
     * class name.
     */
    fun showRemoveWaterMarkDialog(context: AppCompatActivity) {
        val dialog = RemoveWaterMarkBottomSheetFragment.newInstance()
        dialog.setAdDialogInteractionListener(object :
            WatchAdOnSaveDialog.AdDialogInteractionListener {
            override fun onShowAd(rewardType: String?) {
                Log.e(TAG, "The Remove Water Mark rewarded interstitial ad is starting.")
                showRewardedVideo(context, rewardType)
            }

            override fun onCancelAd() {
                Log.e(TAG, "The rewarded interstitial ad was skipped before it starts.")
                if (::adCallback.isInitialized) {
                    adCallback.userCancelToWatchAd()
                }
            }

            override fun onGoPremium() {
                Log.e(TAG, "User want to Visit Premium Screen")
                if (::adCallback.isInitialized) {
                    adCallback.userGoPremium()
                }
            }
        })
        dialog.show(context.supportFragmentManager, RemoveWaterMarkBottomSheetFragment::class.java.canonicalName)
    }

    /**
     * Its dialog and listener are the same as in introduceVideoAd.
     */
    fun showWatchAdToUnlockDialog(context: AppCompatActivity, rewardAmount: Int, rewardType: String) {
        val dialog = WatchAdOnSaveDialog.newInstance(rewardAmount, rewardType)
        dialog.setAdDialogInteractionListener(object :
            WatchAdOnSaveDialog.AdDialogInteractionListener {
            override fun onShowAd(rewardType: String?) {
                Log.e(TAG, "The rewarded interstitial ad is starting.")
                showRewardedVideo(context, rewardType)
            }

            override fun onCancelAd() {
                Log.e(TAG, "The rewarded interstitial ad was skipped before it starts.")
                if (::adCallback.isInitialized) {
                    adCallback.userCancelToWatchAd()
                }
            }

            override fun onGoPremium() {
                Log.e(TAG, "User want to Visit Premium Screen")
                if (::adCallback.isInitialized) {
                    adCallback.userGoPremium()
                }
            }
        })
        dialog.show(context.supportFragmentManager, "WatchAdOnSaveDialog")

    }

    /**
     * If no ad is cached, it starts a load and reports onAdClosed at once, so the caller goes on
     * as if the user was not rewarded.
     */
    fun showRewardedVideo(context: AppCompatActivity, rewardType: String?) {
        if (rewardedInterstitialAd == null) {
            Log.e(TAG, "The rewarded interstitial ad wasn't ready yet.")
            loadRewardedInterstitialAd(context)
            if (::adCallback.isInitialized) {
                adCallback.onAdClosed()
            }
            return
        }

        // The callback is attached before show so that dismissal and show failure are both handled
        // for this ad.
        rewardedInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                Log.e(TAG, "Ad was dismissed.")
                // Clearing the ad here means the next showRewardedVideo finds null and triggers a
                // new load.
                rewardedInterstitialAd = null
                // Example: if the user watches until the reward is earned, the flag is true and
                // userRewarded(rewardType) fires; if they close early, the flag stays false and
                // onAdClosed fires.
                if (isUserRewarded) {
                    if (::adCallback.isInitialized) {
                        adCallback.userRewarded(rewardType)
                    }
                } else {
                    isUserRewarded = false
                    if (::adCallback.isInitialized) {
                        adCallback.onAdClosed()
                    }
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.e(TAG, "Ad failed to show : " + adError.message)
                isUserRewarded = false
                rewardedInterstitialAd = null
                // As when no ad is ready, the flow goes on as if the ad were closed unrewarded.
                if (::adCallback.isInitialized) {
                    adCallback.onAdClosed()
                }
            }

            override fun onAdShowedFullScreenContent() {
                Log.e(TAG, "Ad showed fullscreen content.")
            }
        })
        rewardedInterstitialAd?.let { ad ->
            ad.show(context, OnUserEarnedRewardListener { rewardItem ->
                Log.e("TAG", "User earned the reward.")
                // Only records the reward; it is delivered to the callback when the ad is
                // dismissed.
                isUserRewarded = true
            })
        }
    }
}
