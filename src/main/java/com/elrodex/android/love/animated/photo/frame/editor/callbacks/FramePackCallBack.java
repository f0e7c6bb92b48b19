package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

import java.util.List;

public interface FramePackCallBack {
    void packsFrameCallBack(int position, Boolean isDownloaded, List<Object> framePacksResponse);
}
