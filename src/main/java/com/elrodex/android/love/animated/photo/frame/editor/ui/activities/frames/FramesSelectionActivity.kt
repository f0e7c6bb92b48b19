/*
 * Shows the frame or effect packs of a category and hands the chosen pack and picked images to an
 * editor activity. onCreate sets up the category, header and pack lists, then callMainCategory
 * loads headers through DataViewModel; the first header's packs fill the pack pager, and frame
 * pack lists get native ad slots that are filled one ad at a time. A pack tap stores the pack in
 * packsResponse or effectPackResponse and, by its tag, opens a download fragment, an unlock dialog
 * or the image picker, with cls set before picking. onActivityResult then starts cls with the
 * stored pack and the picked images.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.model.Image
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.getFirebasePassingEvent
import com.elrodex.android.love.animated.photo.frame.editor.adapter.EffectPackViewPagerAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectBodyAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FrameAndEffectParentAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FramePackViewPagerAdapter
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialCallback
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RewardedInterstitialManager
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.UnifiedAd
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectPackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameAndEffectBodyCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FramePackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameParentCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDownloadFrameCallback
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentFrameSelectionActivityBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DownloadFrameDialog
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.modules.ViewPagerConfigProvider
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.DoubleFramesEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.EffectEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.SingleFramesEditor
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.DownloadFrameFragment
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils.Companion.TAG_FREE
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils.Companion.TAG_OFFLINE
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils.Companion.TAG_PAID
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils.Companion.TAG_REWARDED
import com.elrodex.android.love.animated.photo.frame.editor.viewmodel.DataViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity implements the adapter, pack and download callbacks itself, so the adapters created
 * below are handed this activity as their listener.
 */
