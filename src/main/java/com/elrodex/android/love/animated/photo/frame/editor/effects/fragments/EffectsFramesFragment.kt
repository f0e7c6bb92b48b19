/*
 * Shows one page of effect frames as a two-column grid and handles taps on them. The page index
 * from the arguments picks an entry of the activity-scoped EffectsSelectionViewModal's framesData,
 * and that entry's items feed an inline adapter. A tap records the frame in the view model. It
 * then shows a rewarded ad, shows the purchase bumper, or starts image picking.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedAdManager
import com.elrodex.android.love.animated.photo.frame.editor.effects.MaskEffectsSelectionActivity
import com.elrodex.android.love.animated.photo.frame.editor.effects.PixelEffectsSelectionActivity
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.effects.viewmodals.EffectsSelectionViewModal
import com.elrodex.android.love.animated.photo.frame.editor.isAllProductPurchased
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils

class EffectsFramesFragment : Fragment() {

    companion object {
        fun newInstance(position: Int) = EffectsFramesFragment().apply {
            arguments = Bundle().apply { putInt("position", position) }
        }
    }

    /**
     * Scoped to the activity, so every page and the host share one view model. It is created
     * lazily because requireActivity() works only once the fragment is attached.
     */
    private val viewModal by lazy { ViewModelProvider(requireActivity())[EffectsSelectionViewModal::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // An index beyond framesData, or a null items list, gives an empty grid instead of a
        // crash.
        val items = viewModal.framesData.getOrNull(requireArguments().getInt("position"))?.items ?: arrayListOf()
        return RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    inflater.inflate(R.layout.item_gif_frame, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = items[position]
                    Glide.with(holder.itemView).load(item.cover).into(holder.itemView.findViewById(R.id.img_frame_thumb)!!)
                    // The progress view is hidden for every item.
                    holder.itemView.findViewById<View>(R.id.art_progress)!!.visibility = View.GONE
                    // The lock badge shows for rewarded and paid tags alike, whatever the purchase
                    // state.
                    holder.itemView.findViewById<ImageView>(R.id.img_lock)!!.visibility =
                        if (item.tag_title == AppUtils.TAG_REWARDED || item.tag_title == AppUtils.TAG_PAID) View.VISIBLE else View.GONE
                    holder.itemView.setOnClickListener { onEffectItemClick(position, item) }
                }

                override fun getItemCount() = items.size
            }
        }
    }

    /**
     * Position and item go into the view model before branching, so the chosen frame is held in
     * the shared view model whichever branch runs.
     */
    private fun onEffectItemClick(position: Int, item: Item) {
        val activity = requireActivity() as BaseActivity
        viewModal.selectedFramePosition = position
        viewModal.selectedFrameItem = item
        when {
            item.tag_title == AppUtils.TAG_REWARDED -> RewardedAdManager.showRewardedAd(activity)
            // A paid frame falls through to image picking once everything is purchased. The bumper
            // call reaches whichever of the two selection activities hosts the fragment, and any
            // other host shows nothing.
            item.tag_title == AppUtils.TAG_PAID && !activity.isAllProductPurchased() -> {
                (activity as? MaskEffectsSelectionActivity)?.showBannerBumperView(true)
                (activity as? PixelEffectsSelectionActivity)?.showBannerBumperView(true)
            }
            else -> activity.pickImages(activity, 1, 100, true)
        }
    }
}
