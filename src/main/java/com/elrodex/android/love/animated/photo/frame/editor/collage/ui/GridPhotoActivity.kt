package com.elrodex.android.love.animated.photo.frame.editor.collage.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.BGsFragment
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.UpdateBGsCallBack
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils

/**
 * The chosen photos in a grid of two columns over a background picked in BGsFragment. Done saves
 * the collage and opens its share screen.
 */
class GridPhotoActivity : BaseActivity(), UpdateBGsCallBack {
    private lateinit var collageView: View
    private lateinit var background: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid_photo)
        collageView = findViewById(R.id.collageView)!!
        background = findViewById(R.id.imgBackground)!!
        val grid = findViewById<LinearLayout>(R.id.gridCells)!!
        val photos = intent.getStringArrayListExtra(PHOTOS) ?: arrayListOf()
        photos.chunked(2).forEach { rowPhotos ->
            val row = LinearLayout(this)
            grid.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            rowPhotos.forEach { path ->
                val cell = ImageView(this)
                cell.scaleType = ImageView.ScaleType.CENTER_CROP
                cell.setPadding(8, 8, 8, 8)
                cell.setImageBitmap(BitmapFactory.decodeFile(path))
                row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            }
        }
        findViewById<View>(R.id.img_back)!!.setOnClickListener { finish() }
        AppUtils.addFragment(R.id.fragmentContainer, this, BGsFragment.newInstance("bgcollage", this))
    }

    override fun updateBGsCallBack(bGsBodyResponse: Item) {
        Glide.with(this).load(bGsBodyResponse.file).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                background.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun frameDone() {
        val bitmap = Bitmap.createBitmap(collageView.width, collageView.height, Bitmap.Config.ARGB_8888)
        collageView.draw(Canvas(bitmap))
        SaveImageUtils.saveImageToGallery(this, bitmap, "collage", null)?.let { path ->
            startActivity(Intent(this, CollageSaveAndShareActivity::class.java).putExtra("save_path", path))
        }
    }

    companion object {
        const val PHOTOS = "photos"
    }
}
