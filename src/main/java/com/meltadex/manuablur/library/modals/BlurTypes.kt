/*
 * Lists the seven blur kinds a BlurEffect can carry as blurType.
 */
package com.meltadex.manuablur.library.modals

enum class BlurTypes {
    GLASS_BLUR, GRID_MOSAIC_BLUR, CIRCLE_MOSAIC_BLUR, DIAMOND_MOSAIC_BLUR, DOTED_DIAMOND, HOR_2D_MOTION, TON_EFFECT
}
