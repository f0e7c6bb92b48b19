/*
 * Shows a frame's cover image while its GIF is fetched into Glide's cache, then tells the host
 * activity whether the fetch succeeded. The frame arrives as a Parcelable argument under
 * "anim_frame", set by newInstance.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDownloadFrameCallback

class DownloadFrameDialog : DialogFragment() {

    companion object {
        /**
         * Passing the item through arguments keeps it when the fragment is recreated, because
         * arguments are restored along with the fragment.
         */
        fun newInstance(item: Item): DownloadFrameDialog =
            DownloadFrameDialog().apply { arguments = Bundle().apply { putParcelable("anim_frame", item) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_download_frame, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = arguments?.getParcelable<Item>("anim_frame")
        Glide.with(this).load(item?.file).into(view.findViewById<ImageView>(R.id.img_download_cover)!!)
        // preload() fetches the GIF without a target view, so this listener is the only signal
        // that the fetch has ended. The activity is reached with a safe cast, so a host that
        // doesn't implement OnDownloadFrameCallback gets no callback and does not crash.
        Glide.with(this).load(item?.gif_file).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                (activity as? OnDownloadFrameCallback)?.onDownloadFailed(this@DownloadFrameDialog)
                // Returning false lets Glide carry on with its usual handling instead of treating
                // the event as consumed.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                (activity as? OnDownloadFrameCallback)?.onDownloadClosed(this@DownloadFrameDialog)
                return false
            }
        }).preload()
    }
}
