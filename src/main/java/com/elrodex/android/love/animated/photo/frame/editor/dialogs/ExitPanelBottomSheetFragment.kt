/*
 * Bottom-sheet exit panel for a host activity that must implement OnExitDialogListener.
 * onViewCreated sets it up in a fixed order: it styles the window, takes the activity-scoped
 * CrossPromotionViewModel, loads an inline banner, builds the cross-promotion list, wires the exit
 * controls and then observes promo data. Only entries placed on the exit panel reach the adapter.
 * The exit button and a released back key both report to the listener, while "not now" only
 * dismisses.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.content.DialogInterface.OnKeyListener
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.airbnb.lottie.LottieAnimationView
import com.esafirm.imagepicker.ads.BannerInlineAdManager
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.adapter.CrossPromotionAdsAdapter
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.CrossPromotionCallback
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.helper.PanelConstants
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.view_model.CrossPromotionViewModel
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentExitPanelDialogBinding
import com.elrodex.android.love.animated.photo.frame.editor.model.CrossPromoInfo
import com.elrodex.android.love.animated.photo.frame.editor.getBannerInlineAdapterSize
import com.elrodex.android.love.animated.photo.frame.editor.checkNeedToShowAd
import com.elrodex.android.love.animated.photo.frame.editor.showToastMessage
import com.elrodex.android.love.animated.photo.frame.editor.openWebUrl
import kotlinx.coroutines.Job

class ExitPanelBottomSheetFragment : BottomSheetDialogFragment(), CrossPromotionCallback {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentExitPanelDialogBinding
    /**
     * Scoped to the activity rather than this fragment, so a list already fetched survives between
     * panel instances and is reused.
     */
    private var crossPromotionViewModal: CrossPromotionViewModel? = null
    private var crossPromotionAdsAdapter: CrossPromotionAdsAdapter? = null

    private var nativeAd: NativeAd? = null
    private var exitDialogListener: OnExitDialogListener? = null
    private var frameLayoutNative: FrameLayout? = null
    private var adJob: Job? = null
    private var animationView: LottieAnimationView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContentExitPanelDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unchecked cast, so the panel throws here if the host activity does not implement
        // OnExitDialogListener.
        exitDialogListener = activity as OnExitDialogListener
        // Must run in onCreate because setStyle only affects a dialog that has not been created
        // yet.
        setStyle(STYLE_NORMAL, R.style.TutorialBottomSheetDialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        activity?.let { activity ->
            crossPromotionViewModal = ViewModelProvider(activity)[CrossPromotionViewModel::class.java]
        }
        setupView(view)

        // A null size skips the banner entirely and leaves fmAdContainer empty.
        val adSize: AdSize? = activity?.getBannerInlineAdapterSize()
        if (adSize != null) {
            BannerInlineAdManager.loadInlineAdaptiveBannerAd(
                activity?.applicationContext,
                binding.fmAdContainer,
                adSize
            )
        }
        // Creates the adapter before setObserver, because emissions reach it through a safe call
        // and would be dropped silently if it were still null.
        setPromotionAdsRecyclerView()
        setupClickListeners(view)
        setObserver()

        activity?.showToastMessage("Press Back, Again to Exit!")
    }

    /**
     * Runs only when checkNeedToShowAd allows it, and fetches only when the shared list has no
     * value yet. Each emission reveals the "more apps" header and its lines, even if no entry
     * targets the exit panel.
     */
    private fun setObserver() {
        activity?.let {
            if (it.checkNeedToShowAd()) {
                crossPromotionViewModal?.let {
                    if (crossPromotionViewModal?.crossPromotionList?.value == null) {
                        crossPromotionViewModal?.getAds()
                    }
                    it.crossPromotionList?.observe(this) {
                        binding.txtMoreAppsConsole.visibility = View.VISIBLE
                        binding.viewLeftLine.visibility = View.VISIBLE
                        binding.viewRightLine.visibility = View.VISIBLE
                        it?.forEach { crossPromoAd ->
                            crossPromoAd.placement?.let { placement ->
                                when (placement) {
                                    // Placements other than EXIT_PANEL are ignored, and an entry
                                    // with a null ad or icon list changes nothing.
                                    PanelConstants.EXIT_PANEL -> {
                                        crossPromoAd.ads?.icon?.let { icon ->
                                            Log.e("MainHome", "CrossMotionSize: " + icon.size)
                                            crossPromotionAdsAdapter?.updateData(icon as ArrayList)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initDialog() {
        // Together with the transparent color below, this lets the sheet draw behind the status
        // bar.
        requireDialog().window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        requireDialog().window?.statusBarColor =
            ContextCompat.getColor(requireContext(), android.R.color.transparent);
    }

    private fun setPromotionAdsRecyclerView() {
        crossPromotionAdsAdapter = CrossPromotionAdsAdapter(
            requireContext(),
            this
        )
        binding.rvCrossPromotion.adapter = crossPromotionAdsAdapter
        binding.rvCrossPromotion.itemAnimator = DefaultItemAnimator()
        // Lets the list scroll in step with the bottom sheet's own drag handling.
        binding.rvCrossPromotion.isNestedScrollingEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // Resumed here and paused in onPause, so the banner follows the fragment's visible
        // lifecycle.
        BannerInlineAdManager.onResumeBannerAd()

    }

    private fun setupView(view: View) {
        frameLayoutNative = binding.fmAdContainer
        animationView = binding.animationView
    }


    private fun setupClickListeners(view: View) {

        binding.apply {
            // The listener is notified while the fragment is still shown, and the sheet is
            // dismissed only afterwards.
            btnExitApp.setOnClickListener {
                exitDialogListener?.onExitAppClick(this@ExitPanelBottomSheetFragment)
                dismiss()
            }

            // Dismisses without calling the listener, so the host keeps running.
            btnNotNow.setOnClickListener {
            nativeAd?.destroy()
                dialog?.dismiss()

            }
        }

        // Back press closes the panel and exits; every key event is consumed
        dialog?.setOnKeyListener(OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_UP makes one press fire once rather than on both key-down
                // and key-up. Here the dismiss comes before the callback, the reverse of the exit
                // button.
                if (event != null && event.action == KeyEvent.ACTION_UP) {
                    this@ExitPanelBottomSheetFragment.dialog?.dismiss()
                    exitDialogListener?.onExitAppClick(this@ExitPanelBottomSheetFragment)
                }
            }
            true
        })

    }

    override fun onDestroy() {
        // Cancelled in both onPause and onDestroy, so the job cannot outlive the visible panel.
        adJob?.cancel()
        nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        adJob?.cancel()
        BannerInlineAdManager.onPauseBannerAd()
        super.onPause()
    }

    /**
     * Two item types are accepted and anything else is ignored. Only the CrossPromoItem branch
     * swallows exceptions from parsing or opening its link.
     */
    override fun onAppIconClick(adItem: Any?) {
        if (adItem is CrossPromoInfo) {
            requireContext().openWebUrl(Uri.parse(adItem.appUrl))
        } else if (adItem is CrossPromoItem) {
            try {
                requireContext().openWebUrl(Uri.parse(adItem.link))
            } catch (_: Exception) {

            }
        }
    }

    /**
     * Implemented by the host activity, which decides what exiting means when it receives the
     * panel instance.
     */
    interface OnExitDialogListener {
        fun onExitAppClick(exitPanelBottomSheetFragment: ExitPanelBottomSheetFragment)
    }

    companion object {
        /**
         * Takes no arguments, so the panel carries no state in its fragment arguments.
         */
        fun newInstance() = ExitPanelBottomSheetFragment()
    }
}
