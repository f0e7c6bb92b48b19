package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item;

import java.util.ArrayList;

public interface BGsChildCallBack {
    void childCallBack(int position, ArrayList<Item> bgItems);
}
