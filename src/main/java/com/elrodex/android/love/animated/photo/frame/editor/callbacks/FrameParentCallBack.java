package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

/**
 * Single-method callback; implementers receive a position and an inner class name string.
 */
public interface FrameParentCallBack {
    void parentCallBack(int position, String InnerClassName);
}
