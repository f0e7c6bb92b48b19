/*
 * Lists a fixed set of image filters in a horizontal row and passes the one tapped to a
 * FilterCallBack. The filters come from an inline JSON array that Gson parses into Effect objects,
 * each with one item whose rule and intensity describe the filter. The callback is stored in the
 * companion object, so newInstance must run before a tap can reach anyone, and each call replaces
 * the callback for every instance.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.android.love.animated.photo.frame.editor.adapter.FilterCategoryAdapter
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectChildCallBack
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentFramesBinding
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FiltersFragment : Fragment(), EffectChildCallBack {

    companion object {
        /**
         * The callback is held statically rather than in arguments, so it is shared by all
         * FiltersFragment instances and stays set after a fragment is gone.
         */
        var filterCallBack: FilterCallBack? = null
        fun newInstance(parentName: String, filterCallBack: FilterCallBack): FiltersFragment {
            this.filterCallBack = filterCallBack
            return FiltersFragment()
        }

        /**
         * Each entry has exactly one item, and childCallBack relies on this by reading items[0];
         * tag_title is either Free or Rewarded and is passed on as the callback's tag.
         */
        private const val FILTERS = """[
            {"title": "Original", "items": [{"rule": "", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Mono", "items": [{"rule": "@adjust saturation 0", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Vivid", "items": [{"rule": "@adjust saturation 1.6 @adjust contrast 1.2", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Warm", "items": [{"rule": "@adjust rgb 1.2 1 0.8", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Cool", "items": [{"rule": "@adjust rgb 0.85 1 1.2", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Bright", "items": [{"rule": "@adjust brightness 0.15 @adjust exposure 0.2", "intensity": "1", "tag_title": "Free"}]},
            {"title": "Fade", "items": [{"rule": "@adjust contrast 0.6 @adjust saturation 0.7", "intensity": "0.8", "tag_title": "Rewarded"}]}]"""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFramesBinding.inflate(inflater, container, false)
        binding.framePackLayout.visibility = View.GONE
        binding.root.setBackgroundColor(Color.WHITE)
        binding.imgFilterDone.setOnClickListener { activity?.onBackPressed() }
        binding.childCategoryRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.childCategoryRecycler.adapter = FilterCategoryAdapter(context, this).apply {
            // The TypeToken keeps the List<Effect> element type at runtime, so Gson builds Effect
            // objects rather than generic maps.
            setHeaderData(Gson().fromJson<List<Effect>>(FILTERS, object : TypeToken<List<Effect>>() {}.type))
        }
        return binding.root
    }

    override fun childCallBack(position: Int, effects: List<Effect>) {
        // For example, tapping Fade sends its single item, with rule, intensity 0.8 and the tag
        // "Rewarded".
        val filter = effects[position].items[0]
        filterCallBack?.filterUpdate(filter, filter.tag_title)
    }
}
