/*
 * Holds a push notification's title, body and image URL, each defaulting to an empty string.
 */
package com.elrodex.android.love.animated.photo.frame.editor.fcm.model

data class FCMNotification(
    var title: String = "",
    var body: String = "",
    var imageUrl: String = ""
)
