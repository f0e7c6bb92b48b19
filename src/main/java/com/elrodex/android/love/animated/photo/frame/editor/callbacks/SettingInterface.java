/*
 * Callback that reports a click on the item at the given position.
 */
package com.elrodex.android.love.animated.photo.frame.editor.callbacks;

public interface SettingInterface {
    void onItemClickListener(int position);
}
