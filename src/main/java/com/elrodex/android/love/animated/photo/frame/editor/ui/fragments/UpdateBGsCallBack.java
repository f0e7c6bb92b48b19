package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item;

/**
 * Receives the background chosen in BGsFragment, once its image is in Glide's cache.
 */
public interface UpdateBGsCallBack {
    void updateBGsCallBack(Item bGsBodyResponse);
}
