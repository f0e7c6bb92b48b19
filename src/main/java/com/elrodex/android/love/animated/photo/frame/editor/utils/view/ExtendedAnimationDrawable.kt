/*
 * Builds a frame-by-frame AnimationDrawable from a mixed list of cross-promotion entries and plays
 * it. When constructed with an AppCompatActivity context, it takes the list and
 * setFramesOnAnimation adds one 1100 ms frame per entry. Local resources are added directly, and
 * remote ICON or CrossPromoItem images are loaded through Glide. Once the frame count equals the
 * list size, bindAnimationAndStart either hands the drawable to the completion callback or binds
 * it to the ImageView and starts it. Whenever a frame is selected, selectDrawable reports the
 * index and that entry's promotion fields.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.models.new1.ICON
import com.elrodex.android.love.animated.photo.frame.editor.model.CrossPromoInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExtendedAnimationDrawable(
    private val context: Context?,
    private val aniDrawable: ArrayList<Any>?,
    private val imageView: ImageView?,
    private val indexRef: ((Int, String, String, String, String) -> Unit)? = null,
    private val onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)? = null
) : AnimationDrawable() {
    /**
     * Copies the promo items into the mixed list and binds no ImageView. The result can only be
     * shown through onInitializationCompleted or by the caller.
     */
    constructor(context: Context?, list: List<CrossPromoItem>, indexRef: (Int, String, String, String, String) -> Unit, onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)?) :
        this(context, ArrayList<Any>(list), null, indexRef, onInitializationCompleted)
    private var animationJob: Job? = null
    private var mFrameChangeListener: OnFrameChangeListener? = null
    /**
     * Starts empty and is replaced by the constructor list only when the context is an
     * AppCompatActivity. With any other context no frames are built, and selectDrawable finds no
     * entries.
     */
    var animationList: ArrayList<Any>? = ArrayList()
        private set

    init {
        if (context is AppCompatActivity) {
            animationList = aniDrawable
            setFramesOnAnimation(context)
        }
    }

    interface OnFrameChangeListener {
        fun onFrameChanged(frameNumber: Int)
    }

    fun setFrameChangeListener(frameChangeListener: OnFrameChangeListener) {
        mFrameChangeListener = frameChangeListener
    }

    /**
     * AnimationDrawable calls this as it advances. For index 2 holding a CrossPromoItem, indexRef
     * receives 2 plus link, ad_type, title and packageName, with nulls turned into empty strings.
     * A non-promo entry or an out-of-range index triggers no indexRef call, but the frame listener
     * still hears every index.
     */
    override fun selectDrawable(idx: Int): Boolean {
        val ret = super.selectDrawable(idx)
        (animationList?.getOrNull(idx) as? CrossPromoItem)?.let { indexRef?.invoke(idx, it.link ?: "", it.ad_type ?: "", it.title ?: "", it.packageName ?: "") }
        if (mFrameChangeListener != null) {
            mFrameChangeListener?.onFrameChanged(idx)
        }
        return ret
    }


    fun setFramesOnAnimation(activity: AppCompatActivity) {
        // Cancels any earlier build job first. Frames already added are not removed, so a second
        // call appends to them.
        animationJob?.cancel()
        animationJob = activity.lifecycleScope.launch(Dispatchers.Main) {
            animationList?.let { list ->
                list.forEach {
                    // Resource frames are added at once, in list order, and each addition
                    // re-checks whether the last frame has arrived.
                    if (it is CrossPromoInfo) {
                        ContextCompat.getDrawable(activity, it.resourceId)?.let { drawable ->
                            addFrame(drawable, 1100)
                            // start once every frame has been added
                            if (numberOfFrames == list.size) bindAnimationAndStart(imageView)
                        }
                    } else if (it is ICON || it is CrossPromoItem) {
                        // Given the check above, the else side is reached only for a
                        // CrossPromoItem.
                        val adFile = if (it is ICON) it.ad_file else (it as CrossPromoItem).ad_file
                        Glide
                            .with(activity)
                            .asDrawable()
                            .load(adFile)
                            .into(object : CustomTarget<Drawable>() {
                                // Glide delivers each image when its load finishes, so remote
                                // frames are appended in completion order, not list order. A load
                                // that fails adds no frame, so the count then never reaches the
                                // list size and nothing starts.
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    Log.e("ExtendedAnimation", "AddFrame $adFile")
                                    addFrame(
                                        resource,
                                        1100
                                    )
                                    // Checked after every addition, so playback begins exactly
                                    // when the last pending frame lands.
                                    if (numberOfFrames == list.size) bindAnimationAndStart(
                                        imageView
                                    )
                                }

                                // The loaded drawable is kept as a frame, so nothing is undone
                                // when Glide clears the target.
                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                    }
                }
            }
        }
    }

    fun bindAnimationAndStart(view: ImageView?) {
        // When a completion callback exists, it takes over entirely: it receives this drawable,
        // and nothing is bound, shown or started here.
        onInitializationCompleted?.let { return it(this) }
        (context as? AppCompatActivity)?.runOnUiThread {
            val textView = (context as AppCompatActivity).findViewById<TextView>(R.id.tvInstruction)
            textView!!.visibility = View.VISIBLE
            Log.e("ExtendedAnimation", "FrameSize $numberOfFrames")
            Log.e("ExtendedAnimation", "AnimationList ${aniDrawable?.size}")
            view?.setImageDrawable(this)
            // start is posted to the view's queue, so it runs after setImageDrawable has taken
            // effect.
            view?.post {
                start()
            }
        }
    }
}
