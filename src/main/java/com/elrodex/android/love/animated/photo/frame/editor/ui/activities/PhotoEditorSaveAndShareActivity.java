/*
 * Result screen after the single-photo editor saves to the gallery. It shows the image at the
 * save_path extra and wires back, home and all five share buttons through
 * SaveAndShareActivity.setUpShareScreen. imagesDao is filled by the setter during Hilt injection.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySaveAndShareBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PhotoEditorSaveAndShareActivity extends Hilt_PhotoEditorSaveAndShareActivity {
    public ImagesDao imagesDao;
    public ActivitySaveAndShareBinding binding;

    /**
     * Setter injection: Hilt calls this from Hilt_PhotoEditorSaveAndShareActivity.inject while
     * super.onCreate runs.
     */
    @Inject
    public void setImagesDao(ImagesDao imagesDao) {
        this.imagesDao = imagesDao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveAndShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String savePath = getIntent().getStringExtra("save_path");
        // decodeFile returns null for a missing or unreadable file, which leaves the preview
        // empty.
        binding.imageViewProcessed.setImageBitmap(BitmapFactory.decodeFile(savePath));
        SaveAndShareActivity.setUpShareScreen(this, savePath, binding.imageViewActionBarBack, binding.imageViewActionBarHome,
                binding.shareMoreBtn, binding.imgShareOnFb, binding.imgShareOnInsta, binding.imgShareOnTwitter, binding.imgShareOnWhatsapp);
    }
}
