/*
 * Builds and shows a rate-us dialog that sends the user to the app's store listing. Each call to
 * show creates a fresh Dialog and binding. Tapping the star bar opens the listing and closes the
 * dialog, the rate button opens the listing but leaves the dialog open, and the cross button only
 * cancels it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.views

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.willy.ratingbar.BaseRatingBar
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.databinding.DialogRatingBinding

class DialogRateus {
    lateinit var binding: DialogRatingBinding
    var dialog: Dialog? = null
    fun show(context: Context) {
        dialog = Dialog(context)
        binding = DialogRatingBinding.inflate(LayoutInflater.from(context))
        dialog?.setContentView(binding.root)
        binding.rDialogCrossBtn.setOnClickListener { dialog?.cancel() }
        // Looked up after setContentView so the view exists; the filled-star drawable is forced
        // non-null, so a null drawable throws here.
        val ratingbar: BaseRatingBar? = dialog?.findViewById(R.id.ratingbar_default)
        ratingbar?.setFilledDrawable(
            setVectorForPreLollipop(
                R.drawable.ic_star_fill, context
            )!!
        )
        ratingbar?.setOnClickListener {
            ratingFunction(context)
            dialog?.cancel()
        }
        val rateUs = dialog?.findViewById<TextView>(R.id.rate_us)
        rateUs!!.setOnClickListener {
            ratingFunction(context)
        }
        dialog?.show()
    }


    fun setVectorForPreLollipop(resourceId: Int, activity: Context): Drawable? {
        // API 24 and below load the vector through VectorDrawableCompat; newer versions use the
        // framework loader with the same theme.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            VectorDrawableCompat.create(
                activity.resources, resourceId, activity.theme
            )
        } else {
            activity.resources.getDrawable(resourceId, activity.theme)
        }
    }

    fun ratingFunction(context: Context) {
        try {
            // Opens the Play Store listing for this app's package name; if no app can handle the
            // view intent, the error is swallowed and nothing happens.
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {

        }

    }
}
