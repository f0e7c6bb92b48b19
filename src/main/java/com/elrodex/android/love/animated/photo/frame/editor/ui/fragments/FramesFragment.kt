/*
 * Shows a row of frame categories and, below it, a row of frames for the chosen category, passing
 * a tapped frame to an UpdateFrameCallBack. Categories for the parentName set in newInstance come
 * first from the DataViewModel's offline store, then from its API call. Both results are appended
 * to one header list, and the first non-empty arrival selects category 0. Choosing a category
 * loads its frames offline or from the API, depending on the header's state, and replaces the
 * frame row. Paid frames are shown locked and, unless every product is purchased, only raise a
 * toast.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.android.love.animated.photo.frame.editor.adapter.ToolsCategoryAdapter
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FrameAndEffectBodyCallBack
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentFramesBinding
import com.elrodex.android.love.animated.photo.frame.editor.isAllProductPurchased
import com.elrodex.android.love.animated.photo.frame.editor.model.FrameHeaderResponse
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.viewmodel.DataViewModel

class FramesFragment : Fragment(), FrameAndEffectBodyCallBack {
    private var dataViewModel: DataViewModel? = null
    private val bodyProvider = RequestBodyProvider()
    private val headers = ArrayList<FramesDataItem>()
    private var categoryAdapter: ToolsCategoryAdapter? = null
    /**
     * The lock icon and the purchase check both key on tag_title equal to TAG_PAID; once
     * isAllProductPurchased is true, a paid frame goes to the callback like a free one.
     */
    private val framesAdapter = EditorItemsAdapter<Item>({ it.file }, { it.tag_title == AppUtils.TAG_PAID }) { frame ->
        if (frame.tag_title == AppUtils.TAG_PAID && !requireContext().isAllProductPurchased()) {
            Toast.makeText(context, "Paid", Toast.LENGTH_SHORT).show()
        } else {
            updateFrameCallBack?.updateFrameCallBack(frame)
        }
    }

    companion object {
        /**
         * Both values are static and set by newInstance, so they are shared by every instance and
         * replaced by each call.
         */
        var parentName: String? = null
        var updateFrameCallBack: UpdateFrameCallBack? = null
        fun newInstance(parentName: String?, selectedFrame: Any?, categoryPosition: Int, framePosition: Int, updateFrameCallBack: UpdateFrameCallBack): FramesFragment {
            this.parentName = parentName
            this.updateFrameCallBack = updateFrameCallBack
            return FramesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFramesBinding.inflate(inflater, container, false)
        binding.imgFilterDone.setOnClickListener { activity?.onBackPressed() }
        binding.root.setBackgroundColor(Color.WHITE)
        categoryAdapter = ToolsCategoryAdapter(context, this)
        binding.childCategoryRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.childCategoryRecycler.adapter = categoryAdapter
        binding.frameRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.frameRecycler.adapter = framesAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is scoped to the activity, so its data is shared with the activity's other
        // screens.
        dataViewModel = ViewModelProvider(requireActivity())[DataViewModel::class.java]
        // With no parentName nothing is loaded, and both rows stay empty.
        val parent = parentName ?: return
        // Offline headers, if the model has any, are shown at once without waiting for the
        // network.
        dataViewModel?.getOfflineFrameHeadersResponse(parent)?.let { addHeaders(it) }
        dataViewModel?.callFrameHeaderAPI(bodyProvider.getFrameHeaderRequestBody(parent), parent)
            ?.observe(viewLifecycleOwner) { addHeaders(it) }
    }

    /**
     * Headers only accumulate: offline results come first and API results are appended after them.
     * Only the first non-empty arrival calls bodyCallBack(0), so a later API result does not reset
     * the chosen category. For example, 3 offline headers followed by 5 from the API load category
     * 0 once and leave 8 categories in the row.
     */
    private fun addHeaders(list: List<FrameHeaderResponse>) {
        val first = headers.isEmpty()
        headers.addAll(list.map { FramesDataItem(it) })
        categoryAdapter?.setHeaderData(headers)
        if (first && headers.isNotEmpty()) bodyCallBack(0, headers)
    }

    override fun bodyCallBack(position: Int, response: ArrayList<FramesDataItem>) {
        val header = response[position]
        // Headers in the "offline" state read their packs directly from the model; any other state
        // requests them by id and access, and the row updates when the LiveData emits.
        if (header.state == "offline") {
            showFrames(dataViewModel?.getOfflineFramePacksResponse(header.id.toString()))
        } else {
            dataViewModel?.callFramePackAPI(bodyProvider.getFramePackRequestBody(header.id.toString(), header.access))
                ?.observe(viewLifecycleOwner) { showFrames(it) }
        }
    }

    private fun showFrames(packs: List<FramePackResponse>?) {
        // A null result clears the row; each FramePackResponse is wrapped in an Item whose file
        // becomes the thumbnail.
        framesAdapter.items = packs.orEmpty().map { Item(it) }
    }
}
