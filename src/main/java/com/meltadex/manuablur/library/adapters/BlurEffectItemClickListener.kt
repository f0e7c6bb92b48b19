/*
 * Callback through which the blur effects adapter reports a tapped effect.
 */
package com.meltadex.manuablur.library.adapters

import com.meltadex.manuablur.library.modals.BlurEffect

interface BlurEffectItemClickListener {
    fun onBlurEffectClick(blurEffect: BlurEffect)
}
