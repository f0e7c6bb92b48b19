/*
 * Shows a saved animated GIF and sets up the share screen for it. onCreate reads the file path
 * from the "save_path" extra and loads it into the preview with Glide. It then hands that path,
 * along with the back, home and share buttons, to SaveAndShareActivity.setUpShareScreen. imagesDao
 * is filled by inject() in the Hilt_AnimatedSaveAndShareActivity base class through its setter.
 */
package com.elrodex.android.love.animated.photo.frame.editor.animatedframes.ui

import android.os.Bundle
import com.bumptech.glide.Glide
import com.elrodex.android.love.animated.photo.frame.editor.databinding.AnimatedSaveAndShareScreenBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AnimatedSaveAndShareActivity : Hilt_AnimatedSaveAndShareActivity() {
    @set:Inject
    var imagesDao: ImagesDao? = null
    /**
     * Assigned in onCreate before any view access. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimatedSaveAndShareScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnimatedSaveAndShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val savePath = intent.getStringExtra("save_path")
        Glide.with(this).load(savePath).into(binding.imgSaveAnimatedFrame)
        SaveAndShareActivity.setUpShareScreen(
            this, savePath, binding.imageViewActionBarBack, binding.imageViewActionBarHome, binding.shareMoreBtn,
            binding.imgShareOnFb, binding.imgShareOnInsta, binding.imgShareOnTwitter, binding.imgShareOnWhatsapp
        )
    }
}
