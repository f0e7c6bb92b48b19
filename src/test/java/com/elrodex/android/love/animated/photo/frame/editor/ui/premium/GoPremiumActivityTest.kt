/*
 * Checks GoPremiumActivity for an unpaid user. The price stays "--", tapping buy shows the toast
 * "SKU not valid", and nothing counts as purchased in either data store or in the remove-ads flag.
 * It then follows the terms link and closes the screen, expecting RESULT_OK with close set to
 * true. Last, it finishes ProTermOfUseActivity through its back button and sets up a second
 * GoPremiumActivity class.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.premium

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.isAllProductPurchased
import com.example.inapp.helpers.InAppDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GoPremiumActivityTest {
    @Test
    fun noStoreLeavesUserUnpaid() {
        val a = Robolectric.buildActivity(GoPremiumActivity::class.java).setup().get()
        // Runs work posted during setup before the price text is read.
        shadowOf(getMainLooper()).idle()
        assertEquals("--", a.binding.originalPrice.text.toString())
        a.binding.mainPurchaseView.performClick()
        assertEquals("SKU not valid", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isAllProductPurchased())
        runBlocking {
            InAppDataStore(a).writeIsAppOpenFirstTime(true)
            // The value is written through one InAppDataStore class and read through another with
            // the same simple name, so this one needs its full package name.
            assertFalse(com.anjlab.android.iab.v3.inapp.repo.InAppDataStore(a).readProVersion().first())
        }
        assertFalse(InAppDataStore.IS_REMOVE_ADS_PURCHASED)
        a.binding.txtTermOfUse.performClick()
        // nextStartedActivity removes the intent it returns from the queue.
        assertEquals(ProTermOfUseActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        a.binding.btnClose.performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("close", false))
        val terms = Robolectric.buildActivity(ProTermOfUseActivity::class.java).setup().get()
        terms.findViewById<View>(R.id.btn_action_bar_back)!!.performClick()
        assertTrue(terms.isFinishing)
        // No assertion follows, so this step passes as long as setting up this second screen
        // throws nothing.
        Robolectric.buildActivity(com.anjlab.android.iab.v3.ui.GoPremiumActivity::class.java).setup()
    }
}
