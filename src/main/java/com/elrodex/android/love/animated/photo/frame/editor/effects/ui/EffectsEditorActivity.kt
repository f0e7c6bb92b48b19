/*
 * Renders the chosen effect onto the first selected photo and lets the user save the result.
 * onCreate reads the effect Item from the intent, decodes the photo and builds the effect on the
 * IO dispatcher, then shows it. saveEffect writes that bitmap to the gallery and opens the share
 * screen. effectBitmap links the two and stays null until rendering finishes.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.admobAds.AdCallback
import com.elrodex.android.love.animated.photo.frame.editor.appInstance
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item
import com.elrodex.android.love.animated.photo.frame.editor.getFirebasePassingEvent
import com.elrodex.android.love.animated.photo.frame.editor.getSelectedImagesList
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.BaseActivity
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar
import com.elrodex.android.love.animated.photo.frame.editor.utils.SaveImageUtils
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EffectsEditorActivity : BaseActivity() {

    private var effectBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_effects_editor)
        // The caller must pass a Serializable Item under "selc_frame"; if the extra is missing,
        // this cast throws.
        val item = intent.getSerializableExtra("selc_frame") as Item
        val toolbar = findViewById<CustomToolbar>(R.id.customToolbar)!!
        toolbar.setTitle(item.title)
        toolbar.showDoneButton(false)
        toolbar.setOnBackClickListener { finish() }
        toolbar.setSaveClickListner { saveEffect() }
        // The interstitial is shown only when the starter sets "show_inter", and nothing waits for
        // it to close.
        if (intent.getBooleanExtra("show_inter", false)) {
            appInstance()?.showInterstitialAd(this, null, object : AdCallback {
                override fun onAdClosed() {}
            })
        }
        val photoPath = getSelectedImagesList()?.firstOrNull()?.path
        lifecycleScope.launch {
            effectBitmap = withContext(Dispatchers.IO) { applyEffect(decodePhoto(photoPath), item) }
            findViewById<ImageView>(R.id.img_effect_result)!!.setImageBitmap(effectBitmap)
        }
    }

    /**
     * Decodes in two passes. The first reads only the dimensions, and the second decodes with a
     * sample size equal to the longer side divided by 2048, at least 1. A 5000x3000 photo gives
     * 5000/2048 = 2 and decodes at about half size; anything up to 4095 pixels decodes at full
     * size.
     */
    private fun decodePhoto(path: String?): Bitmap {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / 2048)
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun applyEffect(photo: Bitmap, item: Item): Bitmap {
        val result = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The pixel effect shrinks the photo by the block size, 16 by default when intensity isn't
        // a number, then enlarges it without filtering so each block becomes one flat colour. A
        // 1600x1200 photo at 16 goes through 100x75. Other variants start from a solid mask_bg
        // colour, or white if that fails to parse.
        if (item.variant == "pixel") {
            val block = item.intensity.toIntOrNull() ?: 16
            val small = Bitmap.createScaledBitmap(photo, maxOf(1, photo.width / block), maxOf(1, photo.height / block), false)
            canvas.drawBitmap(Bitmap.createScaledBitmap(small, photo.width, photo.height, false), 0f, 0f, null)
        } else {
            canvas.drawColor(try { Color.parseColor(item.mask_bg) } catch (e: Exception) { Color.WHITE })
        }
        // DST_IN keeps the photo's pixels only where the stretched mask is opaque, and this
        // cut-out is drawn over the background. If the mask can't be loaded, the result is just
        // the background.
        loadImage(item.i_mask)?.let { mask ->
            val layer = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
            Canvas(layer).apply {
                drawBitmap(photo, 0f, 0f, null)
                drawBitmap(mask, null, Rect(0, 0, photo.width, photo.height),
                    Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
            }
            canvas.drawBitmap(layer, 0f, 0f, null)
        }
        return result
    }

    private fun loadImage(src: String?): Bitmap? = try {
        // Sources under the asset prefix open from the app's assets with the prefix removed;
        // others open as a URL stream, which needs a background thread, as applyEffect provides
        // here. Any failure, including a null source, returns null.
        val asset = "file:///android_asset/"
        (if (src!!.startsWith(asset)) assets.open(src.removePrefix(asset)) else URL(src).openStream())
            .use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    private fun saveEffect() {
        // Does nothing if the effect has not finished rendering.
        val bitmap = effectBitmap ?: return
        lifecycleScope.launch {
            val savePath = withContext(Dispatchers.IO) {
                SaveImageUtils.saveImageToGallery(this@EffectsEditorActivity, bitmap, "Effects", null)
            }
            // A null path from saveImageToGallery counts as failure. Otherwise the share screen
            // gets the saved path, the selected images and the passing event.
            if (savePath == null) {
                showErrorToast("Failed to Save")
                return@launch
            }
            startActivity(
                Intent(this@EffectsEditorActivity, SaveAndShareActivity::class.java)
                    .putExtra("save_path", savePath)
                    .putExtra("selected_images", getSelectedImagesList())
                    .putExtra("passing_event", getFirebasePassingEvent())
            )
        }
    }
}
