/*
 * Outcomes a rewarded-ad flow reports: reward earned, closed, declined, premium chosen.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

interface RewardedInterstitialCallback {
    fun userRewarded(rewardType: String?)
    fun onAdClosed()
    fun userCancelToWatchAd()
    fun userGoPremium()
}
