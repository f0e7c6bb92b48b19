package com.elrodex.android.love.animated.photo.frame.editor.constants

object AppConstants {
    @JvmField
    val currentActivity = arrayOf("MainActivity", "FramesEditor")
}
