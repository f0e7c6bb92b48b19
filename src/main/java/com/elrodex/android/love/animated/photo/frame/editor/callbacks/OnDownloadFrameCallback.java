package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import com.elrodex.android.love.animated.photo.frame.editor.dialogs.DownloadFrameDialog;

public interface OnDownloadFrameCallback {
    void onDownloadClosed(DownloadFrameDialog dialog);

    void onDownloadFailed(DownloadFrameDialog dialog);
}
