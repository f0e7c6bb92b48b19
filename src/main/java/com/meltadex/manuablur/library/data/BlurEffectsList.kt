/*
 * Builds the fixed catalogue of six blur effects, each pairing a blur type with a display name, an
 * icon resource and three float settings. Every call returns a new list, so a caller can change
 * its copy without affecting others. The insertion order becomes the adapter's positions, so Glass
 * at index 0 is the effect highlighted first.
 */
package com.meltadex.manuablur.library.data

import com.meltadex.manuablur.library.R
import com.meltadex.manuablur.library.modals.BlurEffect
import com.meltadex.manuablur.library.modals.BlurTypes

object BlurEffectsList {
    fun getBlurEffectsList(): ArrayList<Any> {
        // Typed as Any so it matches the adapter's setEntries parameter.
        val arrayList = arrayListOf<Any>()
        arrayList.add(
            BlurEffect(
                BlurTypes.GLASS_BLUR, "Glass",
                R.drawable.ic_glass_blur, 20f, 22f, 4f
            )
        )

        arrayList.add(
            BlurEffect(
                BlurTypes.GRID_MOSAIC_BLUR, "Pixelate",
                R.drawable.ic_pixlate_blur, 20f, 35f, 15f
            )
        )

        arrayList.add(
            BlurEffect(
                BlurTypes.CIRCLE_MOSAIC_BLUR, "Dot",
                R.drawable.ic_dot_blur, 20f, 40f, 20f
            )
        )

        arrayList.add(
            BlurEffect(
                BlurTypes.DIAMOND_MOSAIC_BLUR, "DIAMOND",
                R.drawable.ic_diamond_blur, 20f, 25f, 22f
            )
        )
        arrayList.add(
            BlurEffect(
                BlurTypes.DOTED_DIAMOND, "SHAPE",
                R.drawable.ic_shape_blur, 23f, 25f, 23f
            )
        )
        arrayList.add(
            BlurEffect(
                BlurTypes.HOR_2D_MOTION, "MOTION",
                R.drawable.ic_motion_blur, 2f, 20f, 1f
            )
        )
        return arrayList
    }
}
