package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;

import java.util.List;

public interface EffectPackCallBack {
    void packsEffectCallBack(int position, Boolean isDownloaded, List<Item> effectPacksResponse);
}
