package com.elrodex.android.love.animated.photo.frame.editor.animatedframes

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.UnifiedAd
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.adapters.FrameCategoryItemsAdapter
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.adapters.GifCategoryAdapter
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners.GifCategoryItemClick
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners.GifFrameItemClick
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui.AnimatedFrameEditorActivity
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.viewmodals.GifFramesCollectionViewModal
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDownloadFrameCallback
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityAnimatedFramesSelectionBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DownloadFrameDialog
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shows animated photo frames as a horizontal row of category tabs above a two-column grid of
 * frames, with native ad slots mixed into the grid. A frame click is routed by its tag to a
 * download dialog, a watch-ad dialog or the image picker. The picker result, together with the
 * clicked frame and its image view, then opens AnimatedFrameEditorActivity with a shared-element
 * transition, sometimes after an interstitial ad.
 */
@AndroidEntryPoint
class AnimatedFramesSelectionActivity : Hilt_AnimatedFramesSelectionActivity(), GifCategoryItemClick,
    GifFrameItemClick, OnDownloadFrameCallback {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later framesBinding
     * call reaches the same view hierarchy that is on screen.
     */
    val framesBinding: ActivityAnimatedFramesSelectionBinding by lazy {
        ActivityAnimatedFramesSelectionBinding.inflate(layoutInflater)
    }

    /**
     * Read cursor into adsList while adNativeAdsIntoList builds a list; it is reset to 0 at the
     * start of each build.
     */
    var adListPosition = 0
    private var categoryItems: ArrayList<Any>? = ArrayList()
    /**
     * Indices in the combined list (frames plus ad slots) where ad slots sit; rebuilt for each
     * category and passed to loadNativeAd and the adapter's updateItem.
     */
    val adsPositions: ArrayList<Int> = ArrayList()
    /**
     * Ads loaded so far, kept across category switches so a rebuilt list fills its slots with them
     * in load order before using empty placeholders.
     */
    val adsList = ArrayList<UnifiedAd>()
    /**
     * Number of native ads loaded in this activity; it only grows, and it picks which slot is
     * loaded next and stops further loads once it reaches three.
     */
    var count = 0
    /**
     * Set on each frame click and read later by preloadImage and by onActivityResult, after the
     * picker returns.
     */
    var selectedFrameItem: Item? = null
    private var adJob: Job? = null
    /**
     * The clicked frame's ImageView, used as the shared element when the editor is launched.
     */
    var transitionView: View? = null

    /**
     * Filled by Hilt field injection; setCategoryItemViewPager uses it with !!, so it must be set
     * before onCreate builds the grid.
     */
    @Inject
    var appDao: AppDao? = null

    @Inject
    var imagesDao: ImagesDao? = null

    /**
     * Used with !! in setViewModalObserver; the retry listener checks it for null instead.
     */
    @Inject
    var bodyProvider: RequestBodyProvider? = null
    private var viewModal: GifFramesCollectionViewModal? = null
    private var gifCategoryAdapter: GifCategoryAdapter? = null
    private var frameCategoryItemsAdapter: FrameCategoryItemsAdapter? = null

    /**
     * Given to the toolbar so its back arrow acts like the system back button.
     */
    private val onBackPressed = View.OnClickListener { onBackPressed() }

    /**
     * The order matters: both adapters must exist before setViewModalObserver runs, because the
     * first data delivery writes into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(framesBinding.root)

        viewModal = ViewModelProvider(this)[GifFramesCollectionViewModal::class.java]
        AppController.getInstance()?.isAdLoaded()
        setupToolbar()
        setListener()
        setUpCategoryRecyclerView()
        setCategoryItemViewPager(R.layout.item_gif_frame)
        setViewModalObserver()
    }


    /**
     * Setting up The listeners for retry button
     */
    fun setListener() {
        // Retry sends the same request again; the requestState observer then switches between the
        // loading and failed layouts.
        framesBinding.viewRetryData.setOnClickListener {
            if (null != bodyProvider) {
                viewModal?.getGifFrames(bodyProvider!!.getGifFramesRequestBody())
            }
        }
    }

    /**
     * Setup toolbar for layout
     */
    fun setupToolbar() {
        framesBinding.customToolbar.showDoneButton(false)
        framesBinding.customToolbar.saveImage.visibility = View.INVISIBLE
        framesBinding.customToolbar.setOnBackClickListener(onBackPressed)
        framesBinding.customToolbar.setTitle(getString(R.string.animated_frames))
    }

    fun setViewModalObserver() {
        // Maps each request state to at most one visible overlay; SUCCESS hides both so the grid
        // underneath shows.
        viewModal?.requestState?.observe(this) {
            if (null != it) {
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
                }
            }
        }
        // The first category's items are shown at the start. The view model answers an empty
        // category list with FAILED and no data, so categories[0] exists here.
        viewModal?.getGifFrames(bodyProvider!!.getGifFramesRequestBody()!!)?.observe(this) { categories ->
            if (categories != null) {
                gifCategoryAdapter?.updateData(categories)
                categoryItems = categories[0].items as ArrayList<Any>
                // Goes through initFramePackViewHolderData so the first category also gets its ad
                // slots.
                initFramePackViewHolderData(categoryItems)
            }
        }
    }

    /**
     *  Setting up The Category(Tabs) RV
     */
    fun setUpCategoryRecyclerView() {
        // The activity is passed as the context and as the GifCategoryItemClick listener, so tab
        // clicks arrive in bodyCallBack.
        gifCategoryAdapter = GifCategoryAdapter(this, this)
        framesBinding.rvCategoryItem.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        framesBinding.rvCategoryItem.itemAnimator = DefaultItemAnimator()
        framesBinding.rvCategoryItem.isNestedScrollingEnabled = true
        framesBinding.rvCategoryItem.adapter = gifCategoryAdapter
    }

    /**
     *  Setting up The Item Viewpager
     */

    fun setCategoryItemViewPager(@LayoutRes layoutRes: Int) {
        // Builds a new adapter on every call, so switching category drops the previous adapter's
        // state; the activity receives frame clicks through frameItemClick.
        frameCategoryItemsAdapter = FrameCategoryItemsAdapter(this, layoutRes, this, appDao!!)
        framesBinding.rvAnimatedFrames.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        framesBinding.rvCategoryItem.itemAnimator = DefaultItemAnimator()
        framesBinding.rvCategoryItem.isNestedScrollingEnabled = true
        framesBinding.rvAnimatedFrames.adapter = frameCategoryItemsAdapter
    }

    /**
     * A tab click rebuilds the grid adapter and fills it with that category's frames plus ad
     * slots; a null item changes nothing.
     */
    override fun bodyCallBack(position: Int, item: FramesDataItem?) {
        if (null != item) {
            setCategoryItemViewPager(R.layout.item_gif_frame)
            initFramePackViewHolderData(item.items as ArrayList<Any>)
        }
    }

    /**
     * Inserts ad slots, then starts a native ad load into one slot while fewer than three ads have
     * loaded. Example: 10 frames give slots at 3 and 8, so with count 0 the ad goes into position
     * 3; with count 2 (equal to the slot count) it goes into the last slot, 8.
     */
    fun initFramePackViewHolderData(items: ArrayList<Any>?) {
        categoryItems = items
        if (null != categoryItems) {
            categoryItems = adNativeAdsIntoList(categoryItems!!)
            if (adsPositions.size > 0 && count < 3) {
                if (adsPositions.size >= count) {
                    if (adsPositions.size == count) {
                        // When every slot index has already been used, the new ad goes into the
                        // last slot, since adsPositions[count] would be out of range.
                        loadNativeAd(adsPositions[count - 1])
                    } else {
                        loadNativeAd(adsPositions[count])
                    }
                }
            }
            // The adapter gets frames mixed with UnifiedAd items, some of them already loaded and
            // some still empty placeholders.
            frameCategoryItemsAdapter?.setPackData(categoryItems)
        }
    }


    /**
     * Frame Item OnClick Listener
     * [position] Clicked Frame Position
     * [isDownloaded] Frame Downloaded
     * [item] FrameItem Information
     * [imageView] FrameImageView
     */
    override fun frameItemClick(position: Int, isDownloaded: Boolean, item: Item?, imageView: ImageView) {
        // A null item does nothing; any exception while routing the click shows an error toast
        // instead of crashing.
        if (null != item)
            try {
                // Stored before branching because the picker result, the reward callback and
                // preloadImage read them later, outside this call.
                transitionView = imageView
                selectedFrameItem = item
                // Only these four tags are handled; a frame with any other tag_title ignores the
                // click.
                when (item.tag_title) {
                    AppUtils.TAG_FREE -> {
                        if (!isDownloaded) {
                            // The dialog reports back through onDownloadClosed (which opens the
                            // picker) or onDownloadFailed.
                            DownloadFrameDialog.newInstance(item).show(supportFragmentManager, "DownloadFrameDialog")
                        } else {
                            callImagePicker()
                        }
                    }

                    AppUtils.TAG_REWARDED -> {
                        // The GIF starts loading into Glide's cache while the watch-ad dialog is
                        // shown; the picker opens only from userRewarded.
                        preloadImage()
                        RewardedInterstitialManager.showWatchAdToUnlockDialog(this, 3, "")
                    }

                    AppUtils.TAG_PAID -> {
                        showInfoToast("Paid")
                    }
                    // Offline frames need no download or ad and go straight to the picker.
                    AppUtils.TAG_OFFLINE -> {
                        callImagePicker()
                    }
                }
            } catch (e: Exception) {
                showErrorToast()
            }
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume so the shared manager delivers reward events to this
        // activity while it is in front.
        RewardedInterstitialManager.setAdCallback(rewardedInterstitialCallback)
        loadBannerAd()
    }

    /**
     * Callback for Rewarded Ad Fragment
     *
     */

    private var rewardedInterstitialCallback: RewardedInterstitialCallback = object : RewardedInterstitialCallback {
        override fun userGoPremium() {}

        // Only a granted reward leads on to the picker; the other callbacks do nothing, so closing
        // or declining the ad leaves the user on this screen.
        override fun userRewarded(rewardType: String?) {
            callImagePicker()
        }

        override fun onAdClosed() {}

        override fun userCancelToWatchAd() {}
    }


    /**
     * Setting up The Image Picker For Selecting Images For frames
     */

    fun callImagePicker() {
        MyFirebaseEvents.pushFirebaseEvent("gif_frm_slct")
        // 100 is the request code that onActivityResult matches to recognise this picker's result.
        pickImages(this, 1, 100, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code that callImagePicker passes to pickImages.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            try {
                if (data != null) {
                    // The picked images come back as parcelables under "imagePath"; a null or
                    // empty list ends the flow with no navigation.
                    val imagesList = data.getParcelableArrayListExtra<Parcelable>("imagePath")
                    if (!imagesList.isNullOrEmpty()) {
                        selectedFrameItem.also { frameItem ->
                            if (null != frameItem) {
                                // If AppController has no instance, the editor is not opened.
                                AppController.getInstance()?.let { appController ->
                                    if (appController.isAdLoaded() && !frameItem.tag_title.equals(AppUtils.TAG_REWARDED)) {
                                        appController.showInterstitialAd(this, null, object : AdCallback {
                                            override fun onAdClosed() {
                                                // transitionView was set by the click that led to
                                                // this picker, so the !! assumes a frame was clicked
                                                // in this activity instance.
                                                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                                    this@AnimatedFramesSelectionActivity, transitionView!!, transitionView!!.transitionName
                                                ).toBundle()
                                                val intent = Intent(this@AnimatedFramesSelectionActivity, AnimatedFrameEditorActivity::class.java)
                                                // The editor receives the frame and the picked
                                                // images under these two extra keys.
                                                intent.putExtra("anim_frame", frameItem)
                                                intent.putExtra("selected_images", imagesList)
                                                startActivity(intent, options)
                                            }
                                        })
                                    } else {
                                        // Same launch as in onAdClosed, but straight away, when no
                                        // interstitial is shown.
                                        val options =
                                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                                this, transitionView!!, transitionView!!.transitionName
                                            ).toBundle()
                                        val intent = Intent(this, AnimatedFrameEditorActivity::class.java)
                                        intent.putExtra("anim_frame", frameItem)
                                        intent.putExtra("selected_images", imagesList)
                                        startActivity(intent, options)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while building the launch is only logged, so the user stays on the
                // grid.
                Log.d("Exception12 ", e.toString())
            }
        }
    }

    /**
     * Both listener methods return false, so Glide handles success and failure as usual; preload()
     * only fills the cache and nothing is displayed.
     */
    fun preloadImage() {
        selectedFrameItem?.also {
            Glide.with(this).load(it.gif_file).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).preload()
        }
    }


    /**
     * function  addNativeAdsIntoList
     *
     *
     * Method Returns The list adding NativeAd Objects into appropriate Position
     * [items]
     * category items for frames; up to three ads (loaded ones or empty placeholders)
     * are inserted before the items at index 3, 7 and 13
     *
     */

    fun adNativeAdsIntoList(items: ArrayList<Any>): ArrayList<Any> {
        // Slot positions are worked out from scratch on each call, while adsList keeps the ads
        // that have loaded so far.
        adListPosition = 0
        adsPositions.clear()
        val packItems = ArrayList<Any>()
        for ((index, data) in items.withIndex()) {
            // No more than three ad slots are inserted into any one list.
            if (adsPositions.size < 3) {
                // A slot goes in before the frames at original indexes 3, 7 and 13. Example: 20
                // frames give slots at combined positions 3, 8 and 15; a list of three frames or
                // fewer gets no slot.
                if (index == 3 || index == 7 || index == 13) {
                    if ((adsList.size) > adListPosition) {
                        val ad = adsList[adListPosition]
                        packItems.add(ad)
                    } else {
                        packItems.add(UnifiedAd())
                    }
                    // The slot's index in the combined list, which is the position later given to
                    // the adapter's updateItem.
                    adsPositions.add(packItems.size - 1)
                    adListPosition += 1
                }
            }
            packItems.add(data)
        }
        return packItems
    }

    /**
     * Load Ad
     * @param positionIndex
     */

    fun loadNativeAd(positionIndex: Int) {
        // Builds the loader in a coroutine and then does the setup and loadAd on the main thread;
        // adJob keeps only the most recent job, which onDestroy cancels.
        adJob = lifecycleScope.launch(Dispatchers.IO) {
            val adLoaderBuilder = AdLoader.Builder(
                this@AnimatedFramesSelectionActivity, resources.getString(R.string.Native_ID)
            )
            runOnUiThread {
                adLoaderBuilder.forNativeAd { unifiedNativeAd: NativeAd ->
                    try {
                        Log.e("TemplateActivity", "AdLoaded: " + count + "At Index" + positionIndex)
                        // An ad that arrives after the activity has gone is destroyed right away
                        // instead of being shown.
                        if (isDestroyed || isFinishing) {
                            unifiedNativeAd.destroy()
                            return@forNativeAd
                        }
                        val ad = UnifiedAd()
                        ad.nativeAd = unifiedNativeAd
                        ad.isLoaded = true
                        // Kept so that a later category switch can put this ad into a slot without
                        // loading it again.
                        adsList.add(ad)
                        frameCategoryItemsAdapter?.updateItem(unifiedNativeAd, positionIndex)
                        // Each loaded ad starts the load for the next slot. Example: slots [3, 8,
                        // 15] load in order as count goes 0, 1, 2, 3; at 3 there is no
                        // adsPositions[3], so the chain stops.
                        count++
                        if (count <= 3) {
                            Log.e("TemplateActivity", "Re Requesting Ad" + count)
                            if (adsPositions.size > count) {
                                loadNativeAd(adsPositions[count])
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("FragmentAd", "BaseAd Exception: " + e.message)
                    }
                }
                val videoOptions = VideoOptions.Builder().build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                adLoaderBuilder.withNativeAdOptions(adOptions)
                // A failed load does nothing here, so the chain ends there and the slot keeps its
                // empty placeholder.
                val loader = adLoaderBuilder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                    }
                }).build()
                loader.loadAd(AdRequest.Builder().build())
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Cancels the latest ad coroutine; loads already handed to the ad SDK still report back, and
     * the isDestroyed check handles those results.
     */
    override fun onDestroy() {
        super.onDestroy()
        adJob?.cancel()
        Log.e("AnimatedSelection", "OnDestroyCalled")
    }


    /**
     * Closing the download dialog moves on to the picker for the frame stored in
     * selectedFrameItem.
     */
    override fun onDownloadClosed(dialog: DownloadFrameDialog?) {
        dialog?.dismiss()
        callImagePicker()
    }

    /**
     * Performs one back navigation 600 ms after the call.
     */
    fun closeDownloadFragment() {
        // java.util.Timer runs on its own thread, so onBackPressed is sent back to the main thread
        // through lifecycleScope.
        java.util.Timer().schedule(object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main) {
                    onBackPressed()
                }
            }
        }, 600)
    }

    /**
     * On failure the dialog is dismissed and nothing else happens, so the user stays on the frame
     * grid.
     */
    override fun onDownloadFailed(dialog: DownloadFrameDialog?) {
        dialog?.dismiss()
    }

    companion object

}
