/*
 * Renders FramesDataItem categories as title rows, keeps exactly one row marked by a visible
 * indicator, and reports taps to a GifCategoryItemClick. updateData swaps in a new list and moves
 * the selection back to the first row. A tap stores the new selection, rebinds every row so the
 * old indicator hides and the new one shows, and then fires the callback with that position and
 * its item.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners.GifCategoryItemClick
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem

class GifCategoryAdapter(private val context: Context, private val gifCategoryItemClick: GifCategoryItemClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by updateData. It starts empty, so getItemCount is 0 until data arrives.
     */
    private var categories: List<FramesDataItem> = listOf()
    /**
     * Index of the row whose indicator is visible. With an empty list it stays 0, but no row is
     * bound, so no indicator shows.
     */
    private var selectedPosition = 0

    fun updateData(data: List<FramesDataItem>) {
        categories = data
        selectedPosition = 0
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.content_frame_cateogory_item, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = categories[position]
        holder.itemView.findViewById<TextView>(R.id.txt_parent_catpgory)!!.text = item.title
        holder.itemView.findViewById<View>(R.id.view_indicator)!!.visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Reads the holder's position when the tap happens, not the position captured at bind
            // time, so the value matches where the row is now. Example: tapping the third row sets
            // 2, the full rebind shows only row 2's indicator, and the listener gets (2,
            // categories[2]).
            selectedPosition = holder.absoluteAdapterPosition
            notifyDataSetChanged()
            gifCategoryItemClick.bodyCallBack(selectedPosition, categories[selectedPosition])
        }
    }

    override fun getItemCount(): Int = categories.size
}
