/*
 * Lets the user browse frame or effect packs, pick one, choose photos and open the editor that
 * fits the pack. onCreate reads the category type from the intent and builds the category row, the
 * header row and the pack ViewPager2. It then calls callMainCategory, which loads offline headers
 * for catName; initChildViewHolderData fills the header row and initPackList fills the pager with
 * that header's packs. Tapping a pack reaches packsFrameCallBack or packsEffectCallBack, which
 * branch on the pack's stored monetization status to open a download fragment, an unlock dialog or
 * the image picker. The picked images return in onActivityResult, are written to imagesDao, and
 * the editor class held in cls is started with the selected pack as an extra.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.esafirm.imagepicker.model.Image
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EffectPackViewPagerAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectBodyAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectParentAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FramePackViewPagerAdapter
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectPackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameAndEffectBodyCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FramePackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameParentCallBack
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentFrameHomeActivityBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.ViewPagerConfig
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.modules.ViewPagerConfigProvider
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.SingleFramesEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.DownloadFrameFragment
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.HorizontalPageTransformer
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.VerticalPageTransformer
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.viewmodel.DataViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields below during super.onCreate. The class also serves as the callback for
 * its own adapters, because it implements the four callback interfaces they call back into.
 */
@AndroidEntryPoint
class FramesHomeActivity : Hilt_FramesHomeActivity(),
    FrameParentCallBack, FrameAndEffectBodyCallBack, FramePackCallBack, EffectPackCallBack {
    @Inject
    lateinit var imagesDao: ImagesDao

    @Inject
    lateinit var appDao: AppDao

    @Inject
    lateinit var bodyProvider: RequestBodyProvider

    /**
     * Assigned first in onCreate; every setup method reads it, so none of them may run before the
     * inflate.
     */
    lateinit var framesBinding: ContentFrameHomeActivityBinding

    @Inject
    lateinit var viewPagerConfigProvider: ViewPagerConfigProvider

    /**
     * Created in onCreate before callMainCategory, which together with initPackList reads from it;
     * moving that line later would crash the first load.
     */
    lateinit var dataViewModel: DataViewModel

    /**
     * Only one of these two adapters is assigned, depending on catType, so any use of
     * framePackViewPagerAdapter must be guarded by isInitialized.
     */
    lateinit var framePackViewPagerAdapter: FramePackViewPagerAdapter
    lateinit var effectPackViewPagerAdapter: EffectPackViewPagerAdapter

    lateinit var frameAndEffectParentAdapter: FrameAndEffectParentAdapter
    lateinit var frameChildAdapter: FrameAndEffectBodyAdapter

    /**
     * Assigned only when the category row is built, so in PIP mode it stays uninitialized.
     */
    lateinit var titleArray: Array<String>

    /**
     * The last pack list handed to the pager; onPageSelected reads it to swap the buttons, and it
     * is null until the first load.
     */
    var framesPackList: List<FramePackResponse>? = null

    /**
     * Replaced in onCreate by the intent extra; catName keeps "Single" in PIP mode and is
     * otherwise reset to the first title.
     */
    var catType = "Frame"
    var catName = "Single"

    /**
     * The last chosen frame pack. The rewarded callback and onActivityResult read it, and a
     * non-null value selects the frame branch in onActivityResult.
     */
    var packsResponse: FramePackResponse? = null
    var effectPackResponse: Item? = null

    /**
     * The editor activity that onActivityResult starts; initPicker's pip branch does not assign
     * it.
     */
    var cls: Class<*>? = null

    val onBackPressed = View.OnClickListener { onBackPressed() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        framesBinding = ContentFrameHomeActivityBinding.inflate(layoutInflater)
        setContentView(framesBinding.root)

        loadBannerAd()

        hideActionBar()
        setupToolbar()


        // The !! throws if the extra is missing, so callers must always start this activity with
        // AppUtils.parentNameExtra.
        catType = intent.getStringExtra(AppUtils.parentNameExtra)!!

        // PIP types have no category row, so catName keeps its default for the header lookup.
        if (catType.contains(AppUtils.PIP)) {
            hide(framesBinding.categoryNameRecycler)
        } else {
            setUpParentRecyclerview()
            show(framesBinding.categoryNameRecycler)
        }

        setUpChildRecyclerview()
        // The first pager uses the horizontal config and portrait item layout; parentCallBack and
        // bodyCallBack rebuild it with other configs.
        setUpPackPager(viewPagerConfigProvider.getHPagerConfig(this), R.layout.item_frame_pack)

        dataViewModel = ViewModelProvider(this)[DataViewModel::class.java]
        callMainCategory()

    }
    /**
     * Done and save are hidden because this screen only selects; back closes the activity.
     */
    fun setupToolbar() {
        framesBinding.customToolbar.showDoneButton(false)
        framesBinding.customToolbar.saveImage.visibility = View.INVISIBLE
        framesBinding.customToolbar.setOnBackClickListener(onBackPressed)
        framesBinding.customToolbar.setTitle(getString(R.string.select_frame))
    }

    /**
     * Picks the title set by category type and selects the first title, so the first header load
     * uses titleArray[0].
     */
    fun setUpParentRecyclerview() {
        titleArray = if (catType == AppUtils.Frames) {
            AppUtils.parentCategoryNamesFrames
        } else {
            AppUtils.parentCategoryNamesEffect
        }
        catName = titleArray[0]

        frameAndEffectParentAdapter = FrameAndEffectParentAdapter(this,titleArray,this,0)
        framesBinding.categoryNameRecycler.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL, false)
        framesBinding.categoryNameRecycler.adapter = frameAndEffectParentAdapter
        framesBinding.categoryNameRecycler.itemAnimator = DefaultItemAnimator()
        framesBinding.categoryNameRecycler.isNestedScrollingEnabled = true
    }

    /**
     * Starts empty; initChildViewHolderData supplies headers later, and taps come back through
     * bodyCallBack.
     */
    fun setUpChildRecyclerview() {
        frameChildAdapter = FrameAndEffectBodyAdapter(this, this)
        framesBinding.childCategoryRecycler.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL, false)
        framesBinding.childCategoryRecycler.adapter = frameChildAdapter
        framesBinding.childCategoryRecycler.itemAnimator = DefaultItemAnimator()
        framesBinding.childCategoryRecycler.isNestedScrollingEnabled = true
    }

    /**
     * Builds a new pager adapter and layout on every call, so switching between single and double
     * categories replaces the pages. The two button listeners are replaced on each call. config
     * must be non-null, with every padding, margin and orientation set, or the !! throws.
     */
    fun setUpPackPager(config: ViewPagerConfig?, layout: Int) {
        if (catType == AppUtils.Effect){
            effectPackViewPagerAdapter = EffectPackViewPagerAdapter(this,layout,this,appDao)
            framesBinding.framePager.adapter = effectPackViewPagerAdapter
        }else{
            framePackViewPagerAdapter = FramePackViewPagerAdapter(this,layout,this,appDao,null)
            framesBinding.framePager.adapter = framePackViewPagerAdapter
        }

        // With clipping off and padding set, neighbouring pages stay visible in the padded area,
        // giving the carousel look.
        framesBinding.framePager.clipToPadding = false
        framesBinding.framePager.clipChildren = false
        framesBinding.framePager.setPadding(config!!.paddingLeft!!,config.paddingTop!!,config.paddingRight!!,config.paddingBottom!!)
        // Keeps up to three pages on each side of the current one laid out, so the peeking pages
        // are already bound.
        framesBinding.framePager.offscreenPageLimit = 3
        // Child 0 is the RecyclerView inside ViewPager2; this turns off its overscroll glow at the
        // ends.
        framesBinding.framePager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // CompositePageTransformer applies its transformers in the order they are added: the
        // margin first, then the orientation-specific effect.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(config.marginPx!!))

        if (config.orientation!!.contains("Horizontal")){
            framesBinding.framePager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            compositePageTransformer.addTransformer(HorizontalPageTransformer())
        }else{
            framesBinding.framePager.orientation = ViewPager2.ORIENTATION_VERTICAL
            compositePageTransformer.addTransformer(VerticalPageTransformer())
        }
        framesBinding.framePager.setPageTransformer(compositePageTransformer)

        // Both buttons pass the centred page index to the frame adapter; in Effect mode that
        // adapter is never created, so the taps do nothing.
        framesBinding.useFrameBtn.setOnClickListener {
            if (::framePackViewPagerAdapter.isInitialized){
                framePackViewPagerAdapter.useFrameBtnListener(framesBinding.framePager.currentItem)
            }
        }

        framesBinding.btnFreeUnlock.setOnClickListener {
            if (::framePackViewPagerAdapter.isInitialized){
                framePackViewPagerAdapter.useFrameBtnListener(framesBinding.framePager.currentItem)
            }
        }

        framesBinding.framePager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Shows the unlock button for a page tagged TAG_REWARDED and the use button otherwise.
            // If framesPackList or the page's tagTitle is null, isEnable is null and both buttons
            // keep their visibility.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val isEnable = framesPackList?.get(position)?.tagTitle?.equals(AppUtils.TAG_REWARDED)
                isEnable?.let {
                    if (it) {
                        framesBinding.btnFreeUnlock.visibility = View.VISIBLE
                        framesBinding.useFrameBtn.visibility = View.INVISIBLE
                    } else {
                        framesBinding.btnFreeUnlock.visibility = View.INVISIBLE
                        framesBinding.useFrameBtn.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Called by the category row. A name containing "Double" switches to the vertical config with
     * the landscape layout; any other name returns to the horizontal one. Headers are then
     * reloaded for the new catName.
     */
    override fun parentCallBack(position: Int, parentName: String) {
        catName = parentName

        if (catName.contains("Double")){
            setUpPackPager(viewPagerConfigProvider.getVPagerConfig(this),R.layout.item_frame_pack_land)
        }else{
            setUpPackPager(viewPagerConfigProvider.getHPagerConfig(this),R.layout.item_frame_pack)
        }
        framesBinding.childCategoryRecycler.smoothScrollToPosition(1)
        callMainCategory()
    }

    /**
     * A negative index, such as RecyclerView.NO_POSITION (-1), is ignored. The tapped header's
     * parent, which must be non-null, picks the pager layout before its packs are loaded.
     */
    override fun bodyCallBack(childPosition: Int, frameBodyResponse: ArrayList<FramesDataItem>) {
        if (childPosition < 0) return
        if (frameBodyResponse[childPosition].parent!!.contains("Double")){
            setUpPackPager(viewPagerConfigProvider.getVPagerConfig(this),R.layout.item_frame_pack_land)
        }else{
            setUpPackPager(viewPagerConfigProvider.getHPagerConfig(this),R.layout.item_frame_pack)
        }
        initPackList(frameBodyResponse[childPosition])
    }


    /**
     * Only FramePackResponse entries are handled. The status from appDao decides the action:
     * rewarded or free with isFreeWithAd false opens DownloadFrameFragment; rewarded with true
     * shows the unlock dialog; free with true opens the picker; paid shows a toast; offline opens
     * the picker; any other status does nothing. Index or null failures end in the error toast.
     */
    override fun packsFrameCallBack(
        packPosition: Int,
        isFreeWithAd: Boolean,
        packsResponseList: List<Any>
    ) {
        try {
            if (packsResponseList[packPosition] is FramePackResponse) {
                packsResponse = packsResponseList[packPosition] as FramePackResponse
                val status = appDao.getMonetizationStatus(packsResponse!!.id)
                if (status == AppUtils.TAG_REWARDED) {
                    if (!isFreeWithAd) {
                        AppUtils.addFragment(
                            R.id.frameLayoutFramesHome,
                            this,
                            DownloadFrameFragment.newInstance(packsResponse!!)
                        )
                    } else {
                        // The reward result arrives later through rewardedInterstitialCallback,
                        // which onResume registers, and then opens the picker for packsResponse.
                        RewardedInterstitialManager.showWatchAdToUnlockDialog(this, 3,"")
                    }
                } else if (status == AppUtils.TAG_FREE) {
                    if (!isFreeWithAd) {
                        AppUtils.addFragment(
                            R.id.frameLayoutFramesHome,
                            this,
                            DownloadFrameFragment.newInstance(packsResponse!!)
                        )
                    } else {
                        initPicker(packsResponse)
                    }
                } else if (status == AppUtils.TAG_PAID) {
                    showInfoToast("Paid")
                } else if (status == AppUtils.TAG_OFFLINE) {
                    initPicker(packsResponse)
                }
            }
        }catch (e:Exception){
            showErrorToast()
        }
    }

    /**
     * Mirrors packsFrameCallBack, but every branch that reaches the picker targets EffectEditor
     * with one image and the camera shown.
     */
    override fun packsEffectCallBack(
        packPosition: Int,
        isFreeWithAd: Boolean,
        packsResponseList: List<Item>
    ) {
        try {
            effectPackResponse = packsResponseList[packPosition]
            val status = appDao.getMonetizationStatus(effectPackResponse!!.id)
            if (status == AppUtils.TAG_REWARDED) {
                if (!isFreeWithAd) {
                    AppUtils.addFragment(
                        R.id.frameLayoutFramesHome,
                        this,
                        DownloadFrameFragment.newInstance(effectPackResponse!!)
                    )
                } else {
                    cls = EffectEditor::class.java
                    pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
                }
            } else if (status == AppUtils.TAG_FREE) {
                if (!isFreeWithAd) {
                    AppUtils.addFragment(
                        R.id.frameLayoutFramesHome,
                        this,
                        DownloadFrameFragment.newInstance(effectPackResponse!!)
                    )
                } else {
                    cls = EffectEditor::class.java
                    pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
                }
            } else if (status == AppUtils.TAG_PAID) {
                showInfoToast("Paid")
            } else if (status == AppUtils.TAG_OFFLINE) {
                cls = EffectEditor::class.java
                pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
            }
        }catch (e:Exception){
            showErrorToast()
        }

    }

    /**
     * The callback is set again on each resume, so results from RewardedInterstitialManager are
     * delivered to this activity while it is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        RewardedInterstitialManager.setAdCallback(rewardedInterstitialCallback)
    }

    /**
     * Stores the list for onPageSelected and hands it to the frame adapter, so this assumes frame
     * mode. It then jumps without animation to index 1, and ViewPager2 clamps that index to the
     * adapter's item range.
     */
    fun initFramePackViewHolderData(packsResponseList: List<FramePackResponse>) {
        framesPackList = packsResponseList
        framePackViewPagerAdapter.setPackData(framesPackList!!)
        framesBinding.framePager.setCurrentItem(1, false)
    }

    /**
     * Every header is wrapped in a FramesDataItem, so a null entry throws; notifyDataSetChanged
     * redraws the whole row.
     */
    fun initChildViewHolderData(headerResponse: List<FrameHeaderResponse?>) {
        frameChildAdapter.headerResponses = ArrayList(headerResponse.map { FramesDataItem(it!!) })
        frameChildAdapter.notifyDataSetChanged()
        // Only the first header's packs are listed; callers pass a non-empty list.
        initPackList(FramesDataItem(headerResponse[0]!!))
    }

    /**
     * A header whose state contains "offline" gets its packs synchronously from the view model.
     * Any other header posts a request and observes the LiveData, keeping only packs whose catId
     * equals the header id: for header id 12, packID is "12" and only packs with catId 12 reach
     * the pager. A null or empty response leaves the pager unchanged.
     */
    fun initPackList(header: FramesDataItem) {
        val packID = header.id.toString()
        val access = header.access
        val packs: MutableList<FramePackResponse> = mutableListOf()

        if (header.state!!.contains("offline")) {
            val offlineFramePacksResponse =
                dataViewModel.getOfflineFramePacksResponse(packID)
            packs.addAll(offlineFramePacksResponse!!)
            initFramePackViewHolderData(packs)
        } else {

            // access must be non-null for online headers, and so must the built request body.
            val requestBody = bodyProvider.getFramePackRequestBody(packID, access!!)!!
            // The observer is tied to this activity's lifecycle, and each call to initPackList
            // adds a new one.
            dataViewModel.callFramePackAPI(requestBody).observe(this) {
                if (!it.isNullOrEmpty()) {
                    for (framePackResponse in it) {
                        if (framePackResponse.catId!! == packID.toInt()) {
                            packs.add(framePackResponse)
                        }
                    }
                    initFramePackViewHolderData(packs)
                }
            }
        }

    }

    /**
     * Acts only when catType equals AppUtils.Frames; if no headers come back, the header row and
     * pager keep their earlier contents.
     */
    fun callMainCategory() {
        val frameHeaderResponse: MutableList<FrameHeaderResponse?> = ArrayList()
        if (catType == AppUtils.Frames) {
            val headersResponse = dataViewModel.getOfflineFrameHeadersResponse(catName)
            frameHeaderResponse.addAll(headersResponse!!)
            if (frameHeaderResponse.isNotEmpty()) initChildViewHolderData(frameHeaderResponse)
        }
    }

    /**
     * A pack whose imgPicker contains "true" is routed by variant: single gives one image with the
     * camera, double two images without it, pip one image without setting cls. A variant matching
     * none starts nothing, and packs without "true" go to EffectEditor. The matches are substring
     * checks.
     */
    fun initPicker(packsResponse: FramePackResponse?) {
        if (packsResponse!!.imgPicker!!.contains("true")) {
            if (packsResponse.variant!!.contains("single")) {
                cls = SingleFramesEditor::class.java
                pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
            } else if (packsResponse.variant!!.contains("double")) {
                cls = DoubleFramesEditor::class.java
                pickImages(this, MAX_IMAGES_COUNT = 2, requestCode = 100, shouldShowCamera = false)
            } else if (packsResponse.variant!!.contains("pip")) {
                pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
            }

        } else {
            cls = EffectEditor::class.java
            pickImages(this, MAX_IMAGES_COUNT = 1, requestCode = 100, shouldShowCamera = true)
        }

    }

    /**
     * Only userRewarded has an effect, reopening the picker for the last frame pack; the other
     * events only log or are empty.
     */
    val rewardedInterstitialCallback = object : RewardedInterstitialCallback {

        override fun userRewarded(message: String?) {
            initPicker(packsResponse)
        }

        override fun onAdClosed() {
            Log.e("FramesHome", "AdClosed")
        }

        override fun userGoPremium() {
        }

        override fun userCancelToWatchAd() {
            Log.e("FramesHome", "userCancelToWatch")
        }

    }

    /**
     * Handles picker results with request code 100. The stored images are cleared, then one row is
     * inserted per picked image with u_id counting from 0, so two images get u_id 0 and 1, each
     * with the same original and updated path.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            try {
                val images = data.getParcelableArrayListExtra<Image>("imagePath")
                val intent = Intent(this, cls)

                imagesDao.deleteImageData()

                var i = 0
                for (image in images!!) {
                    val images_db = ImagesDB()
                    images_db.u_id = i
                    images_db.originalImagePath = image.path
                    images_db.updatedImagePath = image.path
                    imagesDao.insertImage(images_db)
                    i += 1
                }
                // A frame pack is started through AppController; if getInstance returns null, no
                // editor opens.
                if (packsResponse != null){
                    val appController = AppController.getInstance()
                    if (appController != null) {
                        if (appController.isAdLoaded) {
                            // When an interstitial is loaded and the pack is not tagged
                            // TAG_REWARDED, the editor starts only after the ad closes, and the
                            // return skips the direct start below. Rewarded packs go straight to
                            // the direct start.
                            if (packsResponse!!.tagTitle != AppUtils.TAG_REWARDED) {
                                appController.showInterstitialAd(this, null, object :
                                    AdCallback {
                                    override fun onAdClosed() {
                                        intent.putExtra(AppUtils.packsResponseExtras, packsResponse!!.editorExtra(cls))
                                        startActivity(intent)
                                    }
                                })

                                return
                            }
                        }

                        intent.putExtra(AppUtils.packsResponseExtras, packsResponse!!.editorExtra(cls))
                        startActivity(intent)
                    }
                }else{
                    // The effect branch passes the Item as the extra directly, with no
                    // interstitial.
                    effectPackResponse?.let {
                        intent.putExtra(AppUtils.packsResponseExtras, it)
                        startActivity(intent)
                    }
                }
            } catch (ex: Exception) {
                // Any failure while reading the result, writing the rows or starting the editor is
                // logged and reported with the error toast.
                Log.d("Exception12 ", ex.toString())
                showErrorToast()
            }
        }
    }
}
