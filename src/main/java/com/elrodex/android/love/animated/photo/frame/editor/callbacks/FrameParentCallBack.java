package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

/**
 * Single-method callback; implementers receive a position and the parent name at it.
 */
public interface FrameParentCallBack {
    void parentCallBack(int position, String parentName);
}
