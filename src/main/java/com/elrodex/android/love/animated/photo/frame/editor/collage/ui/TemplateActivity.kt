package com.elrodex.android.love.animated.photo.frame.editor.collage.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.esafirm.imagepicker.model.Image

/**
 * Grid templates of 2, 3 and 4 cells. Choosing one picks that many photos, which GridPhotoActivity
 * lays out.
 */
class TemplateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template)
        mapOf(R.id.btnTemplate2 to 2, R.id.btnTemplate3 to 3, R.id.btnTemplate4 to 4).forEach { (id, cells) ->
            findViewById<View>(id)!!.setOnClickListener { pickImages(this, cells, PICK_PHOTOS, true) }
        }
        findViewById<View>(R.id.img_back)!!.setOnClickListener { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PHOTOS && resultCode == RESULT_OK && data != null) {
            val images = data.getParcelableArrayListExtra<Image>("imagePath") ?: return
            startActivity(Intent(this, GridPhotoActivity::class.java)
                .putStringArrayListExtra(GridPhotoActivity.PHOTOS, ArrayList(images.map { it.path })))
        }
    }

    companion object {
        const val PICK_PHOTOS = 102
    }
}
