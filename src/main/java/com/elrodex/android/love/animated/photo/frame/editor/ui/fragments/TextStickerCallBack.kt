/*
 * A callback that receives the picked text sticker Item and its tag.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import com.elrodex.android.love.animated.photo.frame.editor.model.stickers.Item

interface TextStickerCallBack {
    fun onTextStickerUpdate(item: Item, tag: String?)
}
