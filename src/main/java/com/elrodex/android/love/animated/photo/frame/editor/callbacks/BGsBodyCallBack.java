package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item;

public interface BGsBodyCallBack {
    void bGsBodyCallBack(int position, Boolean isCached, Item bgItem);
}
