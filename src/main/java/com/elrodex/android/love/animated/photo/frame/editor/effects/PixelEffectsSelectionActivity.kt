/*
 * Shows pixel effect categories as a horizontal category list kept in step with a ViewPager2 of
 * pages, then takes the chosen effect through an image picker into EffectsEditorActivity.
 * Categories arrive from the view model in two streams: the online all-effects request puts its
 * PIXEL categories at the front, and the offline pixel effects are added at the end. Each arrival
 * updates both framesData lists and builds a new pager adapter sized to the list. onResume
 * rebuilds both streams when AppHelper.isNeedToUpdateSelectionList is true and registers the
 * rewarded ad callback, whose reward opens the picker. Picker results with request code 100 lead
 * to navigateToEditor.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.esafirm.imagepicker.model.Image
import com.example.inapp.helpers.AppDataStore
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedAdManager
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialCallback
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDownloadFrameCallback
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySingleFramesSelectionBinding
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DownloadFrameDialog
import com.elrodex.android.love.animated.photo.frame.editor.effects.adapters.EffectsCategoryAdapter
import com.elrodex.android.love.animated.photo.frame.editor.effects.adapters.EffectsFrameViewPagerAdapter
import com.elrodex.android.love.animated.photo.frame.editor.effects.listeners.EffectCategoryClick
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.effects.ui.EffectsEditorActivity
import com.elrodex.android.love.animated.photo.frame.editor.effects.viewmodals.EffectsSelectionViewModal
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppHelper
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.appInstance
import com.elrodex.android.love.animated.photo.frame.editor.dismissDialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.getFirebasePassingEvent
import com.elrodex.android.love.animated.photo.frame.editor.isAllProductPurchased
import com.elrodex.android.love.animated.photo.frame.editor.pushBannerBumperEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Job

/**
 * Also serves as the download dialog's callback (a closed download opens the picker) and as the
 * category list's click listener.
 */
