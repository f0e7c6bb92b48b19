/*
 * Holds at most one preloaded rewarded ad and one callback for the whole process. showRewardedAd
 * takes the held ad out and shows it; when no ad is held, it starts a load and reports onAdClosed
 * at once. When a shown ad is dismissed, it reports the reward type or onAdClosed, then preloads
 * the next ad.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

object RewardedAdManager {

    private const val REWARDED_ID = "ca-app-pub-3940256099942544/5224354917"
    private var rewardedAd: RewardedAd? = null
    private var adCallback: RewardedInterstitialCallback? = null

    fun loadRewardedAd(context: Context?) {
        // Skips when an ad is already held. A failed load leaves rewardedAd null, so the next show
        // call retries.
        if (context == null || rewardedAd != null) return
        RewardedAd.load(context, REWARDED_ID, AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                rewardedAd = ad
            }
        })
    }

    fun setAdCallback(adCallback: RewardedInterstitialCallback?) {
        this.adCallback = adCallback
    }

    fun showRewardedAd(activity: Activity) {
        val ad = rewardedAd
        // Clearing the field before showing keeps one ad from being shown twice.
        rewardedAd = null
        if (ad == null) {
            loadRewardedAd(activity)
            adCallback?.onAdClosed()
            return
        }
        // The reward listener fills this during the show; if it is still null at dismissal, the
        // user closed the ad without earning a reward.
        var rewardType: String? = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                if (rewardType != null) adCallback?.userRewarded(rewardType) else adCallback?.onAdClosed()
                loadRewardedAd(activity)
            }
        }
        ad.show(activity) { rewardType = it.type }
    }
}
