/*
 * Shows a full-screen cross-promotion interstitial by inflating a layout once, during
 * construction, and laying it over the activity's content area. showAd stores the listener and
 * exits with onAdDismissed when there is no network or checkNeedToShowAd is false. Otherwise, on
 * the main dispatcher, it attaches the view and passes the image view to
 * setInterstitialCrossAnimation. The close area detaches the view. isShowingAd and the
 * setFullScreenIsInView flag go true while the ad is attached and false on each failure or close
 * path.
 */
package com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.intertitalad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.example.inapp.helpers.isNetworkAvailable
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.checkNeedToShowAd
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.helper.setInterstitialCrossAnimation
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.setOnSingleClickListener
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppHelper.setFullScreenIsInView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomInterstitialAd(
    val activity: FragmentActivity?, interstitialAdData: MutableList<CrossPromoItem>?
) {
    var interstitialAdData: MutableList<CrossPromoItem>? = interstitialAdData
        private set
    var adImageView: ImageView? = null
        private set
    private var btnCloseAd: AppCompatImageView? = null
    private var viewCloseAd: View? = null
    /**
     * This must stay below adImageView, btnCloseAd and viewCloseAd. Initializers run in
     * declaration order, so those fields' null initializers would otherwise overwrite the views
     * that createAdView assigns.
     */
    private var adView: View? = createAdView()
    private var adListener: InterstitialAdListener? = null
    private var isShowingAd = false
    fun setShowingAd(isShowingAd: Boolean) {
        this.isShowingAd = isShowingAd
    }

    fun createAdView(): View {
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.custom_interstitial_ad_layout, null)
        adImageView = view.findViewById(R.id.ad_image_view)
        btnCloseAd = view.findViewById(R.id.btn_close_ad)
        viewCloseAd = view.findViewById(R.id.view_close_ad)

        btnCloseAd?.visibility = View.VISIBLE
        viewCloseAd?.visibility = View.VISIBLE

        // A tap anywhere on the inflated root counts as an ad click, separate from the click
        // callback handed to the animation helper.
        view.setOnClickListener {
            adListener?.onAdClicked()
        }

        // If removal throws, the flags are still reset, but onAdDismissed is not called.
        viewCloseAd?.setOnSingleClickListener {
            if (adView != null) {
                try {
                    activity!!.findViewById<ViewGroup>(android.R.id.content)!!.removeView(adView)
                    setFullScreenIsInView(false)
                    setShowingAd(false)
                    adListener?.onAdDismissed()
                } catch (ex: Exception) {
                    setShowingAd(false)
                    setFullScreenIsInView(false)
                }
            }
        }

        return view
    }

    interface InterstitialAdListener {
        fun onAdClicked() {}
        fun onAdDismissed()
        fun onAdFailedToShow()
        fun onAdImpression() {}
    }

    fun showAd(adListener: InterstitialAdListener?) {
        this.adListener = adListener
        // A null activity skips this check, and the launch below is skipped too, so the listener
        // gets no callback at all.
        if (activity != null && (!isNetworkAvailable(activity) || !activity.checkNeedToShowAd())) {
            this.adListener?.onAdDismissed()
            return
        }
        // Network and need-to-show failures report onAdDismissed, not onAdFailedToShow. The
        // failures inside this coroutine report onAdFailedToShow.
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            val data = interstitialAdData
            if (data != null && adView != null) {
                setFullScreenIsInView(true)
                setShowingAd(true)
                val root = activity!!.findViewById<ViewGroup>(android.R.id.content)
                // The same view is reused across calls. It is detached first because
                // ViewGroup.addView throws if the child already has a parent.
                val parent = adView?.parent
                if (parent != null && parent is ViewGroup) {
                    parent.removeView(adView)
                }
                // The ad covers the whole content area.
                root?.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

                adImageView?.let {
                    setFullScreenIsInView(true)
                    setShowingAd(true)
                    // If this call returns null, the run block below reports onAdFailedToShow. The
                    // view already added to the content stays attached, and only the flags are
                    // cleared.
                    activity!!.setInterstitialCrossAnimation(
                        MyFirebaseEvents,
                        it,
                        "interstitial",
                        data,
                        { adListener?.onAdImpression() },
                        { adListener?.onAdClicked() })
                        ?: run {
                            this@CustomInterstitialAd.adListener?.onAdFailedToShow()
                            setFullScreenIsInView(false)
                            setShowingAd(false)
                        }
                } ?: run {
                    this@CustomInterstitialAd.adListener?.onAdFailedToShow()
                    setFullScreenIsInView(false)
                    setShowingAd(false)
                }
            } else {
                adListener?.onAdFailedToShow()
                setFullScreenIsInView(false)
                setShowingAd(false)
            }
        }
    }

    /**
     * This is a read-only view of the same flag that setShowingAd writes.
     */
    val isShowingUTMInterstitialAd: Boolean
        get() = isShowingAd
}
