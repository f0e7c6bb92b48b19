package com.elrodex.android.love.animated.photo.frame.editor.collage.utils;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BaseImageUtils {

    public static void loadUriAsDrawable(Uri uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
