/*
 * Wraps the app's private "LoveAnimatedFrames" SharedPreferences for boolean flags and shares them
 * through a lazily created singleton. The preferences and a single editor are fetched once, at
 * construction, from AppController.appContext. If that context is null at that moment, both stay
 * null for the life of the instance: reads return null and writes do nothing.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils

import android.content.Context
import android.content.SharedPreferences

import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController

class SharedPref {

    private val settings: SharedPreferences?
    private val editor: SharedPreferences.Editor?

    init {
        settings = AppController.appContext?.getSharedPreferences("LoveAnimatedFrames", Context.MODE_PRIVATE)
        editor = settings?.edit()
    }

    fun getBoolean(key: String, value: Boolean): Boolean? {
        return settings?.getBoolean(key, value)
    }

    fun setBoolean(key: String, value: Boolean): SharedPref {
        editor?.putBoolean(key, value)
        // commit writes synchronously on the calling thread. Returning this lets calls be chained.
        editor?.commit()
        return this
    }


    companion object {
        @Volatile
        private var instance: SharedPref? = null


        @Synchronized
        fun getInstance(): SharedPref {
            if (instance == null)
                instance = SharedPref()
            return instance!!
        }
    }


}
