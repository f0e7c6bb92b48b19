/*
 * Shows blur effects as a row of cards, each with a name and an icon, and keeps track of one
 * highlighted position. The fragment fills the adapter through setEntries, and RecyclerView
 * inflates each card from item_blur_effect and binds it. A tap moves the highlight and reports the
 * effect to the listener passed to the constructor. The highlight lives only in selectedItem and
 * lastSelectedItem, so a row's colour changes only when that row is bound again.
 */
package com.meltadex.manuablur.library.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltadex.manuablur.library.R
import com.meltadex.manuablur.library.modals.BlurEffect
import com.bumptech.glide.Glide

class BlurEffectsAdapter(private val clickListeners: BlurEffectItemClickListener) :
    RecyclerView.Adapter<BlurEffectsAdapter.ViewHolder>() {
    /**
     * Typed as Any so it matches the list BlurEffectsList returns; only BlurEffect entries are
     * bound below.
     */
    private val blurEffectList = mutableListOf<Any>()
    /**
     * Starts at 0, so the first entry is highlighted before any tap; setEntries does not reset it.
     */
    private var selectedItem = 0
    /**
     * The previously highlighted position, kept only so its row can be repainted in the unselected
     * colour.
     */
    private var lastSelectedItem = 0

    /**
     * Copies the given entries into the adapter's own list, so later changes to newList do not
     * show up here, then redraws every row.
     */
    fun setEntries(newList: ArrayList<Any>) {
        synchronized(this.blurEffectList) {
            this.blurEffectList.clear()
            this.blurEffectList.addAll(newList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_blur_effect, parent, false)
        )


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.apply {
            val item = blurEffectList[adapterPosition]
            // Entries of any other type are left unbound.
            when (item) {
                is BlurEffect -> {
                    Log.d(
                        "onBindViewHolder",
                        "onBindViewHolder: " + item.blurType
                    )
                    txtEffectName.text = item.effectName

                    // Only the row at selectedItem gets the selection colour; every other row has
                    // its colour set back explicitly, because a recycled view keeps the colour
                    // from its last use.
                    if (selectedItem == adapterPosition) {
                        txtEffectName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.updated_selection_color
                            )
                        )
                    } else {
                        txtEffectName.setTextColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.updated_editor_unselect_color
                            )
                        )
                    }

                    // effectDrawable is a resource id, and after the round trip through
                    // getDrawable Glide receives that same id to load into the icon.
                    Glide.with(root.context)
                        .load(
                            getDrawable(
                                item.effectDrawable.toString(),
                                context = root.context
                            )
                        )
                        .into(effectImg)
                    // Example: with row 0 highlighted, a tap on row 3 sets lastSelectedItem to 0
                    // and selectedItem to 3, then rebinds rows 3 and 0 so their colours swap
                    // before the listener is called.
                    root.setOnClickListener {
                        lastSelectedItem = selectedItem
                        selectedItem = adapterPosition
                        notifyItemChanged(selectedItem)
                        notifyItemChanged(lastSelectedItem)
                        clickListeners.onBlurEffectClick(item)
                    }

                }
            }

        }
    }

    // A numeric name is taken by getIdentifier as the resource id itself
    private fun getDrawable(drawable: String, context: Context): Int {
        return context.resources.getIdentifier(
            drawable, "drawable",
            context.packageName
        )
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int = blurEffectList.size

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * The !! makes a layout without these ids fail as soon as the holder is built, not later
         * during binding.
         */
        val txtEffectName = root.findViewById<TextView>(R.id.txt_blur_effect_title)!!
        val effectImg = root.findViewById<ImageView>(R.id.img_blur_effect)!!

    }
}
