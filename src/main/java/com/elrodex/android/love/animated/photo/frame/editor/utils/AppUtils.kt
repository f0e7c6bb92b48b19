/*
 * Holds string constants shared across screens and two helpers that show a fragment in a
 * container. Both helpers commit a transaction pushed onto the back stack under the fragment's
 * simple class name, so Back undoes it. They differ only in whether fragments already in the
 * container stay attached.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AppUtils {
    companion object {
        const val parentNameExtra = "parent_name"
        const val packsResponseExtras = "selc_frame"
        const val Frames = "Frames"
        const val Effect = "Effect"
        const val PIP = "PIP"
        const val Single = "Single"
        const val Double = "Double"
        const val Filter = "Filter"
        const val EraserBGs = "EraserBGs"
        const val TAG_FREE = "Free"
        const val TAG_REWARDED = "Rewarded"
        const val TAG_PAID = "Paid"
        const val TAG_OFFLINE = "Offline"
        const val KEY_SINGLE_EDITOR_ASSET = "single_editor_asset_"
        const val KEY_DOUBLE_EDITOR_ASSET = "double_editor_asset_"
        const val KEY_SAVE_SINGLE_EDITOR_ASSET = "save_single_editor_asset_"
        const val KEY_SAVE_DOUBLE_EDITOR_ASSET = "save_double_editor_asset_"

        /**
         * Same strings as the Single and Double constants above.
         */
        @JvmField
        val parentCategoryNamesFrames = arrayOf("Single", "Double")

        @JvmField
        val parentCategoryNamesEffect = arrayOf("Effect")

        @JvmStatic
        fun addFragment(containerId: Int, activity: FragmentActivity, fragment: Fragment) {
            // add leaves fragments already in the container attached and draws the new one over
            // them; commit runs later on the main thread and throws IllegalStateException if the
            // activity has already saved its state.
            activity.supportFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }

        @JvmStatic
        fun addNewFragment(containerId: Int, activity: FragmentActivity, fragment: Fragment) {
            // replace first removes the container's current fragments; popping the back stack
            // brings them back.
            activity.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }
}