@AndroidEntryPoint
class PixelEffectsSelectionActivity() : Hilt_PixelEffectsSelectionActivity(), OnDownloadFrameCallback,
    EffectCategoryClick {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later access reuses
     * that same binding.
     */
    private val framesBinding by lazy { ActivitySingleFramesSelectionBinding.inflate(layoutInflater) }
    /**
     * Shared with the toolbar so its back button behaves like the system back action.
     */
    private val onBackPressed = View.OnClickListener { onBackPressed() }


    private var subCatViewPagerAdapter: EffectsFrameViewPagerAdapter? = null
    private var effectsCategoryAdapter: EffectsCategoryAdapter? = null

    /**
     * Holds the items of the category last chosen by a page swipe or a category click.
     */
    var frameSubCategoriesData: ArrayList<Item>? = arrayListOf()
    /**
     * Categories in pager order, so an index here is also a page index and a category list
     * position; e.g. 3 online and 2 offline categories give online pages 0–2 and offline pages
     * 3–4, whichever stream arrives first.
     */
    var framesData: ArrayList<Effect>? = arrayListOf()

    private var adJob: Job? = null
    /**
     * Once set by the first showBannerBumperView call with a non-null argument, later calls do
     * nothing, so the popup is offered at most once per activity instance.
     */
    private var inAppBottomPoppupClosed: Boolean = false


    /**
     * Registered with RewardedAdManager in onResume; a reward opens the image picker, going
     * premium opens the premium screen, and cancel or close do nothing.
     */
    private var rewardedInterstitialCallback: RewardedInterstitialCallback? = object : RewardedInterstitialCallback {
        override fun userCancelToWatchAd() {}

        override fun userRewarded(rewardType: String?) {
            callImagePicker()
        }

        override fun userGoPremium() {
            AppHelper.navigateToPremiumScreen(this@PixelEffectsSelectionActivity)
        }

        override fun onAdClosed() {}
    }

    @Inject
    lateinit var appDataStore: AppDataStore

    /**
     * setViewModalObserver dereferences allEffectsRequestBody with !!, so this must be injected
     * before onCreate reaches that call.
     */
    @Inject
    @JvmField
    var bodyProvider: RequestBodyProvider? = null

    private var viewModal: EffectsSelectionViewModal? = null

    /**
     * Order matters: the category adapter must exist before the observers fire, because their data
     * handlers call effectsCategoryAdapter?.updateData, which is skipped while it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(framesBinding.root)

        // Scoped to this activity, so its lists and LiveData outlive a configuration change and
        // are redelivered to the new observers.
        viewModal = ViewModelProvider(this@PixelEffectsSelectionActivity).get(
            EffectsSelectionViewModal::class.java
        )
        loadBannerAd()
        appInstance()?.isAdLoaded()
        setupToolbar()
        setListener()
        setUpCategoryRecyclerView()
        setViewModalObserver()
        getOfflineFrames()
        setViewPagerChangeListener()
    }

    private fun setViewPagerChangeListener() {
        framesBinding.framesViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps the category list in step with swipes by selecting the same index and
            // scrolling the list to it.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips the work while no categories are loaded, since position indexes framesData
                // directly.
                if (framesData != null && framesData?.size!! > 0) {
                    frameSubCategoriesData = framesData?.get(position)?.items
                    effectsCategoryAdapter?.setSelectItem(position)
                    framesBinding.rvCategoryItem.smoothScrollToPosition(position)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    private fun setListener() {
        // Retry sends the all-effects request again, but only when both the provider and the view
        // model exist.
        framesBinding.viewRetryData.setOnClickListener {
            if (bodyProvider != null && viewModal != null) {
                viewModal?.getAllEffects(bodyProvider?.allEffectsRequestBody!!)
            }
        }

        // Closing hides the popup and logs a cancel event without leaving the screen.
        framesBinding.layBottomPremiumPopUp.imgClosePopUp.setOnClickListener {
            framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.GONE
            pushBannerBumperEvent("_pro_banner_cancl")
        }

        // Tapping the popup itself hides it, logs the go-pro event and opens the premium screen
        // with navigateToPass set.
        framesBinding.layBottomPremiumPopUp.adPrmotionLay.setOnClickListener {
            framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.GONE
            pushBannerBumperEvent("_pro_banner_go_pro")
            AppHelper.navigateToPremiumScreen(activity = this, navigateToPass = true)
        }
    }

    /**
     * A null showNow leaves the one-shot flag untouched, so a later call can still show the popup;
     * false uses up the flag without showing anything. It shows only when not all products are
     * bought and the popup is currently gone or invisible.
     */
    fun showBannerBumperView(showNow: Boolean?) {

        if (!isAllProductPurchased() && showNow != null && !inAppBottomPoppupClosed) {
            inAppBottomPoppupClosed = true
            if (showNow && (framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility == View.GONE || framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility == View.INVISIBLE)) {
                pushBannerBumperEvent("_pro_banner_dsply")
                framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.VISIBLE
            }
        }

    }

    private fun setupToolbar() {
        // No done or save action appears on this screen; back finishes it through onBackPressed.
        framesBinding.customToolbar.showDoneButton(false)
        framesBinding.customToolbar.saveImage.visibility = View.INVISIBLE
        framesBinding.customToolbar.setOnBackClickListener(onBackPressed)
        framesBinding.customToolbar.setTitle(getString(R.string.pixel_frames))
    }


    /**
     * This runs again from checkNeedToUpdateList, which issues the online request again.
     */
    private fun setViewModalObserver() {
        // Both lists are refilled from scratch, so a reload or a recreated activity adds no
        // category twice.
        framesData?.clear()
        viewModal?.framesData?.clear()
        // Removing earlier observers keeps a rerun from checkNeedToUpdateList from stacking
        // duplicate handlers on requestState.
        viewModal?.requestState?.removeObservers(this)
        // Maps LOADING, FAILED and SUCCESS to the loading and failed layouts; any other state
        // leaves them as they are.
        viewModal?.requestState?.observe(this) {
            it?.let {
                when (it) {
                    RequestState.LOADING -> {
                        framesBinding.layFailed.visibility = View.GONE
                        framesBinding.layLoading.visibility = View.VISIBLE
                    }

                    RequestState.FAILED -> {
                        framesBinding.layLoading.visibility = View.GONE
                        framesBinding.layFailed.visibility = View.VISIBLE
                    }

                    RequestState.SUCCESS -> {
                        framesBinding.layLoading.visibility = View.GONE
                        framesBinding.layFailed.visibility = View.GONE
                    }

                    else -> {}
                }

            }
        }


        // Offline effects are requested here, but they arrive through the observer registered in
        // getOfflineFrames; once loaded, the value is handed again to each new observer.
        if (viewModal?.offlinePixelEffectsData?.value == null) viewModal?.getOfflinePixelEffects()

        // Online PIXEL categories are inserted at index 0 in both lists, so they come before
        // offline ones even when offline data arrived first; the pager adapter is then rebuilt
        // with the new count and the category position reset to 0.
        viewModal?.getAllEffects(bodyProvider?.allEffectsRequestBody!!)?.observe(this) { allEffects ->

            allEffects?.let { allEffectsData ->

                this.framesData?.addAll(0, allEffectsData.PIXEL)

                viewModal?.framesData?.addAll(0, allEffectsData.PIXEL)
                effectsCategoryAdapter?.updateData(framesData = this.framesData)
                viewModal?.selectedFrameCategoryPosition = 0
                subCatViewPagerAdapter =
                    EffectsFrameViewPagerAdapter(this@PixelEffectsSelectionActivity, fragments = this.framesData?.size)
                framesBinding.framesViewpager.adapter = subCatViewPagerAdapter
            }

        }
    }

    private fun getOfflineFrames() {
        // Offline categories are appended to both lists; checkNeedToUpdateList removes this
        // observer before attaching it again, so the redelivered value fills the lists once after
        // they are cleared.
        viewModal?.offlinePixelEffectsData?.observe(this) { offlineEffects ->
            offlineEffects?.let { offlineFrameCategoryList ->
                this.framesData?.addAll(offlineFrameCategoryList)
                viewModal?.framesData?.addAll(offlineFrameCategoryList)
                effectsCategoryAdapter?.updateData(framesData = this.framesData)
                viewModal?.selectedFrameCategoryPosition = 0
                subCatViewPagerAdapter =
                    EffectsFrameViewPagerAdapter(this@PixelEffectsSelectionActivity, fragments = this.framesData?.size)
                framesBinding.framesViewpager.adapter = subCatViewPagerAdapter
            }
        }
    }

    private fun setUpCategoryRecyclerView() {
        // The activity is passed in twice: once as the context and once as the EffectCategoryClick
        // that receives category taps.
        effectsCategoryAdapter = EffectsCategoryAdapter(this, this)
        framesBinding.rvCategoryItem.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        framesBinding.rvCategoryItem.itemAnimator = DefaultItemAnimator()
        framesBinding.rvCategoryItem.isNestedScrollingEnabled = true
        framesBinding.rvCategoryItem.adapter = effectsCategoryAdapter
    }


    /**
     * Runs on every return to the screen: refreshes the lists if flagged, then loads a rewarded ad
     * and registers the callback again, because onDestroy clears it.
     */
    override fun onResume() {
        super.onResume()
        checkNeedToUpdateList()
        RewardedAdManager.loadRewardedAd(appInstance())
        RewardedAdManager.setAdCallback(rewardedInterstitialCallback)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Order matters: setViewModalObserver clears both lists and sends the online request again,
     * then the offline observer is attached again. With the flag true, for example, the offline
     * categories are added back at the end and the online ones later go in at the front. The flag
     * is then reset with postValue, which takes effect later on the main thread.
     */
    private fun checkNeedToUpdateList() {
        val needToUpdateList = AppHelper.isNeedToUpdateSelectionList.value
        if (needToUpdateList != null && needToUpdateList) {
            setViewModalObserver()
            viewModal?.offlinePixelEffectsData?.removeObservers(this)
            getOfflineFrames()
            AppHelper.isNeedToUpdateSelectionList.postValue(false)
        }
    }

    private fun callImagePicker() {
        // Logs the selection event first, then opens the picker; the 100 passed here matches the
        // request code checked in onActivityResult.
        callFirebaseEvent()
        pickImages(this, 1, 100, true)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only picker results with request code 100 and RESULT_OK that carry data are handled.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try {
                val selectedImages: ArrayList<Image>? = data?.getParcelableArrayListExtra("imagePath")
                if (selectedImages != null && selectedImages.size > 0) {
                    // Nothing happens without a selected item on the view model or when
                    // appInstance returns null.
                    if (viewModal != null && viewModal?.selectedFrameItem != null) {

                        val selectedItem = viewModal?.selectedFrameItem!!
                        val appController = appInstance()
                        appController?.let {
                            // Items not tagged TAG_REWARDED open the editor with show_inter set to
                            // true; rewarded items open it with false.
                            if (!selectedItem.tag_title.equals(AppUtils.TAG_REWARDED)) {
                                it.isAdLoaded()
                                navigateToEditor(selectedItem, selectedImages, true)
                            } else {
                                navigateToEditor(selectedItem, selectedImages)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while reading the images or navigating is logged and dropped,
                // leaving the user on this screen.
                Log.d("Exception12 ", e.toString())

            }
        }
    }


    /**
     * The editor receives the item, the images, the interstitial flag and both positions from the
     * view model; passing_event is added only when one exists.
     */
    private fun navigateToEditor(
        selectedItem: Item,
        selectedImages: ArrayList<Image>,
        showInterstitialAd: Boolean = false,
    ) {
        val editorIntent = Intent(this@PixelEffectsSelectionActivity, EffectsEditorActivity::class.java)
        editorIntent.putExtra("selc_frame", selectedItem)
        editorIntent.putExtra("selected_images", selectedImages)
        editorIntent.putExtra("show_inter", showInterstitialAd)
        editorIntent.putExtra("selc_position", viewModal?.selectedFramePosition)
        editorIntent.putExtra("selc_cat_position", viewModal?.selectedFrameCategoryPosition)
        getFirebasePassingEvent()?.let {
            editorIntent.putExtra("passing_event", it)
        }
        startActivity(editorIntent)
    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ad job and removes this activity's callback from RewardedAdManager, so it is
        // no longer invoked after destruction.
        adJob?.cancel()
        RewardedAdManager.setAdCallback(null)
        Log.e("AnimatedSelection", "OnDestroyCalled")
    }


    /**
     * A closed download dialog is dismissed and then leads straight to the picker; a failed one is
     * only dismissed.
     */
    override fun onDownloadClosed(dialog: DownloadFrameDialog) {
        dismissDialogFragment(dialog)
        callImagePicker()
    }

    override fun onDownloadFailed(dialog: DownloadFrameDialog) {
        dismissDialogFragment(dialog)
    }

    /**
     * Logs at most one event, and only when the item's variant matches the screen in the passing
     * event; e.g. variant "pixel" with "main_pixel" logs "pixel_slct", while "pixel" with
     * "main_mask" logs nothing.
     */
    private fun callFirebaseEvent() {
        viewModal?.selectedFrameItem?.let {
            getFirebasePassingEvent()?.let { passingEvent ->
                if (it.variant.equals("mask") && passingEvent == "main_mask") {
                    MyFirebaseEvents.pushFirebaseEvent("mask_slct")
                } else if (it.variant.equals("pixel") && passingEvent == "main_pixel") {
                    MyFirebaseEvents.pushFirebaseEvent("pixel_slct")
                } else if (it.variant.equals("overlay") && passingEvent == "main_overlay") {
                    MyFirebaseEvents.pushFirebaseEvent("overlay_slct")
                }
            }

        }
    }

    /**
     * Jumps the pager without animation; the pager's onPageSelected then marks the same category
     * in the list. A null category is ignored.
     */
    override fun onEffectCategoryClick(position: Int, frameCategoryData: Effect?) {
        frameCategoryData?.let {
            frameSubCategoriesData = it.items
            viewModal?.selectedFrameCategoryPosition = position
            framesBinding.framesViewpager.setCurrentItem(position, false)
        }
    }

    companion object


}
