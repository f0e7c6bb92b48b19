/*
 * Extension functions on Activity that show a list of cross-promo items as an animated drawable in
 * an ImageView and open the shown item's link when it is tapped. setCrossAnimation and
 * setInterstitialCrossAnimation build an ExtendedAnimationDrawable. Its indexRef callback records
 * the item now on screen and pushes a Firebase event. When the drawable reports it is initialized,
 * they post work to the ImageView that installs the drawable, starts it and adds a click handler.
 * showNativeCrossPromo creates and sizes the ImageView and adds it to a container once
 * initialization completes.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.TransactionTooLargeException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.elrodex.android.love.animated.photo.frame.editor.utils.view.ExtendedAnimationDrawable

/**
 * Any exception from startActivity, such as no app handling the URI, is printed and swallowed, so
 * a tap never crashes the activity.
 */
fun Activity.openUrl(appUri: Uri) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, appUri))
    } catch (e: TransactionTooLargeException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.setCrossAnimation(
    firebase: MyFirebaseEvents,
    imageView: ImageView,
    placement: String?,
    list: List<CrossPromoItem>,
    onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)?
): ExtendedAnimationDrawable {
    // These locals are captured by both lambdas. indexRef overwrites them as the drawable advances
    // and the click listener reads them, so a tap acts on the item most recently reported.
    var currentIndex = 0
    var currentLink = ""
    var currentAdType = ""
    var currentAppName = ""
    var currentAdAppName = ""
    // The drawable is returned at once, while its callbacks fire later. With a null placement the
    // string templates write "null", e.g. adAppName "x" and adtype "gif" give "x_null_gif".
    return ExtendedAnimationDrawable(
        context = this,
        list = list,
        indexRef = { element, link, adtype, appName, adAppName ->
            currentIndex = element;
            currentLink = link
            currentAdType = adtype
            currentAppName = appName
            currentAdAppName = adAppName
            firebase.pushFirebaseEvent("${adAppName}_${placement}_${adtype}")
            Log.d("CROSS", "${adAppName}_${placement}_${adtype}_${adAppName}")
        },
        onInitializationCompleted = { animation ->
            imageView.post {
                // This runs inside post, so it can happen after the caller's
                // onInitializationCompleted callback further below, which is invoked right after
                // posting.
                imageView.setImageDrawable(animation)
                animation.start()
                imageView.setOnClickListener {
                    try {
                        // Re-reads the link by index. If the index is out of range, the exception
                        // is swallowed and the link saved by indexRef is kept. A null link becomes
                        // "".
                        currentLink = list[currentIndex].link ?: ""
                    } catch (e: Exception) {
                    }
                    // A blank link skips both the click event and the navigation.
                    if (currentLink.isBlank().not()) {
                        val bundle = Bundle()
                        bundle.putString("ctr", "ctr")
                        // The click event uses the same name as the indexRef event, with a bundle
                        // carrying the "ctr" key to tell them apart.
                        firebase.pushFirebaseEventWithBundle(
                            "${currentAdAppName}_${placement}_${currentAdType}",
                            bundle
                        )
                        Log.d(
                            "CROSS",
                            "${currentAdAppName}_${placement}_${currentAdType}_${currentAdAppName}_ctr"
                        )
                        val uri = Uri.parse(currentLink)
                        openUrl(uri)
                    }
                }
            }
            onInitializationCompleted?.invoke(animation)
        }
    )
}

fun Activity.setInterstitialCrossAnimation(
    firebase: MyFirebaseEvents,
    imageView: ImageView,
    placement: String?,
    list: List<CrossPromoItem>,
    onInitializationCompleted: ((ExtendedAnimationDrawable) -> Unit)?,
    onAdViewClicked: (() -> Unit)?
): ExtendedAnimationDrawable {
    var currentIndex = 0
    var currentLink = ""
    var currentAdType = ""
    var currentAppName = ""
    var currentAdAppName = ""
    // Same flow as setCrossAnimation, except that the click handler calls onAdViewClicked first.
    return ExtendedAnimationDrawable(
        context = this,
        list = list,
        indexRef = { element, link, adtype, appName, adAppName ->
            currentIndex = element;
            currentLink = link
            currentAdType = adtype
            currentAppName = appName
            currentAdAppName = adAppName
            firebase.pushFirebaseEvent("${adAppName}_${placement}_${adtype}")
            Log.d("CROSS", "${adAppName}_${placement}_${adtype}_${adAppName}")
        },
        onInitializationCompleted = { animation ->
            imageView.post {
                imageView.setImageDrawable(animation)
                animation.start()
                imageView.setOnClickListener {
                    try {
                        // This call is inside the try, so if it throws, the link re-read below is
                        // skipped but currentLink from indexRef is still used.
                        onAdViewClicked?.invoke()
                        currentLink = list[currentIndex].link ?: ""
                    } catch (e: Exception) {
                    }
                    if (currentLink.isBlank().not()) {
                        val bundle = Bundle()
                        bundle.putString("ctr", "ctr")
                        firebase.pushFirebaseEventWithBundle(
                            "${currentAdAppName}_${placement}_${currentAdType}",
                            bundle
                        )
                        Log.d(
                            "CROSS",
                            "${currentAdAppName}_${placement}_${currentAdType}_${currentAdAppName}_ctr"
                        )
                        val uri = Uri.parse(currentLink)
                        openUrl(uri)
                    }
                }
            }
            onInitializationCompleted?.invoke(animation)
        }
    )
}

fun Activity?.showNativeCrossPromo(
    firebase: MyFirebaseEvents,
    shimmerFrameLayout: FrameLayout?,
    frameLayout: FrameLayout,
    placement: String?,
    crossPromoAdList: List<com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem>,
    width: Int,
    height: Int
) {
    // A null activity does nothing.
    if (this != null) {
        Log.e("AdItem", "SettingRecylerAd")
        val imageView = ImageView(this)
        val dpi = this.resources.displayMetrics.densityDpi

        // width and height are dimension resource ids, with Int.MAX_VALUE as a sentinel. A
        // sentinel width gives MATCH_PARENT, and a sentinel height gives 60% of screen width, e.g.
        // 1080 px gives 648 px.
        imageView.layoutParams = ViewGroup.LayoutParams(
            if (width == Int.MAX_VALUE) {
                ViewGroup.LayoutParams.MATCH_PARENT // Full width
            } else {
                this.resources.getDimensionPixelSize(width) // Specified width
            },
            if (height == Int.MAX_VALUE) {
                (this.resources.displayMetrics.widthPixels * 0.6).toInt() // 60% of the screen width
            } else {
                this.resources.getDimensionPixelSize(height) // Specified height
            }
        )
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        // The trailing lambda is onInitializationCompleted, so the container is only filled once
        // the drawable is ready.
        this.setCrossAnimation(
            firebase = firebase,
            imageView = imageView,
            placement = placement,
            list = crossPromoAdList
        ) {
            // Clears old content and detaches the view from any earlier parent, because addView
            // throws if the child already has a parent.
            frameLayout.removeAllViews()
            val parent: ViewParent? = imageView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(imageView)
            }
            frameLayout.addView(imageView)
            frameLayout.visibility = View.VISIBLE
        }
    }
}
