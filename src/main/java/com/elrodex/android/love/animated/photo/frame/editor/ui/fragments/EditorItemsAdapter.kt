/*
 * A generic RecyclerView adapter for horizontal thumbnail strips, plus a Fragment extension that
 * fills one strip with images from an assets folder. The adapter knows its item type only through
 * three lambdas: one for the cover URL, one for the lock state and one for the click. The
 * extension builds sticker Items from the folder's file names, and none of them are ever shown as
 * locked.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentFramesBinding
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item

class EditorItemsAdapter<T>(private val cover: (T) -> String?, private val locked: (T) -> Boolean, private val onClick: (T) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row; changing a list in place after assigning it would
     * not notify the adapter.
     */
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pack_editor, parent, false)) {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // Every bound row hides its progress view, and the lock icon follows the locked lambda.
        view.findViewById<View>(R.id.art_progress)!!.visibility = View.GONE
        view.findViewById<View>(R.id.img_lock)!!.visibility = if (locked(item)) View.VISIBLE else View.GONE
        Glide.with(view).load(cover(item)).into(view.findViewById<ImageView>(R.id.img_frame_thumb)!!)
        view.setOnClickListener { onClick(item) }
    }
}

fun Fragment.assetStickersView(inflater: LayoutInflater, container: ViewGroup?, path: String, onPick: (Item) -> Unit): View {
    val binding = FragmentFramesBinding.inflate(inflater, container, false)
    binding.childCategoryLayout.visibility = View.GONE
    binding.root.setBackgroundColor(Color.WHITE)
    binding.imgFilterDone.setOnClickListener { activity?.onBackPressed() }
    binding.frameRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    binding.frameRecycler.adapter = EditorItemsAdapter<Item>({ it.cover }, { false }, onPick).apply {
        items = requireContext().assets.list(path).orEmpty().mapIndexed { i, name ->
            "file:///android_asset/$path/$name".let { Item(i, it, it, "Free") }
        }
    }
    return binding.root
}
