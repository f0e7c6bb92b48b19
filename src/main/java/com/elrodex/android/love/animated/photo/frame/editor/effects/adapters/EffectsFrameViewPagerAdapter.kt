/*
 * Pager adapter with one EffectsFramesFragment per page, each told its page index; a null page
 * count gives an empty pager.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elrodex.android.love.animated.photo.frame.editor.effects.fragments.EffectsFramesFragment

class EffectsFrameViewPagerAdapter(activity: FragmentActivity, private val fragments: Int?) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments ?: 0

    /**
     * The index picks which framesData entry the page shows.
     */
    override fun createFragment(position: Int): Fragment = EffectsFramesFragment.newInstance(position)
}
