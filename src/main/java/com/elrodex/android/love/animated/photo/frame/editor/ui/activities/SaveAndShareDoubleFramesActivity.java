/*
 * Shows the image at the save_path extra using the double-frame layout, and hands the back, home
 * and share buttons to SaveAndShareActivity.setUpShareScreen. Its imagesDao is set by Hilt
 * injection during super.onCreate.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySaveShareDoubleFrameBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SaveAndShareDoubleFramesActivity extends Hilt_SaveAndShareDoubleFramesActivity {
    public ImagesDao imagesDao;
    public ActivitySaveShareDoubleFrameBinding binding;

    /**
     * Hilt calls this through Hilt_SaveAndShareDoubleFramesActivity.inject before onCreate's body
     * continues.
     */
    @Inject
    public void setImagesDao(ImagesDao imagesDao) {
        this.imagesDao = imagesDao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveShareDoubleFrameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String savePath = getIntent().getStringExtra("save_path");
        // A missing or unreadable file leaves the preview empty, because decodeFile then returns
        // null.
        binding.imageViewProcessed.setImageBitmap(BitmapFactory.decodeFile(savePath));
        SaveAndShareActivity.setUpShareScreen(this, savePath, binding.imageViewActionBarBack, binding.imageViewActionBarHome,
                binding.shareMoreBtn, binding.imgShareOnFb, binding.imgShareOnInsta, binding.imgShareOnTwitter, binding.imgShareOnWhatsapp);
    }
}
