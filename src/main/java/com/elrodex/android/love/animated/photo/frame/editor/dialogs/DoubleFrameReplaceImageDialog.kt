/*
 * Asks which of two photos in a double frame to replace, reusing the simple dialog layout with the
 * positive button labelled "Left" and the negative one "Right", and reports the choice to the host
 * activity.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentSimpleDialogBinding

class DoubleFrameReplaceImageDialog : DialogFragment() {

    interface OnDoubleFrameReplaceImageListener {
        fun onReplaceLeftImage(dialog: DoubleFrameReplaceImageDialog)
        fun onReplaceRightImage(dialog: DoubleFrameReplaceImageDialog)
    }

    companion object {
        fun newInstance(): DoubleFrameReplaceImageDialog = DoubleFrameReplaceImageDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSimpleDialogBinding.inflate(inflater, container, false)
        binding.tvSubTitle.text = "Which photo do you want to replace?"
        binding.btnPositive.text = "Left"
        binding.btnNegative.text = "Right"
        // Each button dismisses the dialog first and then calls the activity. The host must
        // implement OnDoubleFrameReplaceImageListener, otherwise the cast throws when either
        // button is tapped.
        binding.btnPositive.setOnClickListener {
            dismiss()
            (activity as OnDoubleFrameReplaceImageListener).onReplaceLeftImage(this)
        }
        binding.btnNegative.setOnClickListener {
            dismiss()
            (activity as OnDoubleFrameReplaceImageListener).onReplaceRightImage(this)
        }
        return binding.root
    }
}
