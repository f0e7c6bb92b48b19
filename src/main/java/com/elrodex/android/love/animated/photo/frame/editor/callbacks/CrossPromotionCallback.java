package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

public interface CrossPromotionCallback {
    void onAppIconClick(Object adItem);
}
