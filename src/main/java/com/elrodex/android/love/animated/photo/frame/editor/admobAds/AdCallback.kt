/*
 * Ad outcome callback; implementers must handle closing, while failure defaults to doing nothing.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

interface AdCallback {
    fun onAdClosed()
    fun onAdFailed() {

    }
}
