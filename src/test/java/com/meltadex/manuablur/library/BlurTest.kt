/*
 * Exercises the blur library with native graphics. The manual test loads a striped photo into
 * ManualBlurActivity and, for every listed effect, checks that a stroke across the middle changes
 * that row but not the top row. It also checks that an erase stroke restores the middle row, and
 * that saving returns image bytes. Other tests cover ticking with no image, BitmapUtil.blur at
 * radius 1, and the launcher flow from picker result to BlurActivity writing one picture file.
 */
package com.meltadex.manuablur.library

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.meltadex.manuablur.library.activities.BlurActivity
import com.meltadex.manuablur.library.activities.ManualBlurActivity
import com.meltadex.manuablur.library.data.BlurEffectsList
import com.meltadex.manuablur.library.manualblur.BitmapUtil
import com.meltadex.manuablur.library.modals.BlurEffect
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurTest {
    /**
     * Pixels with x % 8 below 4 are red and the rest blue, so columns 0-3 are red and 4-7 blue,
     * and a blur that mixes neighbours changes such a row. PNG is lossless, so the quality of 100
     * has no effect.
     */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (x % 8 < 4) Color.RED else Color.BLUE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "in.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * Idles the main looper before each check, for up to 500 rounds with a 20 ms sleep between
     * them (about 10 seconds), then fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail()
    }

    /**
     * With offset 0 and a stride equal to the width, getPixels copies exactly row y into the
     * array.
     */
    private fun row(bitmap: Bitmap, y: Int) = IntArray(bitmap.width).also { bitmap.getPixels(it, 0, bitmap.width, 0, y, bitmap.width, 1) }

    @Test
    fun manualBlurBrushesErasesAndReturns() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualBlurActivity::class.java).putExtra("sel_img_uri", photo())
        val activity = Robolectric.buildActivity(ManualBlurActivity::class.java, intent).setup().get()
        val view = activity.manualBlurBinding.customBlurView
        waitFor { view.finalBitmap != null }
        val before = view.finalBitmap
        val mid = before.height / 2
        // Sends down, move and up at x = width * i / 2 for i = 0, 1, 2, all at the vertical
        // middle; for a 720 px wide view that is 0, 360 and 720.
        fun stroke() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.width * i / 2f, view.height / 2f, 0))
        }
        for (effect in BlurEffectsList.getBlurEffectsList()) {
            activity.manualBlurBinding.layBlurClear.performClick()
            activity.onBlurEffectChangeCallback(effect as BlurEffect)
            stroke()
            // The stroke must change the middle row (the effect name labels a failure), while row
            // 0, away from the stroke, stays identical.
            assertFalse(effect.effectName, row(view.finalBitmap, mid).contentEquals(row(before, mid)))
            assertArrayEquals(row(before, 0), row(view.finalBitmap, 0))
            activity.manualBlurBinding.layUnblurErase.performClick()
            stroke()
            // After the erase click, the same stroke must restore the middle row pixel for pixel.
            assertArrayEquals(row(before, mid), row(view.finalBitmap, mid))
        }
        activity.manualBlurBinding.layBottomControl.tickBtn.performClick()
        waitFor { activity.isFinishing }
        assertNotNull(shadowOf(activity).resultIntent.getByteArrayExtra("image"))
    }

    @Test
    fun manualBlurTickWithoutImageDismissesHud() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ManualBlurActivity::class.java)
        val activity = Robolectric.buildActivity(ManualBlurActivity::class.java, intent).setup().get()
        activity.manualBlurBinding.layBottomControl.tickBtn.performClick()
        // progressDialog?.isShowing == false holds only when a dialog exists and is not showing; a
        // null dialog yields null, which is not false.
        waitFor { activity.progressDialog?.isShowing == false }
    }

    @Test
    fun bitmapBlurUsesGivenRadius() {
        val stripes = Bitmap.createBitmap(40, 4, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 4) stripes.setPixel(x, y, if (x % 8 < 4) Color.RED else Color.BLUE)
        // With radius 1, the neighbourhood of x 0 spans only red columns, so the pixel is expected
        // to stay pure red; a radius reaching column 4 would mix in blue.
        assertEquals(Color.RED, BitmapUtil.blur(stripes, 1).getPixel(0, 0))
    }

    @Test
    fun blurLauncherSavesImage() {
        val main = Robolectric.buildActivity(MainBlurAppActivity::class.java).setup().get()
        main.findViewById<View>(R.id.lay_touch_blur)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        // The photo Uri comes back as the result data, and the launcher is then expected to start
        // BlurActivity, whose intent is taken below.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo()))
        val activity = Robolectric.buildActivity(BlurActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { activity.resultBitmap != null }
        activity.onBlurEffectChangeCallback(BlurEffectsList.getBlurEffectsList()[1] as BlurEffect)
        waitFor { activity.blurBinding.layProcessingBitmap.visibility == View.GONE }
        activity.blurBinding.layBottomControl.tickBtn.performClick()
        waitFor { activity.isFinishing }
        // Exactly one file is expected in the app's external Pictures directory after saving.
        assertEquals(1, activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.list()!!.size)
    }
}
