/*
 * Exercises the app's dialogs on one host activity: the remove-watermark sheet, the exit panel,
 * the rate-us dialog and the custom interstitial. Host extends BaseActivity and counts exit
 * callbacks. idle drains the main looper, and waitFor polls up to 100 times with 30 ms sleeps. For
 * each button, a new sheet is shown and the calls recorded during its display are cleared. One
 * view is then tapped and the joined call list compared, so each tap must produce exactly one
 * listener call. The cross-promo server URL is set before the activity is built.
 */
package com.elrodex.android.love.animated.photo.frame.editor.dialogs

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.RemoveWaterMarkBottomSheetFragment
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.WatchAdOnSaveDialog
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.crosspromo.api.retrofit.model.CrossPromoItem
import com.elrodex.android.love.animated.photo.frame.editor.cross_promotion.intertitalad.CustomInterstitialAd
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ContentRemoveWaterMarkDialogBinding
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.DialogRateus
import stubs.server.CrossPromoServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * The exit sheet reports its exit button through this listener on the hosting activity, so
     * Host implements it and counts the calls in exits.
     */
    class Host : BaseActivity(), ExitPanelBottomSheetFragment.OnExitDialogListener {
        var exits = 0
        override fun onExitAppClick(exitPanelBottomSheetFragment: ExitPanelBottomSheetFragment) { exits++ }
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun waitFor(done: () -> Boolean) {
        // Checks before sleeping, so a condition that is already true returns at once; after 100
        // misses the assert fails.
        for (i in 0 until 100) { if (done()) return; Thread.sleep(30); idle() }
        assertTrue(done())
    }

    @Test
    fun buttons() {
        val base = CrossPromoServer.start()
        System.setProperty("crosspromo.base.url", base)
        val a = Robolectric.buildActivity(Host::class.java).setup().get()
        val calls = mutableListOf<String>()
        // A fresh sheet is shown for every tap, and calls is cleared after it appears, so only the
        // tapped view's own callback is compared.
        fun sheet() = RemoveWaterMarkBottomSheetFragment.newInstance().also {
            it.setAdDialogInteractionListener(object : WatchAdOnSaveDialog.AdDialogInteractionListener {
                override fun onShowAd(rewardType: String?) { calls += "ad" }
                override fun onCancelAd() { calls += "cancel" }
                override fun onGoPremium() { calls += "premium" }
            })
            it.show(a.supportFragmentManager, null); idle(); calls.clear()
        }
        fun tap(pick: (ContentRemoveWaterMarkDialogBinding) -> View): String {
            pick(sheet().binding).performClick(); idle(); return calls.joinToString()
        }
        assertEquals("premium", tap { it.btnPurchasePremium })
        assertEquals("ad", tap { it.btnFreeUnlock })
        // Both the negative button and the close icon must lead to the cancel callback.
        assertEquals("cancel", tap { it.btnNegative })
        assertEquals("cancel", tap { it.imgCloseDialog })

        fun exit() = ExitPanelBottomSheetFragment.newInstance().also { it.show(a.supportFragmentManager, null); idle() }
        // Waits until the cross-promo list has been filled from the server before tapping exit,
        // which must reach onExitAppClick once.
        exit().binding.also { b -> waitFor { b.rvCrossPromotion.adapter!!.itemCount > 0 } }.btnExitApp.performClick(); idle()
        // Not now must only remove the sheet, so exits stays at one.
        exit().also { it.binding.btnNotNow.performClick(); idle(); assertFalse(it.isAdded) }
        assertEquals(1, a.exits)

        // Rate us must start an ACTION_VIEW for the Play Store page of this package; the cross
        // button then hides the dialog.
        val rate = DialogRateus().also { it.show(a) }
        rate.binding.rateUs.performClick()
        val play = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + a.packageName, play.dataString)
        rate.binding.rDialogCrossBtn.performClick()
        assertFalse(rate.dialog!!.isShowing)
        // On a second dialog, tapping the rating bar closes it and opens the same store link.
        DialogRateus().also { it.show(a) }.also { it.binding.ratingbarDefault.performClick(); assertFalse(it.dialog!!.isShowing) }
        assertEquals(play.dataString, shadowOf(a).nextStartedActivity.dataString)

        var dismissed = 0
        // The interstitial gets one item whose image is served by the local server. showAd must
        // add its view as the only child of the content frame, and the close view must remove it
        // and call onAdDismissed once.
        val ad = CustomInterstitialAd(a, mutableListOf(CrossPromoItem(base + "files/photo_collage.png", "INTERSTITIAL", "market://details?id=p", "p", "App")))
        ad.showAd(object : CustomInterstitialAd.InterstitialAdListener {
            override fun onAdDismissed() { dismissed++ }
            override fun onAdFailedToShow() {}
        })
        waitFor { ad.adImageView!!.drawable != null }
        val content = a.findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(1, content.childCount)
        content.getChildAt(0).findViewById<View>(R.id.view_close_ad)!!.performClick()
        assertEquals(1, dismissed)
        assertEquals(0, content.childCount)
    }
}
