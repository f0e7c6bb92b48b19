/*
 * Pairs a blur type with a label, a drawable id and a progress value between its bounds.
 */
package com.meltadex.manuablur.library.modals

data class BlurEffect(
    val blurType: BlurTypes,
    val effectName: String,
    val effectDrawable: Int,
    val progress: Float,
    val maxProgress: Float,
    val minProgress: Float
)
