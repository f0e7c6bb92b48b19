/*
 * Lets Gson read the top-level JSON array from stickers/all straight into a list of sticker
 * groups.
 */
package com.elrodex.android.love.animated.photo.frame.editor.model.stickers

class StickerData : ArrayList<StickerDataItem>()
