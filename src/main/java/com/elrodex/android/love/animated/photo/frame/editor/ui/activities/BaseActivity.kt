/*
 * Shared base for the app's activities. It hands Hilt the application's component and routes
 * creation of CrossPromotionViewModel through that component. It also offers helpers for views,
 * toasts, the banner ad, image picking and touch gestures. The Hilt_ subclasses override inject,
 * which their constructors arrange to run once the context is available.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.repository.CrossPromotionRepository
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.view_model.CrossPromotionViewModel
import com.elrodex.android.love.animated.photo.frame.editor.callbacks.OnDoubleTapListener
import com.esafirm.imagepicker.ads.BannerAdManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

open class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @JvmField
    val context: Context = this

    /**
     * Delegates to the application, so the Application object must implement
     * GeneratedComponentManagerHolder or this cast fails.
     */
    override fun componentManager(): GeneratedComponentManager<*> =
        (application as GeneratedComponentManagerHolder).componentManager()

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * An empty hook; the Hilt_ subclasses override it to run member injection once.
     */
    open fun inject() {
    }

    /**
     * Lets code outside Hilt's injection fetch the singleton CrossPromotionRepository from the app
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CrossPromotionEntryPoint {
        fun crossPromotionRepository(): CrossPromotionRepository
    }

    /**
     * CrossPromotionViewModel takes its repositories from the app's component; other view models
     * are made as before.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // A new factory wrapping the default one is built on each read. The application must
            // be an AppController for the slides repository lookup to work.
            val fallback = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    if (modelClass == CrossPromotionViewModel::class.java) CrossPromotionViewModel(
                        (generatedComponent() as CrossPromotionEntryPoint).crossPromotionRepository(),
                        (application as AppController).slidesImagesRepository
                    ) as T else fallback.create(modelClass, extras)
            }
        }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmOverloads
    fun showErrorToast(message: String = "Something went wrong!") {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showInfoToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun loadBannerAd() {
        // Expects the current layout to contain a FrameLayout with id adAdaptiveViewContainer.
        BannerAdManager.loadBannerAd(this, findViewById<FrameLayout>(R.id.adAdaptiveViewContainer))
    }

    /**
     * The result arrives in the caller's onActivityResult under the given requestCode, with
     * PickerActivity's chosen images stored under imagePath. A true checkPhoto with a limit of one
     * makes the picker return on the first tap, and a null flag reads back as false.
     */
    open fun pickImages(activity: Activity, MAX_IMAGES_COUNT: Int, requestCode: Int, shouldShowCamera: Boolean?) {
        val intent = Intent(activity, PickerActivity::class.java)
        intent.putExtra("checkPhoto", shouldShowCamera)
        intent.putExtra("maxPhotos", MAX_IMAGES_COUNT)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Makes the view pinch-scalable, draggable with one finger and double-tappable. The listener
     * consumes every event, so the view's own click handling no longer runs.
     */
    fun setMultiTouchListener(view: View) {
        var lastX = 0f
        var lastY = 0f
        val scaleDetector = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Scale compounds per event: factors 1.1 and then 1.1 give 1.21. Y is copied from
                // X to keep the aspect ratio.
                view.scaleX *= detector.scaleFactor
                view.scaleY = view.scaleX
                return true
            }
        })
        val tapDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                (this@BaseActivity as? OnDoubleTapListener)?.onDoubleTap(view)
                return true
            }
        })
        view.setOnTouchListener { _, event ->
            scaleDetector.onTouchEvent(event)
            tapDetector.onTouchEvent(event)
            // Dragging skips multi-finger events and active pinches, so a zoom does not also move
            // the view.
            if (event.actionMasked == MotionEvent.ACTION_MOVE && event.pointerCount == 1 && !scaleDetector.isInProgress) {
                // Raw screen coordinates are used because view-relative ones would shift as the
                // view moves. A finger going from rawX 100 to 130 adds 30 to translationX.
                view.translationX += event.rawX - lastX
                view.translationY += event.rawY - lastY
            }
            // Updated on every event, including ACTION_DOWN, so the first move measures from where
            // the finger landed.
            lastX = event.rawX
            lastY = event.rawY
            true
        }
    }

    fun cancelMultiTouchListener(view: View) {
        // Only detaches the gestures; the scale and translation already applied remain.
        view.setOnTouchListener(null)
    }
}
