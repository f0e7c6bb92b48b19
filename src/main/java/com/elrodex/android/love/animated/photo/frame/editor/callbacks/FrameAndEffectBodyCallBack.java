package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.FramesDataItem;

import java.util.ArrayList;

public interface FrameAndEffectBodyCallBack {
    void bodyCallBack(int position, ArrayList<FramesDataItem> response);
}
