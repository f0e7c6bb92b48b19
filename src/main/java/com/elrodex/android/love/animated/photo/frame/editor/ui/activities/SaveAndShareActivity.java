/*
 * Share screen for a saved image. It shows the file at the save_path extra and wires back, home
 * and share buttons through the static setUpShareScreen, which the other save-and-share activities
 * reuse with their own layouts. shareImage hands the file to the system chooser and prefers a
 * MediaStore content Uri.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivitySaveAndShareBinding;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SaveAndShareActivity extends Hilt_SaveAndShareActivity {
    public ImagesDao imagesDao;
    public ActivitySaveAndShareBinding binding;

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
        binding.imageViewProcessed.setImageBitmap(BitmapFactory.decodeFile(savePath));
        setUpShareScreen(this, savePath, binding.imageViewActionBarBack, binding.imageViewActionBarHome, binding.shareMoreBtn,
                binding.imgShareOnFb, binding.imgShareOnInsta, binding.imgShareOnTwitter, binding.imgShareOnWhatsapp);
    }

    /**
     * Any number of share views may be passed, and each one opens the same generic chooser rather
     * than a specific app.
     */
    public static void setUpShareScreen(Activity activity, String savePath, View back, View home, View... share) {
        back.setOnClickListener(v -> activity.finish());
        home.setOnClickListener(v -> {
            // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivityNew in the task and
            // closes the activities above it, instead of stacking a new one.
            activity.startActivity(new Intent(activity, MainActivityNew.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
        });
        for (View view : share) {
            view.setOnClickListener(v -> shareImage(activity, savePath));
        }
    }

    public static void shareImage(Activity activity, String savePath) {
        // A null path makes the share buttons do nothing.
        if (savePath == null) return;
        Uri uri = Uri.fromFile(new File(savePath));
        // Looks up the MediaStore row whose DATA path equals savePath. When the file is indexed,
        // its content Uri replaces the file Uri; otherwise the file Uri is sent.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{savePath}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            }
            cursor.close();
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
