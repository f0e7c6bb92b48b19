/*
 * Dialog asking the user to watch an ad before saving. Each button dismisses the dialog first,
 * then calls the listener: the positive button calls onShowAd with the reward type read from the
 * arguments, and the negative button calls onCancelAd. The listener's two-argument overloads
 * forward to the one-argument forms, so implementers need only those and onGoPremium.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentSimpleDialogBinding

class WatchAdOnSaveDialog : DialogFragment() {

    interface AdDialogInteractionListener {
        fun onShowAd(rewardType: String?)
        fun onShowAd(adType: String?, rewardType: String?) = onShowAd(rewardType)
        fun onCancelAd()
        fun onCancelAd(rewardType: String?) = onCancelAd()
        fun onGoPremium()
    }

    /**
     * A plain field, not part of the arguments, so it must be set again on a recreated dialog;
     * until then the buttons only dismiss.
     */
    private var listener: AdDialogInteractionListener? = null

    companion object {
        /**
         * Only the reward type goes into the arguments bundle, which survives recreation.
         */
        fun newInstance(rewardAmount: Int, rewardType: String): WatchAdOnSaveDialog =
            WatchAdOnSaveDialog().apply { arguments = Bundle().apply { putString("reward_type", rewardType) } }
    }

    fun setAdDialogInteractionListener(listener: AdDialogInteractionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSimpleDialogBinding.inflate(inflater, container, false)
        binding.tvSubTitle.text = "Watch a short ad to save with the premium items you used."
        binding.btnPositive.text = "Watch Ad"
        binding.btnNegative.text = "Cancel"
        binding.btnPositive.setOnClickListener {
            dismiss()
            listener?.onShowAd(arguments?.getString("reward_type"))
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
            listener?.onCancelAd()
        }
        return binding.root
    }
}
