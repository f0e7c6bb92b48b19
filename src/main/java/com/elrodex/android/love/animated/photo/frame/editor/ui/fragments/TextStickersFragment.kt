/*
 * Shows the stickers from the stickergif/text assets folder in a horizontal row and passes a pick
 * to the TextStickerCallBack stored statically by the last newInstance call. The tag passed is
 * always "Free", because assetStickersView builds every item with that tag_title.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class TextStickersFragment : Fragment() {

    companion object {
        var textStickerCallBack: TextStickerCallBack? = null
        fun newInstance(parentName: String, textStickerCallBack: TextStickerCallBack): TextStickersFragment {
            this.textStickerCallBack = textStickerCallBack
            return TextStickersFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        assetStickersView(inflater, container, "stickergif/text") { textStickerCallBack?.onTextStickerUpdate(it, it.tag_title) }
}
