/*
 * Receives the BlurEffect to switch to; BlurActivity implements it to re-blur its preview.
 */
package com.meltadex.manuablur.library.listeners

import com.meltadex.manuablur.library.modals.BlurEffect

interface BlurEffectCallback {
    fun onBlurEffectChangeCallback(blurEffect: BlurEffect)
}
