/*
 * Bottom sheet offering cancel or discard, which forwards either tap to the host activity through
 * OnDiscardDialogListener.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentDiscardPanelDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DiscardBottomSheetFragment : BottomSheetDialogFragment() {

    interface OnDiscardDialogListener {
        fun onCancelClick(dialog: DiscardBottomSheetFragment?)
        fun onDiscardClick(dialog: DiscardBottomSheetFragment?)
    }

    companion object {
        fun newInstance(): DiscardBottomSheetFragment = DiscardBottomSheetFragment()
    }

    /**
     * The host activity must implement OnDiscardDialogListener, or the cast throws on tap. The
     * sheet does not dismiss itself, so the listener decides whether to close it through the
     * dialog it is passed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ContentDiscardPanelDialogBinding.inflate(inflater, container, false)
        binding.btnCancel.setOnClickListener { (activity as OnDiscardDialogListener).onCancelClick(this) }
        binding.btnDiscard.setOnClickListener { (activity as OnDiscardDialogListener).onDiscardClick(this) }
        return binding.root
    }
}
