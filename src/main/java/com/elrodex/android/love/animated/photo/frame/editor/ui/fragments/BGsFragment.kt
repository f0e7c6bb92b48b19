/*
 * Shows background packs in two horizontal lists: a header list of categories and a body list of
 * the items in one category. When the view is created, both adapters are built, the
 * activity-scoped DataViewModel is fetched, and the offline and network background lists are
 * observed. Each delivery refreshes the headers and fills the body with the first category's
 * items. Tapping a header swaps the body to that header's items. Tapping a body item acts on its
 * tag; free and offline items are preloaded with Glide and, once ready, sent to the callback held
 * in the companion, which newInstance must set first.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.adapter.BGsBodyAdapter
import com.elrodex.android.love.animated.photo.frame.editor.adapter.BGsChildAdapter
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.BGsBodyCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.BGsChildCallBack
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.GridPhotoActivity
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentFramesBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.StickerDataItem
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.setOnSingleClickListener
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.viewmodel.DataViewModel
import javax.inject.Inject

/**
 * Acts as the callback for both adapters, so their taps come back to childCallBack and
 * bGsBodyCallBack.
 */
class BGsFragment : Hilt_BGsFragment(), BGsChildCallBack, BGsBodyCallBack {
    private var binding: FragmentFramesBinding? = null

    @Inject
    var appDao: AppDao? = null

    private var bGsChildAdapter: BGsChildAdapter? = null
    private var bGsBodyAdapter: BGsBodyAdapter? = null

    private var dataViewModel: DataViewModel? = null
    var stickersList: ArrayList<StickerDataItem> = ArrayList()

    @Inject
    var bodyProvider: RequestBodyProvider? = null

    /**
     * The arguments Bundle stays empty, so parentName and the callback live only in these
     * companion fields. They are shared by every instance, and each newInstance call overwrites
     * them for all instances.
     */
    companion object {
        var parentName: String? = null
        var updateBGsCallBack: UpdateBGsCallBack? = null
        fun newInstance(parentName: String, updateBGsCallBack: UpdateBGsCallBack): BGsFragment {
            this.parentName = parentName
            this.updateBGsCallBack = updateBGsCallBack
            val args = Bundle()
            val fragment = BGsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept so the setup methods and the click listener can reach the views.
        binding = FragmentFramesBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapters are attached before setObserver runs, so the first delivery has somewhere
        // to go.
        setUpChildRecyclerview()
        setUpPackRecyclerview()
        // Scoped to the activity, so this fragment shares the ViewModel with the activity's other
        // users. It must be set before setObserver, because the null-safe calls there do nothing
        // while it is null.
        activity?.let { dataViewModel = ViewModelProvider(it)[DataViewModel::class.java] }
        binding?.imgFilterDone?.setOnSingleClickListener {
            // The done button has an effect only when the host is a GridPhotoActivity; in any
            // other host the tap is ignored.
            if (activity is GridPhotoActivity){
                (activity as GridPhotoActivity).frameDone()
            }
        }
        setObserver()
    }


    fun setUpChildRecyclerview() {
        bGsChildAdapter = BGsChildAdapter(context, this)
        binding?.childCategoryRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.childCategoryRecycler?.adapter = bGsChildAdapter
        binding?.childCategoryRecycler?.itemAnimator = DefaultItemAnimator()
        binding?.childCategoryRecycler?.isNestedScrollingEnabled = true
    }

    fun setUpPackRecyclerview() {
        // The body adapter receives appDao along with the item layout and this callback.
        bGsBodyAdapter = BGsBodyAdapter(context, R.layout.item_pack_editor, this, appDao)
        binding?.frameRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.frameRecycler?.adapter = bGsBodyAdapter
        binding?.frameRecycler?.itemAnimator = DefaultItemAnimator()
        binding?.frameRecycler?.isNestedScrollingEnabled = true
    }


    fun setObserver() {
        // While parentName is null, neither list is observed, so both lists stay empty.
        if (parentName != null) {
            dataViewModel?.getOfflineStickers()
            // Observed for this view only, and on a copy, so a view made again starts from the
            // offline list and adds each network delivery once.
            dataViewModel?.getOfflineBgsList()?.observe(viewLifecycleOwner) { list ->
                stickersList = ArrayList(list)
                initChildViewHolderData(stickersList)
            }

            // If the provider or the request body it returns is null, no network request is made
            // and only the offline list is shown.
            bodyProvider?.getAllFramesRequestBody("bgcollage")?.let { requestBody ->
                dataViewModel?.requestAllStickers(requestBody)
                    ?.observe(viewLifecycleOwner) { data ->
                        if (data != null) {
                            Log.e("StickersModal", "executed: ")
                            // Network data is appended to whatever is already held. For example, 3
                            // offline headers plus a delivery of 5 give the header adapter 8
                            // entries, while the body still shows header 0's items.
                            stickersList.addAll(data)
                            initChildViewHolderData(stickersList)
                        }
                    }
            }
        }
    }

    fun initChildViewHolderData(headerResponses: ArrayList<StickerDataItem>) {
        bGsChildAdapter?.setHeaderData(headerResponses)
        // Only the first header's items fill the body list; an empty header list leaves it as it
        // is, and a non-ArrayList items value fails the cast.
        if (headerResponses.isEmpty()) return
        // This runs on every delivery, so a category the user picked by tapping is replaced by
        // header 0's items whenever new data arrives.
        val packResponses = headerResponses[0].items as ArrayList<Item>
        initPackViewHolderData(packResponses)
    }

    fun initPackViewHolderData(packResponses: ArrayList<Item>) { bGsBodyAdapter?.setPackData(packResponses) }


    override fun bGsBodyCallBack(
        position: Int,
        isCached: Boolean?,
        bgItem: Item?
    ) {
        // A null item is ignored. Rewarded and paid items only show a toast, and a tag that
        // matches none of the four cases does nothing. The try covers only what runs here; Glide's
        // listener calls come later, outside it.
        if (bgItem != null) {
            try {
                when {
                    bgItem.tag_title == AppUtils.TAG_REWARDED -> {
                        showInfoToast("Rewarded Unlocked")
                    }
                    bgItem.tag_title == AppUtils.TAG_FREE -> {
                        if (isCached == false){
                            preloadImage(bgItem)
                        }else{
                            preloadImage(bgItem)
                        }
                    }
                    bgItem.tag_title == AppUtils.TAG_PAID -> {
                        showInfoToast("Paid")
                    }
                    bgItem.tag_title == AppUtils.TAG_OFFLINE -> {
                         preloadImage(bgItem)
                    }
                }
            } catch (e: Exception) {
                showErrorToast("Something went wrong!")
            }
        }
    }

    fun preloadImage(bGsBodyResponse: Item) {
        // The request is tied to this fragment's lifecycle. preload only fills Glide's cache and
        // shows nothing.
        Glide.with(this)
            .load(bGsBodyResponse.file)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The item reaches the shared callback only after the file has loaded.
                    updateBGsCallBack?.updateBGsCallBack(bGsBodyResponse)
                    // Returning false lets Glide finish its normal handling of the loaded
                    // resource.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the callback is not called, so the current background stays as it
                    // is.
                    return false
                }
            })
            .preload()
    }


    override fun childCallBack(
        position: Int,
        bgItems: ArrayList<Item>?
    ) {
        // A null or empty item list leaves the body showing its current items.
        if (bgItems!=null && bgItems.isNotEmpty()){
            initPackViewHolderData(bgItems)
        }
    }

}
