/*
 * Confirms replacing one photo using the shared simple dialog layout, and reports Replace or
 * Cancel to the host activity through OnReplaceImageListener.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentSimpleDialogBinding

class ReplaceImageDialog : DialogFragment() {

    interface OnReplaceImageListener {
        fun replaceImage(dialog: ReplaceImageDialog)
        fun onCancelReplaceDialog(dialog: ReplaceImageDialog)
    }

    companion object {
        fun newInstance(): ReplaceImageDialog = ReplaceImageDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSimpleDialogBinding.inflate(inflater, container, false)
        binding.tvSubTitle.text = "Replace this photo?"
        binding.btnPositive.text = "Replace"
        binding.btnNegative.text = "Cancel"
        // Both buttons dismiss before calling back, and cancel is reported to the host as well
        // rather than just closing the dialog. A host that does not implement the listener makes
        // the cast throw on tap.
        binding.btnPositive.setOnClickListener {
            dismiss()
            (activity as OnReplaceImageListener).replaceImage(this)
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
            (activity as OnReplaceImageListener).onCancelReplaceDialog(this)
        }
        return binding.root
    }
}
