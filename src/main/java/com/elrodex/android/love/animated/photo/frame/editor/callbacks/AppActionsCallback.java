package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import android.view.View;

public interface AppActionsCallback {
    void appActionsClick(int position, View view, String action);
}
