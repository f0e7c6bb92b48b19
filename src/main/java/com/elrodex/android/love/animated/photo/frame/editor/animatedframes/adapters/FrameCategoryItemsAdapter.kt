/*
 * Adapter for an animated-frame grid whose list mixes Item entries with other objects that take a
 * native-ad row. The layout id doubles as the view type. Binding loads the item's file as a
 * thumbnail with a spinner, shows a lock for rewarded or paid tags and names the thumbnail for a
 * shared-element transition. A click checks Glide's cache for the item's gif_file and tells
 * gifFrameItemClick the position, whether it was cached, the item and the thumbnail view.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.listeners.GifFrameItemClick
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.google.android.gms.ads.nativead.NativeAd

class FrameCategoryItemsAdapter(
    private val context: Context,
    @LayoutRes private val layoutRes: Int,
    private val gifFrameItemClick: GifFrameItemClick,
    appDao: AppDao
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setPackData runs.
     */
    private var items: List<Any> = listOf()

    fun setPackData(data: ArrayList<Any>?) {
        // A null list becomes an empty one; otherwise the caller's list is kept rather than
        // copied.
        items = data ?: listOf()
        notifyDataSetChanged()
    }

    fun updateItem(nativeAd: NativeAd, position: Int) {
        // Re-binds only the row at position.
        notifyItemChanged(position)
    }

    override fun getItemViewType(position: Int): Int =
        if (items[position] is Item) layoutRes else R.layout.content_frame_native_ad_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-Item rows return without binding.
        val item = items[position] as? Item ?: return
        // The layout must contain img_frame_thumb, art_progress and img_lock, or the !! checks
        // throw.
        val thumb = holder.itemView.findViewById<ImageView>(R.id.img_frame_thumb)!!
        val progress = holder.itemView.findViewById<View>(R.id.art_progress)!!
        progress.visibility = View.VISIBLE
        Glide.with(context).load(item.file).listener(object : RequestListener<Drawable> {
            // Returning false leaves Glide's own handling in place, and the spinner stays visible
            // after a failure.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progress.visibility = View.GONE
                return false
            }
        }).into(thumb)
        // Recomputed on each bind because holders are recycled.
        holder.itemView.findViewById<View>(R.id.img_lock)!!.visibility =
            if (item.tag_title == AppUtils.TAG_REWARDED || item.tag_title == AppUtils.TAG_PAID) View.VISIBLE else View.GONE
        // Every thumbnail gets the same transition name; the clicked one is passed on with the
        // click.
        thumb.transitionName = "anim_frame"
        // The position is read at click time, while the item is captured at bind.
        thumb.setOnClickListener { frameClick(holder.absoluteAdapterPosition, item, thumb) }
    }

    private fun frameClick(position: Int, item: Item, thumb: ImageView) {
        // onlyRetrieveFromCache turns a failure into "not cached", and preload loads without a
        // view target. Either outcome reports once per load, along with the item and the
        // thumbnail.
        Glide.with(context).load(item.gif_file).onlyRetrieveFromCache(true).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                gifFrameItemClick.frameItemClick(position, false, item, thumb)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                gifFrameItemClick.frameItemClick(position, true, item, thumb)
                return false
            }
        }).preload()
    }

    override fun getItemCount(): Int = items.size
}
