package com.elrodex.android.love.animated.photo.frame.editor.firebase

import android.util.Log

// Stand-in for the analytics events: logged only, no Firebase here.
object MyFirebaseEvents {
    fun pushFirebaseEvent(event: String) {
        Log.d("MyFirebaseEvents", event)
    }

    fun pushFirebaseEventWithBundle(event: String, bundle: android.os.Bundle) {
        Log.d("MyFirebaseEvents", "$event $bundle")
    }
}