@AndroidEntryPoint
class FramesSelectionActivity : Hilt_FramesSelectionActivity(), FrameParentCallBack,
    FrameAndEffectBodyCallBack, FramePackCallBack, EffectPackCallBack,
    OnDownloadFrameCallback {
    /**
     * Assigned only by setUpParentRecyclerview, which onCreate skips for PIP types, so for those
     * types it stays uninitialised.
     */
    lateinit var titleArray: Array<String>
    /**
     * Overwritten in onCreate from the parentNameExtra intent extra, then compared against Frames,
     * Effect and PIP to choose lists, adapters and request paths.
     */
    private var cat_type: String? = "Frame"
    var framesBinding: ContentFrameSelectionActivityBinding? = null
    var frameAndEffectParentAdapter: FrameAndEffectParentAdapter? = null
    private var frameChildAdapter: FrameAndEffectBodyAdapter? = null
    private var framePackViewPagerAdapter: FramePackViewPagerAdapter? = null
    private var effectPackViewPagerAdapter: EffectPackViewPagerAdapter? = null
    private var dataViewModel: DataViewModel? = null


    /**
     * The last frame pack tapped in packsFrameCallBack. The rewarded callback, onDownloadClosed
     * and onActivityResult all read it later, so it links a tap to the editor launch.
     */
    private var packsResponse: FramePackResponse? = null
    /**
     * The last effect pack tapped; onActivityResult uses it only when packsResponse is null.
     */
    private var effectPackResponse: Item? = null

    private var isFrameCached = false
    private var framesPackList: List<Any>? = null


    /**
     * Current sub category, such as Single or Double. It is set from the frame_cat extra and from
     * parentCallBack, and it picks the header request, pack layout and ad slot spacing.
     */
    var catName = "Single"
        private set
    var bodyProvider: RequestBodyProvider? = null
    var viewPagerConfigProvider: ViewPagerConfigProvider? = null
    var imagesDao: ImagesDao? = null
    var appDao: AppDao? = null
    /**
     * Editor activity to open once images are picked. It is set just before each pickImages call,
     * except in the pip branch of initPicker, which keeps the previous value.
     */
    var cls: Class<*>? = null

    /**
     * Index into adsList while adNativeAdsIntoList fills slots; it is reset at the start of each
     * call.
     */
    var adListPosition = 0

    /**
     * Number of native ads loaded so far. It is never reset, and ad loading stops once it reaches
     * 3.
     */
    var count = 0
    /**
     * Indices in the last built pack list where ad slots were placed; rebuilt on every
     * adNativeAdsIntoList call.
     */
    val adsPositions = ArrayList<Int>()
    /**
     * Loaded ads in load order, kept across list rebuilds so that slot i of a new list reuses ad i
     * instead of a placeholder.
     */
    val adsList = ArrayList<UnifiedAd>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the toolbar and list setup below, which all dereference it
        // with !!.
        framesBinding = ContentFrameSelectionActivityBinding.inflate(layoutInflater)
        setContentView(framesBinding!!.root)
        hideActionBar()
        setupToolbar()
        // Both extras are required: catName is read with !! and cat_type is dereferenced with !!
        // on the next check, so a missing extra throws here.
        cat_type = intent.getStringExtra(AppUtils.parentNameExtra)
        catName = intent.getStringExtra("frame_cat")!!
        // PIP types have no parent category row, so neither its adapter nor titleArray is created.
        if (!cat_type!!.contains(AppUtils.PIP)) {
            setUpParentRecyclerview()
            show(framesBinding!!.categoryNameRecycler)
        } else {
            hide(framesBinding!!.categoryNameRecycler)
        }
        setUpChildRecyclerview()
        // Double packs use the landscape item in a single column; every other category uses a
        // two-column grid.
        if (catName.equals(AppUtils.Double)) {
            setUpPackPager(false, R.layout.item_frame_pack_land)
        } else {
            setUpPackPager(true, R.layout.item_frame_pack)
        }
        // The view model must exist before callMainCategory, which uses it with !!.
        dataViewModel = ViewModelProvider(this).get(DataViewModel::class.java)
        callMainCategory()
    }

    fun setupToolbar() {
        framesBinding!!.customToolbar.showDoneButton(false)
        framesBinding!!.customToolbar.saveImage.visibility = View.INVISIBLE
        framesBinding!!.customToolbar.setOnBackClickListener(onBackPressed)
        framesBinding?.customToolbar?.setTitle(getString(R.string.select_frame))
    }


    fun setUpParentRecyclerview() {
        // Any cat_type other than Frames, including effects, gets the effect title set.
        titleArray = when (cat_type) {
            AppUtils.Frames -> AppUtils.parentCategoryNamesFrames
            else -> AppUtils.parentCategoryNamesEffect
        }
        frameAndEffectParentAdapter = FrameAndEffectParentAdapter(
            this,
            titleArray,
            this, if (catName == AppUtils.Double) 1 else 0
        )
        framesBinding!!.categoryNameRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        framesBinding!!.categoryNameRecycler.adapter = frameAndEffectParentAdapter
        framesBinding!!.categoryNameRecycler.itemAnimator = DefaultItemAnimator()
        framesBinding!!.categoryNameRecycler.isNestedScrollingEnabled =
            true
    }

    fun setUpChildRecyclerview() {
        frameChildAdapter = FrameAndEffectBodyAdapter(this, this)
        framesBinding!!.childCategoryRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        framesBinding!!.childCategoryRecycler.adapter = frameChildAdapter
        framesBinding!!.childCategoryRecycler.itemAnimator = DefaultItemAnimator()
        framesBinding!!.childCategoryRecycler.isNestedScrollingEnabled =
            true
    }

    // Inserts up to three native ad slots at fixed item positions
    fun adNativeAdsIntoList(list: ArrayList<Any>): ArrayList<Any> {
        // Both counters are reset so that each rebuild places slots from scratch and reassigns
        // loaded ads from the start of adsList.
        adListPosition = 0
        adsPositions.clear()
        val newList = ArrayList<Any>()
        var itemCount = 0
        list.forEach {
            if (adsPositions.size < 3) {
                if (catName == "Single") {
                    // Single lists put a slot before items 3, 7 and 13. With 15 items the slots
                    // land at 3, 8 and 15 in newList, because each earlier slot shifts the later
                    // ones by one. Shorter lists get fewer slots, an empty list gets none, and no
                    // slot is ever added after the last item.
                    if (itemCount == 3 || itemCount == 7 || itemCount ==13) {
                        // A loaded ad is reused if one exists for this slot; otherwise an empty
                        // UnifiedAd holds the place until loadNativeAd fills it.
                        newList.add(if (adsList.size > adListPosition) adsList[adListPosition] else UnifiedAd())
                        // Records the slot's index in newList, which initFramePackViewHolderData
                        // and loadNativeAd use as the target for updateItem.
                        adsPositions.add(newList.size - 1)
                        adListPosition += 1
                    }
                } else {
                    // Other categories put a slot before items 2, 5 and 8, so with 10 items the
                    // slots land at 2, 6 and 10.
                    if (itemCount == 2 || itemCount == 5 || itemCount ==8) {
                        newList.add(if (adsList.size > adListPosition) adsList[adListPosition] else UnifiedAd())
                        adsPositions.add(newList.size - 1)
                        adListPosition += 1
                    }
                }
            }
            newList.add(it)
            itemCount += 1
        }
        return newList
    }

    /**
     * Creates a fresh pack adapter on each call, so the pager stays empty until new pack data
     * arrives. Effects keep the existing layout manager and ignore isGird. Frames get a two-column
     * vertical grid when isGird is true and a vertical list otherwise.
     */
    fun setUpPackPager(isGird: Boolean, layout: Int) {
        if (cat_type == AppUtils.Effect) {
            effectPackViewPagerAdapter = EffectPackViewPagerAdapter(this, layout, this,appDao)
            framesBinding!!.rvFrames.adapter = effectPackViewPagerAdapter
        } else {
            framePackViewPagerAdapter =
                FramePackViewPagerAdapter(this, layout, this, appDao!!, null)
            if (isGird) framesBinding!!.rvFrames.layoutManager =
                GridLayoutManager(
                    this,
                    2,
                    RecyclerView.VERTICAL,
                    false
                )
            else framesBinding!!.rvFrames.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            framesBinding!!.rvFrames.itemAnimator = DefaultItemAnimator()
            framesBinding!!.rvFrames.isNestedScrollingEnabled =
                true
            framesBinding!!.rvFrames.adapter = framePackViewPagerAdapter
        }
    }

    /**
     * A parent category tap makes the tapped title the new catName, rebuilds the pack pager for it
     * and reloads its headers. Titles containing Double get the landscape single-column layout.
     */
    override fun parentCallBack(position: Int, title: String) {
        catName = title
        if (title.contains("Double")) {
            setUpPackPager(false, R.layout.item_frame_pack_land)
        } else {
            setUpPackPager(true, R.layout.item_frame_pack)
        }
        framesBinding!!.childCategoryRecycler.smoothScrollToPosition(1)
        callMainCategory()
    }

    /**
     * Rewarded and free effect packs both open the download fragment in fram_view when not cached,
     * and go straight to the one-image picker with EffectEditor when cached. Offline packs always
     * go to the picker, paid packs only show a toast, and any other tag does nothing.
     */
    override fun packsEffectCallBack(
        position: Int,
        isItemCached: Boolean,
        effectPackResponse: List<Item>
    ) {
        // Any exception here, including an out-of-range position, ends in the error toast.
        try {
            // Stored before branching so that onActivityResult can pass it to the editor after
            // picking.
            this.effectPackResponse = effectPackResponse[position]
            effectPackResponse[position]?.let {
                when {
                    it.tag_title.equals(TAG_REWARDED) -> {
                        if (!isItemCached) {
                            AppUtils.addFragment(
                                R.id.fram_view,
                                this,
                                DownloadFrameFragment.newInstance(it)
                            )
                        } else {
                            cls = EffectEditor::class.java
                            // Picks one image. The third argument, 100, is the request code that
                            // onActivityResult accepts.
                            pickImages(this, 1, 100, true)
                        }
                    }
                    it.tag_title.equals(TAG_FREE) -> {
                        if (!isItemCached) {
                            AppUtils.addFragment(
                                R.id.fram_view,
                                this,
                                DownloadFrameFragment.newInstance(it)
                            )
                        } else {
                            cls = EffectEditor::class.java
                            pickImages(this, 1, 100, true)
                        }

                    }
                    it.tag_title.equals(TAG_PAID) -> {
                        showInfoToast("Paid")
                    }
                    it.tag_title.equals(TAG_OFFLINE) -> {
                        cls = EffectEditor::class.java
                        pickImages(this, 1, 100, true)
                    }
                }
            }
        } catch (e: Exception) {
            showErrorToast()
        }
    }

    /**
     * Handles a tap on a frame pack list entry. Ad slots are not FramePackResponse and are
     * ignored. The pack is stored first because the unlock dialog, the download fragment and the
     * picker all finish later through callbacks that read packsResponse.
     */
    override fun packsFrameCallBack(
        position: Int,
        isItemCached: Boolean, framePackResponse: List<Any>
    ) {
        try {
            if (framePackResponse[position] is FramePackResponse) {
                packsResponse = framePackResponse[position] as FramePackResponse
                packsResponse!!.let {
                    isFrameCached = isItemCached
                    when {
                        it.tagTitle.equals(TAG_REWARDED) -> {
                            // Rewarded packs ignore isItemCached. The callback registered in
                            // onResume handles the outcome, and its userRewarded opens the picker
                            // for packsResponse.
                            RewardedInterstitialManager.showWatchAdToUnlockDialog(this, 3, "")
                        }
                        it.tagTitle.equals(TAG_FREE) -> {
                            when (isItemCached) {
                                false -> {
                                    // onDownloadClosed, implemented below, continues with
                                    // initPicker for the stored pack.
                                    AppUtils.addFragment(
                                        R.id.fram_view,
                                        this,
                                        DownloadFrameFragment.newInstance(packsResponse!!)
                                    )
                                }
                                true -> {
                                    initPicker(packsResponse)
                                }
                            }
                        }
                        it.tagTitle.equals(TAG_PAID) -> {
                            showInfoToast("Paid")
                        }
                        it.tagTitle.equals(TAG_OFFLINE) -> {
                            initPicker(packsResponse)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An out-of-range position or any other exception ends in the error toast.
            showErrorToast()
        }
    }

    /**
     * A header tap rebuilds the pack pager, using the landscape list when the header's parent
     * contains Double and the grid otherwise, then loads that header's packs. Negative positions
     * such as RecyclerView.NO_POSITION are ignored.
     */
    override fun bodyCallBack(position: Int, response: ArrayList<FramesDataItem>) {
        if (position < 0) return
        response[position].let { it ->
            if (it.parent.contains("Double")) {
                setUpPackPager(false, R.layout.item_frame_pack_land)
            } else {
                setUpPackPager(true, R.layout.item_frame_pack)
            }
        }
        initPackList(response[position])
    }

    /**
     * Mixes ad slots into the packs and shows them. packList must be an ArrayList, which the
     * mutableListOf used by the callers provides. At most one ad request starts here; loadNativeAd
     * chains the rest.
     */
    fun initFramePackViewHolderData(packList: List<Any>) {
        framesPackList = adNativeAdsIntoList(packList as ArrayList<Any>)
        // Request the next native ad for a slot that hasn't been filled yet
        if (adsPositions.size > 0 && count < 3 && adsPositions.size >= count) {
            // With slots [3, 8, 15] and count 0 the request targets slot 3, and after one ad has
            // loaded a rebuild requests slot 8. With a single slot and count 1, slot 0 is
            // requested again; with count 3 nothing is requested.
            loadNativeAd(
                if (adsPositions.size > count)
                    adsPositions[count]
                else adsPositions[count - 1]
            )
        }
        // The pack data is shown right away, and loaded ads are pushed into their slots later
        // through updateItem.
        framePackViewPagerAdapter!!.setPackData(framesPackList)
    }

    /**
     * Replaces the header list. Every header emission from callMainCategory also resets the packs
     * to those of its first header.
     */
    fun initChildViewHolderData(data: List<FrameHeaderResponse>) {
        frameChildAdapter!!.headerResponses = ArrayList(data.map { FramesDataItem(it) })
        frameChildAdapter!!.notifyDataSetChanged()
        // Only the first header drives the pack list. Callers pass a non-empty list.
        initPackList(FramesDataItem(data[0]))
    }

    /**
     * Lists the packs of one category. A null state throws.
     */
    fun initPackList(header: FramesDataItem) {
        // The id is sent as text in the request and turned back into a number to filter the
        // response.
        val catId = header.id.toString()
        val access = header.access
        val packList = mutableListOf<Any>()
        // Effect headers list effect packs, in the adapter that the effect pager has.
        if (cat_type == AppUtils.Effect) {
            // Each emission replaces the effect adapter's packs. The observer is bound to this
            // activity's lifecycle.
            dataViewModel!!.callEffectBodyAPI(bodyProvider!!.getEffectPackRequestBody(catId, access)).observe(this) {
                effectPackViewPagerAdapter!!.packResponses = it
                effectPackViewPagerAdapter!!.notifyDataSetChanged()
            }
            return
        }
        header.state.let {
            // Offline headers read their packs from the view model at once; any other state asks
            // the server.
            if (it!!.contains("offline")) {
                val packsResponseList =
                    dataViewModel!!.getOfflineFramePacksResponse(catId)
                packList.addAll(packsResponseList!!)
                initFramePackViewHolderData(packList)
            } else {
                val frameRequestBody =
                    bodyProvider!!.getFramePackRequestBody(catId, access!!)

                // Each call registers a new observer on the returned LiveData. An empty response
                // leaves the pager as it is.
                dataViewModel!!.callFramePackAPI(frameRequestBody!!).observe(this, { response ->
                    when {
                        response.isNotEmpty() -> {
                            for (value in response) {
                                // For a header with id 12, only packs whose catId is 12 are kept,
                                // and any others in the response are dropped.
                                if (value.catId!! == catId.toInt()) {
                                    packList.add(value)
                                }
                            }
                            initFramePackViewHolderData(packList)
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    /**
     * Loads the headers for catName and cat_type. For Frames the offline headers are shown first,
     * then the server headers are appended to the same list, so offline ones stay in front and the
     * header and pack lists are rebuilt again. Single uses the single header request; every other
     * catName uses the double request.
     */
    fun callMainCategory() {
        val data: MutableList<FrameHeaderResponse> = ArrayList()
        if (cat_type == AppUtils.Frames) {
            val response =
                dataViewModel!!.getOfflineFrameHeadersResponse(catName)
            // The offline result must be non-null. An empty result shows nothing until the server
            // answers.
            data.addAll(response!!)
            if (data.isNotEmpty()) initChildViewHolderData(data)
        }
        if (catName == "Single") {
            val frameRequestBody =
                bodyProvider!!.getFrameHeaderRequestBody(catName)
            dataViewModel!!.callSingleHeaderFramesRequest(
                frameRequestBody,
                cat_type!!
            )
                .observe(this, { response ->
                    when {
                        response.isNotEmpty() -> {
                            for (value in response) {
                                data.add(value)
                            }
                            initChildViewHolderData(data)
                        }
                        else -> {}
                    }
                })
        } else {
            val frameRequestBody =
                bodyProvider!!.getFrameHeaderRequestBody(catName)
            dataViewModel!!.callDoubleHeaderFramesRequest(
                frameRequestBody,
                cat_type!!
            ).observe(this, { response ->
                when {
                    response.isNotEmpty() -> {
                        for (value in response) {
                            data.add(value)
                        }
                        initChildViewHolderData(data)
                    }
                    else -> {}
                }
            })

        }
    }

    /**
     * Sends the analytics event, then chooses the editor and image count from the pack. A null
     * pack or a null imgPicker does nothing. When imgPicker contains true, single picks one image,
     * double picks two with the last flag false, and pip picks one without setting cls; an unknown
     * variant does nothing. Any other imgPicker value goes to EffectEditor with one image.
     */
    fun initPicker(response: FramePackResponse?) {
        response?.let {
            it.imgPicker?.let { img ->
                callFirebaseEvent(response)
                if (img.contains("true")) {
                    when {
                        it.variant.equals("single") -> {
                            cls = SingleFramesEditor::class.java
                            pickImages(this, 1, 100, true)
                        }
                        it.variant.equals("double") -> {
                            cls = DoubleFramesEditor::class.java
                            pickImages(this, 2, 100, false)
                        }
                        it.variant.equals("pip") -> {
                            pickImages(this, 1, 100, true)
                        }
                    }
                } else {
                    cls = EffectEditor::class.java
                    pickImages(this, 1, 100, true)
                }
            }
        }
    }

    /**
     * Sends a selection event only for the single with main_solo_frm and the double with
     * main_dual_frm pairs. Any other variant or passing event, or a null passing event, sends
     * nothing.
     */
    fun callFirebaseEvent(response: FramePackResponse?) {
        response?.let { res ->
            getFirebasePassingEvent()?.let { passingEvent ->
                when {
                    res.variant.equals("single") && passingEvent == "main_solo_frm" -> {
                        MyFirebaseEvents.pushFirebaseEvent("solo_frm_slct")
                    }
                    res.variant.equals("double") && passingEvent == "main_dual_frm" -> {
                        MyFirebaseEvents.pushFirebaseEvent("dual_frm_slct")
                    }
                }
            }
        }
    }

    /**
     * Initialised during construction, so setupToolbar in onCreate can already hand it to the
     * toolbar.
     */
    private val onBackPressed = View.OnClickListener { onBackPressed() }
    /**
     * Re-registers the rewarded callback on every resume, so results reported to the manager reach
     * this activity while it is shown.
     */
    override fun onResume() {
        super.onResume()
        loadBannerAd()
        RewardedInterstitialManager.setAdCallback(rewardedInterstitialCallback)
    }

    private val rewardedInterstitialCallback = object : RewardedInterstitialCallback {
        override fun userGoPremium() {}
        // Opens the picker for the pack stored by packsFrameCallBack; for a rewarded pack this is
        // the step after the ad.
        override fun userRewarded(rewardUnit: String?) {
            initPicker(packsResponse)
        }

        override fun userCancelToWatchAd() {
            Log.e("FramesHome", "userCancelToWatch")
        }

        override fun onAdClosed() {
            Log.e("FramesHome", "AdClosed")
        }
    }


    /**
     * Closes the dialog and continues to the picker with the stored frame pack. initPicker does
     * nothing while packsResponse is null, which is the case when only effect packs have been
     * tapped.
     */
    override fun onDownloadClosed(dialog: DownloadFrameDialog?) {
        dialog?.dismiss()
        initPicker(packsResponse)
    }

    /**
     * A failed download only closes the dialog. The pack stays stored and can be tapped again.
     */
    override fun onDownloadFailed(dialog: DownloadFrameDialog?) {
        dialog?.dismiss()
    }

    /**
     * Handles the picker result for request code 100. The frame path needs
     * AppController.getInstance() to be non-null, otherwise nothing starts. When an interstitial
     * is loaded and the pack is not rewarded, the editor starts only in the ad's onAdClosed;
     * rewarded packs and the no-ad case start it at once. Any exception is logged and shows the
     * error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            try {
                val imagesList =
                    data.getParcelableArrayListExtra<Image>("imagePath")
                val intent = Intent(this, cls)
                if (packsResponse != null) {
                    packsResponse?.let { pack ->
                        AppController.getInstance()?.let { app ->
                            getFirebasePassingEvent()?.let { passingEvent ->
                                intent.putExtra(
                                    "passing_event",
                                    passingEvent
                                )
                            }
                            if (app.isAdLoaded) {
                                val isRewarded = pack.tagTitle.equals(TAG_REWARDED)
                                if (!isRewarded) {
                                    AppController.getInstance()?.showInterstitialAd(this, null, object : AdCallback {
                                        override fun onAdClosed() {
                                            intent.putExtra(
                                                AppUtils.packsResponseExtras,
                                                pack.editorExtra(cls)
                                            )
                                            intent.putExtra("selected_images", imagesList)
                                            startActivity(intent)
                                        }
                                    })
                                } else {
                                    intent.putExtra(AppUtils.packsResponseExtras, pack.editorExtra(cls))
                                    intent.putExtra("selected_images", imagesList)
                                    startActivity(intent)
                                }
                            } else {
                                intent.putExtra(AppUtils.packsResponseExtras, pack.editorExtra(cls))
                                intent.putExtra("selected_images", imagesList)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // This path is reached only while packsResponse is null, because only frame
                    // pack taps set it.
                    effectPackResponse?.let { response ->
                        intent.putExtra(AppUtils.packsResponseExtras, response)
                        startActivity(intent)
                    }
                }
            } catch (ex: Exception) {
                Log.d("Exception12 ", ex.toString())
                showErrorToast()
            }
        }
    }

    /**
     * Requests one native ad for the slot at index, and each load starts the next request, so
     * requests run one after another. The builder is created on an IO coroutine, but the listener
     * setup and loadAd run on the main thread through runOnUiThread. With slots [3, 8, 15] the
     * first ad fills slot 3 and count becomes 1, then slot 8 is requested, then slot 15, and at
     * count 3 the chain stops.
     */
    fun loadNativeAd(index: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            with(
                AdLoader.Builder(
                    this@FramesSelectionActivity,
                    resources.getString(R.string.Native_ID)
                )
            ) {
                runOnUiThread {
                    this.forNativeAd { nativeAd ->
                        try {
                            Log.e(
                                "TemplateActivity",
                                "AdLoaded: ${count}"
                                        + "At Index" + index
                            )
                            // An ad that arrives after the activity is finishing is destroyed and
                            // not stored.
                            if (isDestroyed || isFinishing) {
                                nativeAd.destroy()
                                return@forNativeAd
                            }
                            val unifiedAd = UnifiedAd()
                            unifiedAd.nativeAd = nativeAd
                            unifiedAd.isLoaded = true
                            // Stored so that the next adNativeAdsIntoList rebuild places it in the
                            // same slot order.
                            adsList.add(unifiedAd)
                            // Fills the slot in whichever frame adapter is current; the optional
                            // call skips this when none exists.
                            framePackViewPagerAdapter?.updateItem(nativeAd, index)
                            count += 1
                            if (count < 3) {
                                Log.e("TemplateActivity", "Re Requesting Ad" + count)
                                adsPositions.let { pos ->
                                    if (pos.size > count) {
                                        loadNativeAd(pos[count])
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("FragmentAd", "BaseAd Exception: " + e.message)
                        }
                    }
                    val videoOptions =
                        VideoOptions.Builder().build()
                    val adOptions =
                        NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                    withNativeAdOptions(adOptions)
                    // The failure handler is empty, so a failed load ends the chain without
                    // changing count.
                    val adLoader = this.withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        }
                    }).build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * The toolbar back button reaches this method through the onBackPressed listener field.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
