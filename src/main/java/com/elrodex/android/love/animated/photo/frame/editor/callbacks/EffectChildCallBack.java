package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Effect;

import java.util.List;

public interface EffectChildCallBack {
    void childCallBack(int position, List<Effect> effects);
}
