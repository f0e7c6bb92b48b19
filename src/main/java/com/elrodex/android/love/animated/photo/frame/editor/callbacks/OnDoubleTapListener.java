package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import android.view.View;

public interface OnDoubleTapListener {
    void onDoubleTap(View view);
}
