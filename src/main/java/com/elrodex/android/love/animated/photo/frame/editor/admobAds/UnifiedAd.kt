/*
 * Pairs a native ad with a flag saying whether it has loaded.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import com.google.android.gms.ads.nativead.NativeAd

class UnifiedAd {
    var nativeAd: NativeAd? = null
    var isLoaded: Boolean = false
}
