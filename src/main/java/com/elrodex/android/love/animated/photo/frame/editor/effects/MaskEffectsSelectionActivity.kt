/*
 * Lets the user pick a mask effect category and then an image, and opens the effects editor with
 * that choice. Categories come from two sources and land in the same two lists, framesData here
 * and framesData in the view model. Network results from getAllEffects are inserted at the front,
 * and offline results from offlineMaskEffectsData are appended at the end. The horizontal category
 * strip and the ViewPager2 share one index into framesData, and each side moves the other when it
 * changes. A rewarded ad reward or a closed download dialog opens the image picker with request
 * code 100, and onActivityResult turns the picked images into editor extras.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects

import android.app.Activity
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
import com.elrodex.android.love.animated.photo.frame.editor.isAllProductPurchased
import com.elrodex.android.love.animated.photo.frame.editor.pushBannerBumperEvent
import com.elrodex.android.love.animated.photo.frame.editor.getFirebasePassingEvent
import com.elrodex.android.love.animated.photo.frame.editor.dismissDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MaskEffectsSelectionActivity : Hilt_MaskEffectsSelectionActivity(), OnDownloadFrameCallback,
    EffectCategoryClick {
    /**
     * Inflated lazily on first access and then reused, so every framesBinding reference in the
     * activity works on the same view tree that setContentView installs.
     */
    val framesBinding: ActivitySingleFramesSelectionBinding by lazy {
        ActivitySingleFramesSelectionBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate, so every use goes through ?. and does nothing if it runs before then.
     */
    private var viewModal: EffectsSelectionViewModal? = null

    /**
     * Injected by Hilt through the setter when super.onCreate runs; setViewModalObserver
     * dereferences it with !!, so it must not be called before that.
     */
    @set:Inject
    var bodyProvider: RequestBodyProvider? = null

    @set:Inject
    var appDataStore: AppDataStore? = null

    private var effectsCategoryAdapter: EffectsCategoryAdapter? = null
    private var subCatViewPagerAdapter: EffectsFrameViewPagerAdapter? = null
    /**
     * Index i here is both the category strip position and the pager page, so any insert shifts
     * both.
     */
    var framesData: ArrayList<Effect>? = arrayListOf()
    /**
     * Holds the items of the current category and is refreshed both by a page swipe and by a
     * category tap.
     */
    var frameSubCategoriesData: ArrayList<Item>? = arrayListOf()
    private var adJob: Job? = null

    /**
     * Set to true by the first showBannerBumperView call with a non-null argument, whether that
     * argument is true or false.
     */
    private var inAppBottomPoppupClosed = false

    private val onBackPressed = View.OnClickListener {
        onBackPressed()
    }

    /**
     * Registered with RewardedAdManager on every resume and cleared in onDestroy; only a reward or
     * a premium choice leads anywhere.
     */
    private var rewardedInterstitialCallback: RewardedInterstitialCallback = object : RewardedInterstitialCallback {
        override fun userRewarded(rewardType: String?) {
            callImagePicker()
        }

        override fun userGoPremium() {
            AppHelper.navigateToPremiumScreen(this@MaskEffectsSelectionActivity)
        }

        override fun onAdClosed() {

        }

        override fun userCancelToWatchAd() {

        }
    }

    /**
     * Observers registered here receive LiveData values only once the activity is started, so the
     * category adapter built by setUpCategoryRecyclerView already exists when the first data
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(framesBinding.root)
        viewModal = ViewModelProvider(this)[EffectsSelectionViewModal::class.java]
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
        framesBinding.framesViewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards against page callbacks that come before any category has loaded.
                if (framesData==null||framesData?.size==0){
                    return
                }
                // Keeps the category strip in step with a swiped page: it highlights the category
                // and scrolls it into view.
                frameSubCategoriesData = framesData?.get(position)?.items
                effectsCategoryAdapter?.setSelectItem(position)
                framesBinding.rvCategoryItem.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }


    private fun setListener() {
        framesBinding.viewRetryData.setOnClickListener {
            // Retry sends the same request body again, and the loading and failed layers then
            // follow requestState.
            bodyProvider?.let { provider ->
                viewModal?.getAllEffects(
                    provider.allEffectsRequestBody!!
                )
            }
        }
        framesBinding.layBottomPremiumPopUp.imgClosePopUp.setOnClickListener {
            framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.GONE
            pushBannerBumperEvent("_pro_banner_cancl")
        }

        framesBinding.layBottomPremiumPopUp.adPrmotionLay.setOnClickListener {
            framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.GONE
            pushBannerBumperEvent("_pro_banner_go_pro")
            AppHelper.navigateToPremiumScreen(this@MaskEffectsSelectionActivity, isBannerPopUp = true)
        }
    }

    /**
     * A null argument leaves the flag untouched, so a later call can still show the bumper, while
     * false uses up the single chance; calls of false and then true never show it.
     */
    fun showBannerBumperView(showNow: Boolean?) {
        if (isAllProductPurchased()) {
            return
        }
        showNow?.let {
            // The bumper is offered at most once per screen
            if (inAppBottomPoppupClosed) {
                return
            }
            inAppBottomPoppupClosed = true
            if (it) {
                // The display event is logged only when the popup actually goes from hidden to
                // visible.
                if (framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility == View.GONE
                    || framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility == View.INVISIBLE
                ) {
                    pushBannerBumperEvent("_pro_banner_dsply")
                    framesBinding.layBottomPremiumPopUp.adPrmotionLay.visibility = View.VISIBLE
                }
            }
        }
    }


    private fun setupToolbar() {
        framesBinding.customToolbar.showDoneButton(false)
        framesBinding.customToolbar.saveImage.visibility = View.INVISIBLE
        framesBinding.customToolbar.setOnBackClickListener(onBackPressed)
        framesBinding.customToolbar.setTitle(getString(R.string.mask_frames))
    }

    private fun setViewModalObserver() {
        // Both lists are refilled from scratch, so a reload or a recreated activity adds no
        // category twice.
        framesData?.clear()
        viewModal?.framesData?.clear()
        // Earlier observers are dropped first, because checkNeedToUpdateList calls this method
        // again and would otherwise stack duplicates.
        viewModal?.requestState?.removeObservers(this)
        viewModal?.requestState?.observe(
            this@MaskEffectsSelectionActivity
        ) { state ->
            state?.let {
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
        // Offline results are not returned here. They arrive through offlineMaskEffectsData, which
        // getOfflineFrames observes; once loaded, its value is handed again to each new observer.
        if (viewModal?.offlineMaskEffectsData?.value == null) viewModal?.getOfflineMaskEffects("effects_frames")
        // Network categories are inserted at index 0 so they come before offline ones whatever the
        // arrival order; with offline [A, B] already present, a MASK list [X] gives [X, A, B].
        viewModal?.getAllEffects(
            bodyProvider!!.allEffectsRequestBody!!,
        )?.observe(this) {
            it?.let {
                framesData?.addAll(0, it.MASK)
                viewModal?.framesData?.addAll(0, it.MASK)
                effectsCategoryAdapter?.updateData(framesData)
                // The category position is reset and a new pager adapter is built, because that
                // adapter is given only the category count and must be replaced whenever the count
                // changes.
                viewModal?.selectedFrameCategoryPosition = 0
                subCatViewPagerAdapter = EffectsFrameViewPagerAdapter(
                    this@MaskEffectsSelectionActivity,
                    framesData?.size
                )
                framesBinding.framesViewpager.adapter = subCatViewPagerAdapter
            }
        }


    }

    private fun getOfflineFrames() {

        // Offline categories are appended after any network categories already present; the view
        // model list gets the same additions so both stay in the same order.
        viewModal?.offlineMaskEffectsData?.observe(this) {
            it?.let {
                framesData?.addAll(it)
                viewModal?.framesData?.addAll(it)
                effectsCategoryAdapter?.updateData(framesData)
                viewModal?.selectedFrameCategoryPosition = 0
                subCatViewPagerAdapter = EffectsFrameViewPagerAdapter(
                    this@MaskEffectsSelectionActivity,
                    framesData?.size
                )
                framesBinding.framesViewpager.adapter = subCatViewPagerAdapter
            }
        }



    }


    private fun setUpCategoryRecyclerView() {
        // The activity is passed twice and implements EffectCategoryClick, so category taps come
        // back through onEffectCategoryClick.
        effectsCategoryAdapter = EffectsCategoryAdapter(
            this@MaskEffectsSelectionActivity,
            this@MaskEffectsSelectionActivity
        )
        framesBinding.rvCategoryItem.layoutManager =
            LinearLayoutManager(
                this@MaskEffectsSelectionActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        framesBinding.rvCategoryItem.itemAnimator = DefaultItemAnimator()
        // Horizontal list: position n of the strip is the same index as pager page n.
        framesBinding.rvCategoryItem.isNestedScrollingEnabled = true
        framesBinding.rvCategoryItem.adapter = effectsCategoryAdapter

    }


    override fun onResume() {
        super.onResume()
        // The list is checked on every resume so that a change made on another screen is reloaded
        // when the user comes back.
        checkNeedToUpdateList()
        RewardedAdManager.loadRewardedAd(appInstance())
        // The callback is set again on each resume so that rewards earned while this screen is in
        // front reach this activity.
        RewardedAdManager.setAdCallback(rewardedInterstitialCallback)

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * When the shared flag is true, the lists are rebuilt from scratch and the offline observer is
     * removed and added again, so it does not fire twice.
     */
    private fun checkNeedToUpdateList() {
        AppHelper.isNeedToUpdateSelectionList.value?.let {
            if (it) {
                setViewModalObserver()
                viewModal?.offlineMaskEffectsData?.removeObservers(this)
                getOfflineFrames()
                // postValue applies the reset later on the main thread, so a check made before
                // then still reads true.
                AppHelper.isNeedToUpdateSelectionList.postValue(false)
            }
        }
    }
    private fun callImagePicker() {
        callFirebaseEvent()
        // Request code 100 is the one onActivityResult checks for.
        pickImages(this@MaskEffectsSelectionActivity, 1, 100, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 that carries data is handled; anything
        // else leaves the screen as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val imagePaths: ArrayList<Image>? =
                    data.getParcelableArrayListExtra("imagePath")
                imagePaths?.let {
                    if (it.size > 0) {
                        viewModal?.selectedFrameItem?.let { item ->
                            appInstance()?.let {app ->
                                if (item.tag_title != AppUtils.TAG_REWARDED) {
                                    app.isAdLoaded()
                                    navigateToEditor(item, imagePaths, true)
                                } else {
                                    navigateToEditor(item, imagePaths)
                                }
                            }
                        }

                    }
                }
            } catch (e: Exception) {
                // Failures while reading the picked images or opening the editor are only logged,
                // and the user stays on this screen.
                Log.d("Exception12 ", e.toString())
            }
        }

    }


    private fun navigateToEditor(
        item: Item,
        imagesList: ArrayList<Image>?,
        showInterstitialAd: Boolean = false
    ) {
        val intent = Intent(
            this@MaskEffectsSelectionActivity,
            EffectsEditorActivity::class.java
        )
        // The selection and position values come from the view model; if viewModal is null, the
        // position extras hold null.
        intent.putExtra("selc_frame", item)
        intent.putExtra("selected_images", imagesList)
        intent.putExtra("show_inter", showInterstitialAd)
        intent.putExtra("selc_position", viewModal?.selectedFramePosition)
        intent.putExtra("selc_cat_position", viewModal?.selectedFrameCategoryPosition)
        // passing_event is attached only when there is one.
        getFirebasePassingEvent()?.let {
            intent.putExtra("passing_event", it)
        }
        startActivity(intent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
        adJob?.cancel()
        // Clearing the callback stops RewardedAdManager from calling back into a destroyed
        // activity.
        RewardedAdManager.setAdCallback(null)
        Log.e("AnimatedSelection", "OnDestroyCalled")
    }

    /**
     * Closing the download dialog goes on to the image picker, the same path a rewarded ad takes.
     */
    override fun onDownloadClosed(dialog: DownloadFrameDialog) {
        this@MaskEffectsSelectionActivity.dismissDialogFragment(dialog)
        callImagePicker()

    }

    /**
     * A failed download only closes the dialog, so the user stays on the selection screen.
     */
    override fun onDownloadFailed(dialog: DownloadFrameDialog) {
        this@MaskEffectsSelectionActivity.dismissDialogFragment(dialog)
    }

    /**
     * Logs an event only when the item variant matches the entry event; for example, variant
     * "pixel" with passing event "main_mask" logs nothing.
     */
    private fun callFirebaseEvent() {
        viewModal?.selectedFrameItem?.let { item ->
            getFirebasePassingEvent()?.let {
                if (item.variant == "mask" && it == "main_mask") {
                    MyFirebaseEvents.pushFirebaseEvent("mask_slct")
                } else if (item.variant == "pixel" && it == "main_pixel"
                ) {
                    MyFirebaseEvents.pushFirebaseEvent("pixel_slct")
                } else if (item.variant == "overlay" && it == "main_overlay"
                ) {
                    MyFirebaseEvents.pushFirebaseEvent("overlay_slct")
                }
            }
        }
    }

    /**
     * Jumps to the page without animation; onPageSelected then updates the strip highlight and
     * scroll position for the same index.
     */
    override fun onEffectCategoryClick(position: Int, effect: Effect?) {
        effect?.let {
            frameSubCategoriesData = it.items
            viewModal?.selectedFrameCategoryPosition = position
            framesBinding.framesViewpager.setCurrentItem(position, false)
        }
    }

    companion object
}
