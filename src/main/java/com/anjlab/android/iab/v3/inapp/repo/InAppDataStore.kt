/*
 * Reads three boolean purchase flags from a preferences DataStore reached through the application
 * context. Each is returned as a Flow that emits again whenever the stored preferences change.
 */
package com.anjlab.android.iab.v3.inapp.repo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.example.inapp.helpers.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InAppDataStore(val context: Context) {

    fun readRemoveAds(): Flow<Boolean> {
        return context.applicationContext.dataStore.data.map {
            // A key that was never written yields null, so the flag reads false until something
            // stores true under it.
            it[AppPreferencesKeys.REMOVE_AD] ?: false
        }
    }

    fun readRemoveWatermark(): Flow<Boolean> {
        return context.applicationContext.dataStore.data.map {
            it[AppPreferencesKeys.REMOVE_WATERMARK] ?: false
        }
    }

    fun readProVersion(): Flow<Boolean> {
        return context.applicationContext.dataStore.data.map {
            it[AppPreferencesKeys.PRO_VERSION] ?: false
        }
    }

    /**
     * These key names identify the stored entries, so renaming one leaves values saved under the
     * old name unread.
     */
    object AppPreferencesKeys {
        val REMOVE_AD = booleanPreferencesKey("REMOVE_AD")
        val REMOVE_WATERMARK = booleanPreferencesKey("REMOVE_WATERMARK")
        val PRO_VERSION = booleanPreferencesKey("PRO_VERSION")
    }
}
