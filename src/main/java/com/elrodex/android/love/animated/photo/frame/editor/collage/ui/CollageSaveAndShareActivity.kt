package com.elrodex.android.love.animated.photo.frame.editor.collage.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySaveAndShareBinding
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CollageSaveAndShareActivity : Hilt_CollageSaveAndShareActivity() {
    @set:Inject
    var imagesDao: ImagesDao? = null
    lateinit var binding: ActivitySaveAndShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySaveAndShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val savePath = intent.getStringExtra("save_path")
        binding.imageViewProcessed.setImageBitmap(BitmapFactory.decodeFile(savePath))
        SaveAndShareActivity.setUpShareScreen(
            this, savePath, binding.imageViewActionBarBack, binding.imageViewActionBarHome, binding.shareMoreBtn,
            binding.imgShareOnFb, binding.imgShareOnInsta, binding.imgShareOnTwitter, binding.imgShareOnWhatsapp
        )
    }
}
