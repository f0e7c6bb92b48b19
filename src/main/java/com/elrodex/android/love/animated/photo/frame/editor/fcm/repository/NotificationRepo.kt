/*
 * Stores the latest push notification's title, body and image URL in a Preferences DataStore named
 * "firebase_messaging" and gives it back as a Flow. Callers get the one shared repository through
 * getInstance. writeNotification saves all three fields in a single edit. readNotification turns
 * each stored snapshot back into a notification object. The title marks whether a notification is
 * present: with no stored title the flow emits null, while a missing body or URL becomes an empty
 * string.
 */
package com.elrodex.android.love.animated.photo.frame.editor.fcm.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import com.elrodex.android.love.animated.photo.frame.editor.fcm.model.FCMNotification

class NotificationRepo {
    companion object {
        private var instance: NotificationRepo? = null
        /**
         * The first check skips the lock once an instance exists. The second check, inside the
         * lock, stops two threads that both saw null from each creating a repository.
         */
        fun getInstance() = instance ?: synchronized(this) {
            instance ?: NotificationRepo().also { instance = it }
        }
    }

    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "firebase_messaging")

    suspend fun writeNotification(context: Context, notification: FCMNotification) {
        context.dataStore.edit {
            it[PreferencesKeys.NOTIFICATION_TITLE] = notification.title
            it[PreferencesKeys.NOTIFICATION_BODY] = notification.body
            it[PreferencesKeys.NOTIFICATION_URL] = notification.imageUrl
        }
    }

    /**
     * The flow emits again on every change to the store. For example, a snapshot holding only a
     * title emits that title with an empty body and URL.
     */
    fun readNotification(context: Context): Flow<FCMNotification?> = context.dataStore.data.map {
        it[PreferencesKeys.NOTIFICATION_TITLE]?.let { title ->
            FCMNotification(title, it[PreferencesKeys.NOTIFICATION_BODY] ?: "", it[PreferencesKeys.NOTIFICATION_URL] ?: "")
        }
    }

    object PreferencesKeys {
        val NOTIFICATION_TITLE = stringPreferencesKey("title")
        val NOTIFICATION_BODY = stringPreferencesKey("body")
        val NOTIFICATION_URL = stringPreferencesKey("url")
        val NOTIFICATION = booleanPreferencesKey("notification")
    }
}
