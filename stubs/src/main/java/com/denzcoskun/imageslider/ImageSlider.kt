// Stand-in for denzcoskun ImageSlider (not the real library).
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /**
     * This stub only pages the images in a ViewPager2; the library's slider also draws indicator
     * dots and can cycle slides on its own.
     */
    fun setImageList(imageList: List<SlideModel>, scaleType: ScaleTypes? = null) {
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = imageList.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val slide = imageList[position]
                val image = holder.itemView as ImageView
                image.scaleType = when (slide.scaleType ?: scaleType) {
                    ScaleTypes.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
                    ScaleTypes.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
                    else -> ImageView.ScaleType.FIT_XY
                }
                Glide.with(image).load(slide.imageUrl ?: slide.imagePath).into(image)
            }
        }
    }
}
