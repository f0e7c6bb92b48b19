/*
 * Lists effect categories by title and marks the selected one with an indicator view. A tap moves
 * the selection and reports that category to the EffectCategoryClick listener.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.effects.listeners.EffectCategoryClick
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect

class EffectsCategoryAdapter(private val context: Context, private val effectCategoryClick: EffectCategoryClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categories: List<Effect> = listOf()
    /**
     * Index of the highlighted row, starting at the first category; replacing the data does not
     * reset it.
     */
    private var selectedPosition = 0

    fun updateData(framesData: ArrayList<Effect>?) {
        // A null list shows no rows.
        categories = framesData ?: listOf()
        notifyDataSetChanged()
    }

    fun setSelectItem(position: Int) {
        selectedPosition = position
        // Rebinds every row, so the old indicator hides and the new one shows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.content_frame_cateogory_item, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_parent_catpgory)!!.text = categories[position].title
        holder.itemView.findViewById<View>(R.id.view_indicator)!!.visibility =
            if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener {
            // Reads the holder's current position at tap time rather than the bound position,
            // which can be stale after changes. The callback then gets that index and its Effect;
            // for example, tapping the third row reports 2.
            setSelectItem(holder.absoluteAdapterPosition)
            effectCategoryClick.onEffectCategoryClick(selectedPosition, categories[selectedPosition])
        }
    }

    override fun getItemCount(): Int = categories.size
}
