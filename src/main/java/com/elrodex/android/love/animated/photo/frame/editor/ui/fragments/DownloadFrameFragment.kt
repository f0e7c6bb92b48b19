/*
 * Preloads a pack's image URLs one after another through Glide. Once every URL has loaded, the
 * fragment pops itself off the back stack and reports the pack to the host activity. One argument
 * key carries either a FramePackResponse as a Parcelable or an effect Item as a Serializable, and
 * onCreate reads it both ways. Any failed load ends the chain and shows a toast instead.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.EffectPackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.FramePackCallBack
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.model.FramePackResponse
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils

/**
 * Downloads a pack's frame and masks (an effect pack's cover and overlay) into Glide's cache, then
 * hands the pack back to the activity's FramePackCallBack (EffectPackCallBack) as downloaded.
 */
class DownloadFrameFragment : Fragment() {

    private var packsResponse: FramePackResponse? = null
    private var effectPack: Item? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only one of the two fields is meant to end up non-null, depending on which newInstance
        // built the arguments; the safe cast leaves effectPack null when the value is not an Item.
        packsResponse = arguments?.getParcelable(AppUtils.packsResponseExtras)
        effectPack = arguments?.getSerializable(AppUtils.packsResponseExtras) as? Item
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_download_frame, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cover shown comes from whichever of the two packs is present.
        Glide.with(this).load(packsResponse?.cover ?: effectPack?.cover).into(view.findViewById<ImageView>(R.id.img_download_cover)!!)
        // listOfNotNull drops missing fields, so a frame pack gives up to three URLs (file, mask1,
        // mask2) and an effect pack up to two (cover, o_mask); if every field is null the list is
        // empty and success is reported at once.
        download(listOfNotNull(packsResponse?.file, packsResponse?.mask1, packsResponse?.mask2, effectPack?.cover, effectPack?.o_mask))
    }

    /**
     * Recursive chain: each successful preload calls download again with the head removed, so URLs
     * load strictly in order; for example [a, b, c] becomes [b, c], then [c], then [], and the
     * empty list reports success.
     */
    private fun download(urls: List<String>) {
        if (urls.isEmpty()) return done(true)
        Glide.with(this).load(urls[0]).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // A failure stops the chain; the remaining URLs are never requested.
                done(false)
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning false in both callbacks lets Glide carry on with its normal handling
                // of the result.
                download(urls.drop(1))
                return false
            }
        }).preload()
    }

    private fun done(downloaded: Boolean) {
        // If the fragment is no longer attached, nothing is popped or reported.
        val activity = activity ?: return
        activity.supportFragmentManager.popBackStack()
        // The effect pack is checked first, so a frame pack is reported only when no effect Item
        // was read; both reports pass position 0 and a list of one pack, flagged as downloaded.
        if (downloaded && effectPack != null) (activity as? EffectPackCallBack)?.packsEffectCallBack(0, true, listOf(effectPack))
        else if (downloaded) (activity as? FramePackCallBack)?.packsFrameCallBack(0, true, listOf(packsResponse))
        else Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Both factories store their pack under the same key, which is why onCreate tries both
         * read methods.
         */
        fun newInstance(packsResponse: FramePackResponse) = DownloadFrameFragment().apply {
            arguments = Bundle().apply { putParcelable(AppUtils.packsResponseExtras, packsResponse) }
        }

        fun newInstance(effectPack: Item) = DownloadFrameFragment().apply {
            arguments = Bundle().apply { putSerializable(AppUtils.packsResponseExtras, effectPack) }
        }
    }
}
