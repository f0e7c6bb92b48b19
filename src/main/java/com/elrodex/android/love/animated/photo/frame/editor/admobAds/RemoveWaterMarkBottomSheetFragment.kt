/*
 * A bottom sheet offering to remove the watermark by watching an ad or buying premium. It hands
 * the user's choice to a listener, which must be attached with setAdDialogInteractionListener
 * before the sheet is shown. Every exit path dismisses the sheet, reports exactly one callback and
 * then clears the listener. Backing out, tapping outside, closing, declining or pausing all count
 * as a cancel.
 */
package com.elrodex.android.love.animated.photo.frame.editor.admobAds

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentRemoveWaterMarkDialogBinding
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.setOnSingleClickListener
import kotlinx.coroutines.Job

class RemoveWaterMarkBottomSheetFragment : BottomSheetDialogFragment() {
    private var countDownTimer: CountDownTimer? = null
    /**
     * Assigned in onCreateView, so click wiring waits until onViewCreated, when reading it no
     * longer throws.
     */
    lateinit var binding: ContentRemoveWaterMarkDialogBinding


    companion object {
        fun newInstance(): RemoveWaterMarkBottomSheetFragment {
            return RemoveWaterMarkBottomSheetFragment()
        }
    }

    // Interface to interact with the parent activity or fragment. It is cleared once told an
    // outcome, so the sheet reports only one.
    var listener: WatchAdOnSaveDialog.AdDialogInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ContentRemoveWaterMarkDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or the sheet keeps the default
        // theme.
        setStyle(STYLE_NORMAL, R.style.TutorialBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialog()
        setupClickListeners(view)
        dialog?.setCanceledOnTouchOutside(true) // Allow canceling by tapping outside

    }

    fun initDialog() {
        // The flag and transparent status bar colour let the dialog window draw behind the status
        // bar instead of under a coloured strip.
        requireDialog().window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        requireDialog().window?.statusBarColor = ContextCompat.getColor(
            requireContext(),
            android.R.color.transparent
        )
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on back press or an outside tap, because onViewCreated enables cancel on touch outside.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        Log.d("AdDialogFragment", "onCancel: Calling onCancelAd().")
        countDownTimer?.cancel()
        listener?.onCancelAd("default_reward")
        listener = null
    }

    private val adJob: Job? = null

    fun setupClickListeners(view: View) {

        // Close button click listener
        binding.imgCloseDialog?.setOnSingleClickListener {
            countDownTimer?.cancel()
            dialog?.dismiss()
            listener?.onCancelAd("default_reward")
            listener = null
        }

        // The negative button acts exactly like the close icon and reports a cancel.
        binding.btnNegative?.setOnSingleClickListener {
            countDownTimer?.cancel()
            dialog?.dismiss()
            listener?.onCancelAd("default_reward")
            listener = null
        }

        binding.btnPurchasePremium?.setOnSingleClickListener {
            dialog?.dismiss()
            listener?.onGoPremium()
            listener = null
        }

        // Dismisses before calling onShowAd, so the caller's ad flow starts after the sheet is
        // gone; this is the only path that requests an ad.
        binding.btnFreeUnlock?.setOnSingleClickListener {
            dialog?.dismiss()
            Log.d("AdDialogFragment", "onFinish: Calling onShowAd().")
            listener?.onShowAd("remove_water_mark", "default_reward")
            listener = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AdDialogFragment", "onCancel: Calling onCancelAd().")
        // Cancel the timer when the dialog is destroyed
        countDownTimer?.cancel()
        countDownTimer = null
        listener?.onCancelAd("default_reward")
    }

    /**
     * Leaving the screen dismisses the sheet and reports a cancel. Clearing the listener here
     * stops the later onCancel or onDestroy from reporting a second outcome.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        adJob?.cancel()
        listener?.onCancelAd("default_reward")
        listener = null
    }
    /**
     * Without this call, every choice is silently dropped, since each callback site tolerates a
     * null listener.
     */
    fun setAdDialogInteractionListener(listener: WatchAdOnSaveDialog.AdDialogInteractionListener) {
        this.listener = listener
    }

}
