/*
 * Receives a chosen frame; its type is Any, so any value is accepted.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

interface UpdateFrameCallBack {
    fun updateFrameCallBack(frame: Any)
}
