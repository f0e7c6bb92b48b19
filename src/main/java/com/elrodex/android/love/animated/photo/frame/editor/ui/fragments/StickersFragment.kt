/*
 * Shows the stickers from the stickergif/simple assets folder in a horizontal row and passes a
 * pick, with its tag_title, to the StickerCallBack stored by the last newInstance call. If
 * newInstance was never called, a pick reaches no one.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class StickersFragment : Fragment() {

    companion object {
        var stickerCallBack: StickerCallBack? = null
        fun newInstance(parentName: String, stickerCallBack: StickerCallBack): StickersFragment {
            this.stickerCallBack = stickerCallBack
            return StickersFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        assetStickersView(inflater, container, "stickergif/simple") { stickerCallBack?.stickerUpdate(it, it.tag_title) }
}
