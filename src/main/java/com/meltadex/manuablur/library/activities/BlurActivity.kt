/*
 * Blurs one photo with the effect picked from an embedded list and lets the user save the result.
 * The photo arrives as a Uri extra and is decoded at the preview's measured size, and every blur
 * works from that decoded copy, never from an earlier result. Heavy work runs in lifecycleScope
 * coroutines off the main thread, and each result returns through runOnUiThread to update the
 * preview and the processing overlay. The slider's range follows the current effect, and a new
 * blur starts when an effect is chosen or when the user releases the slider.
 */
package com.meltadex.manuablur.library.activities

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.renderscript.RenderScript
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.meltadex.manuablur.library.R
import com.meltadex.manuablur.library.data.BlurEffectsList
import com.meltadex.manuablur.library.databinding.ActivityBlurBinding
import com.meltadex.manuablur.library.extensions.hide
import com.meltadex.manuablur.library.extensions.show
import com.meltadex.manuablur.library.fragments.BlurEffectListFragment
import com.meltadex.manuablur.library.listeners.BlurEffectCallback
import com.meltadex.manuablur.library.modals.BlurEffect
import com.meltadex.manuablur.library.utils.BitmapUtils
import com.meltadex.manuablur.library.utils.FileSaver
import com.meltadex.manuablur.library.utils.ImageSegmentationTransactor
import com.meltadex.manuablur.library.utils.Navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlurActivity : AppCompatActivity(), BlurEffectCallback {

    lateinit var blurBinding: ActivityBlurBinding
    /**
     * Gets its RenderScript in onCreate and the decoded photo as its background just before the
     * first blur.
     */
    private lateinit var imageTransactor: ImageSegmentationTransactor
    /**
     * Starts as the first entry of the effects list, so the slider has a range before any choice
     * is made.
     */
    private var blurEffect = BlurEffectsList.getBlurEffectsList()[0] as BlurEffect
    /**
     * Decoded input, kept unchanged; fed to every blur and shown by the compare control.
     */
    private var originalBitmap: Bitmap? = null
    /**
     * Latest blur output; null until the first blur finishes.
     */
    var resultBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blurBinding = ActivityBlurBinding.inflate(layoutInflater)
        setContentView(blurBinding.root)
        blurBinding.include.titleActionbar.text = getString(R.string.blur_title)
        // Created without a background; loadInitialBitmap supplies it once the photo is decoded.
        imageTransactor = ImageSegmentationTransactor(this, null)
        imageTransactor.renderScript = RenderScript.create(this)
        blurBinding.fragmentContainer.show()
        // The effect list starts visible; layEffectBlur toggles it.
        Navigation.addFragment(R.id.fragmentContainer, this, BlurEffectListFragment.newInstance())
        // Listeners are set before loading, so the slider already holds the first effect's range
        // when the first blur reads it.
        setListeners()
        loadInitialBitmap()
    }

    private fun loadInitialBitmap() {
        // Without the sel_img_uri extra nothing is decoded, and applyBlur keeps returning early,
        // so the preview stays empty.
        val imageUri = intent.getParcelableExtra<Uri>("sel_img_uri") ?: return
        // Posting waits until the preview is laid out; before that its width and height would be
        // 0.
        blurBinding.imgPreview.post {
            val width = blurBinding.imgPreview.width
            val height = blurBinding.imgPreview.height
            lifecycleScope.launch(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher with the preview's size passed along.
                val bitmap = BitmapUtils.loadFromPath(this@BlurActivity, imageUri, width, height)
                // The fields and the transactor are set on the main thread, the same thread
                // applyBlur reads them from.
                runOnUiThread {
                    originalBitmap = bitmap
                    imageTransactor.backgroundBitmap = bitmap
                    applyBlur()
                }
            }
        }
    }

    private fun setListeners() {
        blurBinding.include.backActionbar.setOnClickListener { onBackPressed() }
        blurBinding.layBottomControl.closeBtn.setOnClickListener { finish() }
        blurBinding.layBottomControl.tickBtn.setOnClickListener { saveImage() }
        // These two controls swap the preview between the blurred result and the untouched photo
        // for comparison; the next blur puts the result back.
        blurBinding.layMeltaDex.setOnClickListener { blurBinding.imgPreview.setImageBitmap(resultBitmap) }
        blurBinding.layInvertBlur.setOnClickListener { blurBinding.imgPreview.setImageBitmap(originalBitmap) }
        blurBinding.layEffectBlur.setOnClickListener {
            // isShown also checks ancestors, so a container inside a hidden parent counts as
            // hidden and gets shown.
            if (blurBinding.fragmentContainer.isShown) blurBinding.fragmentContainer.hide()
            else blurBinding.fragmentContainer.show()
        }
        // max is set before progress because SeekBar clamps progress to the current max; the other
        // order could cut a default above the old max down.
        blurBinding.progressDensity.max = blurEffect.maxProgress.toInt()
        blurBinding.progressDensity.progress = blurEffect.progress.toInt()
        blurBinding.progressDensity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Blurs only on release, not on every drag step, so each adjustment starts one
                // job.
                applyBlur()
            }
        })
    }

    private fun applyBlur() {
        val bitmap = originalBitmap ?: return
        val blurType = blurEffect.blurType
        // Floors the slider at the effect's minimum: with minProgress 5 and the slider at 2, the
        // blur uses 5.
        val blurProgress = maxOf(blurBinding.progressDensity.progress, blurEffect.minProgress.toInt())
        blurBinding.layProcessingBitmap.show()
        // The Default dispatcher suits CPU-bound work; the overlay stays up until the result is
        // posted back.
        lifecycleScope.launch(Dispatchers.Default) {
            val bitmapResult = imageTransactor.applyBlurWithType(blurType, bitmap, bitmap, true, blurProgress)
            runOnUiThread {
                resultBitmap = bitmapResult
                blurBinding.imgPreview.setImageBitmap(bitmapResult)
                blurBinding.layProcessingBitmap.hide()
            }
        }
    }

    /**
     * Switches effect, resets the slider to the new range and default in the same order as
     * setListeners, then blurs the original photo again.
     */
    override fun onBlurEffectChangeCallback(blurEffect: BlurEffect) {
        this.blurEffect = blurEffect
        blurBinding.progressDensity.max = blurEffect.maxProgress.toInt()
        blurBinding.progressDensity.progress = blurEffect.progress.toInt()
        applyBlur()
    }

    private fun saveImage() {
        // Nothing is saved until a blur has produced a result.
        val bitmap = resultBitmap ?: return
        blurBinding.layProcessingBitmap.show()
        lifecycleScope.launch(Dispatchers.IO) {
            // Saved on the IO dispatcher; the toast shows the returned file's path, and the screen
            // closes after saving.
            val file = FileSaver.saveBitmap(this@BlurActivity, bitmap)
            runOnUiThread {
                blurBinding.layProcessingBitmap.hide()
                Toast.makeText(this@BlurActivity, getString(R.string.blur_saved, file?.path), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
