/*
 * Hosts a manual blur editor for one image. The picked image URI arrives as an intent extra and is
 * decoded on a background thread to fit the blur view once that view has been laid out. The bitmap
 * is then painted into the view, where brush strokes apply the current effect. Bottom tabs switch
 * between painting, erasing and an effect list fragment, and updateButtonState recolors the tabs
 * to match; a seek bar sets the brush width. Confirming flattens the view's final bitmap to WEBP
 * bytes off the main thread and returns them to the caller as the activity result.
 */
package com.meltadex.manuablur.library.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.meltadex.manuablur.library.R
import com.meltadex.manuablur.library.databinding.ActivityManualBlurBinding
import com.meltadex.manuablur.library.extensions.hide
import com.meltadex.manuablur.library.extensions.show
import com.meltadex.manuablur.library.fragments.BlurEffectListFragment
import com.meltadex.manuablur.library.listeners.BlurEffectCallback
import com.meltadex.manuablur.library.manualblur.MosaicView
import com.meltadex.manuablur.library.modals.BlurEffect
import com.meltadex.manuablur.library.modals.BlurTypes
import com.meltadex.manuablur.library.utils.BitmapUtils
import com.meltadex.manuablur.library.utils.FileSaver
import com.meltadex.manuablur.library.utils.FileUtils
import com.meltadex.manuablur.library.utils.Navigation
import com.kaopiz.kprogresshud.KProgressHUD

import java.io.ByteArrayOutputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManualBlurActivity : AppCompatActivity(), BlurEffectCallback, CoroutineScope {

    /**
     * The scope has only the IO dispatcher and no job, so coroutines started with this activity's
     * launch are not cancelled by the lifecycle; the save job is kept in coroutineJob so that
     * onDestroy can cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
    private var coroutineJob: Job? = null

    private var isLandScape = false
    /**
     * Cached on first read by the two getters below and never reset, so later layout changes do
     * not alter the decode size.
     */
    private var maxWidthOfImage: Int? = null
    private var maxHeightOfImage: Int? = null
    var progressDialog: KProgressHUD? = null
    private var alertDialog: AlertDialog? = null
    lateinit var manualBlurBinding: ActivityManualBlurBinding


    var imageUri : Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manualBlurBinding = ActivityManualBlurBinding.inflate(layoutInflater)
        setContentView(manualBlurBinding.root)
        manualBlurBinding.include.titleActionbar.text = getString(R.string.manual_blur)
        // BLUR is the starting effect, the same one the GLASS_BLUR case of
        // onBlurEffectChangeCallback selects.
        manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.BLUR)
        loadInitialBitmap()
        setEffectsFragment()
        setListeners()
    }

    fun loadInitialBitmap() {
        // Without the "sel_img_uri" extra the let block is skipped, leaving the view empty while
        // the fragment and listeners are still set up.
        imageUri = intent.getParcelableExtra("sel_img_uri")

        imageUri?.let { nonnullImageUri ->
            updateButtonState(0)
            // Posting defers the size lookup until the view has been laid out; before layout its
            // width and height are 0, and a cached zero would make the checks below skip loading
            // for good.
            manualBlurBinding.customBlurView.post {
                val targetSize = getTargetSize()
                val maxWidthImage = targetSize?.first
                val maxHeightImage = targetSize?.second
                // lifecycleScope stops the decode when the activity is destroyed; the decode runs
                // off the main thread, and a zero width or height skips loading entirely.
                lifecycleScope.launch(Dispatchers.IO) {
                    if (maxWidthImage!! >0) {
                        if (maxHeightImage!! >0) {
                            val imageBitmap = BitmapUtils.loadFromPath(
                                this@ManualBlurActivity,
                                nonnullImageUri,
                                maxWidthImage,
                                maxHeightImage
                            )
                            // Views may only be touched on the main thread, so the decoded bitmap
                            // is handed back here; a null result from loadFromPath leaves the view
                            // unchanged.
                            runOnUiThread {
                                imageBitmap?.let { nonnullImageBitmap->
                                    manualBlurBinding.customBlurView.setSrcPath(
                                        FileUtils(this@ManualBlurActivity).getPath(imageUri),
                                        nonnullImageBitmap
                                    )
                                    // Starts in paint mode with the same arguments the clear
                                    // button uses, matching tab state 0 set earlier.
                                    manualBlurBinding.customBlurView.setErase(false,60)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun setEffectsFragment() {
        // The container is made visible before the list fragment is added, so the effect list is
        // open on first display and the effects tab toggles it from there.
        manualBlurBinding.fragmentContainer.show()
        Navigation.addFragment(
            R.id.fragmentContainer,
            this@ManualBlurActivity,
            BlurEffectListFragment.newInstance()
        )
    }

    // In landscape the view's width and height are swapped
    fun getTargetSize(): Pair<Int?, Int?>? {
        // Both getters already swap axes in landscape and this method swaps again, so the two
        // swaps cancel: for a 1080x1920 view in landscape the getters give 1920 and 1080, and the
        // pair returned is (1080, 1920).
        val maxWidth = getMaxWidthOfImage()
        val maxHeight = getMaxHeightOfImage()
        if (maxWidth != null && maxHeight != null) {
            val width = if (isLandScape) maxHeight else maxWidth
            val height =if (isLandScape) maxWidth else maxHeight
            Log.i("BlurActivity", "height:$height,width:$width")
            return Pair(width, height)
        }
        return null
    }

    fun getMaxWidthOfImage(): Int? {
        // The first call fixes the value, even a 0 from a view that is not yet laid out, because
        // the view's non-null Int is cached and never recomputed.
        if (maxWidthOfImage == null) {
            maxWidthOfImage = if (isLandScape) manualBlurBinding.customBlurView.height else manualBlurBinding.customBlurView.width
        }
        return maxWidthOfImage
    }

    fun getMaxHeightOfImage(): Int? {
        // Same caching rule as the width: whatever the view reports on the first call is kept.
        if (maxHeightOfImage == null) {
            maxHeightOfImage = if (isLandScape) manualBlurBinding.customBlurView.width else manualBlurBinding.customBlurView.height
        }
        return maxHeightOfImage
    }

    fun setListeners() {

        // Clear wipes all strokes and returns the view to paint mode with tab 0 highlighted.
        manualBlurBinding.layBlurClear.setOnClickListener {
            updateButtonState(0)
            manualBlurBinding.customBlurView.clear()
            manualBlurBinding.customBlurView.setErase(false,60)
        }

        manualBlurBinding.layUnblurErase.setOnClickListener {
            updateButtonState(1)
            manualBlurBinding.customBlurView.setErase(true,60)
        }

        // The effects tab only toggles the list's visibility; the fragment added once in
        // setEffectsFragment stays attached either way.
        manualBlurBinding.layBlurEffects.setOnClickListener {
            updateButtonState(2)
            if (manualBlurBinding.fragmentContainer.visibility == View.VISIBLE){
                manualBlurBinding.fragmentContainer.hide()
            }else{
                manualBlurBinding.fragmentContainer.show()
            }
        }

        // Finishing without setResult gives the caller RESULT_CANCELED and no image.
        manualBlurBinding.layBottomControl.closeBtn.setOnClickListener {
            finish()
        }

        manualBlurBinding.layBottomControl.tickBtn.setOnClickListener {

            createBitmapAndSetResult()
        }
        manualBlurBinding.include.backActionbar.setOnClickListener {
            onBackPressed()
        }

        // Progress 0..90 maps to brush widths 10..100 through 10 + progress, so progress 40 gives
        // width 50; the width is only applied once the bar is moved.
        manualBlurBinding.appCompatSeekBar.max = 90
        manualBlurBinding.appCompatSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                manualBlurBinding.customBlurView.setPathWidth(10 + progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

    }

    override fun onPause() {
        super.onPause()
        // An open dialog is dismissed here and again in onDestroy so it does not stay attached to
        // a window that is going away.
        alertDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling an unfinished save stops its withContext(Main) block from starting, so
        // setResult and finish are not called after destruction.
        coroutineJob?.cancel()
        alertDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Value 0 highlights the paint tab, 1 the erase tab and 2 the effects tab. Each case gives its
     * own icon and label the selection color and the other two the unselect color. Any other value
     * changes nothing.
     */
    fun updateButtonState(buttonTabType: Int) {
        when (buttonTabType) {
            0 -> {
                manualBlurBinding.imgManualBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
                manualBlurBinding.txtManualBlurTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
                manualBlurBinding.imgUnblur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtUnblur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.imgEffectBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtEffectBlur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
            }
            1 -> {
                manualBlurBinding.imgManualBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtManualBlurTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.imgUnblur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
                manualBlurBinding.txtUnblur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
                manualBlurBinding.imgEffectBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtEffectBlur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
            }
            2 -> {
                manualBlurBinding.imgManualBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtManualBlurTitle.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.imgUnblur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.txtUnblur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_editor_unselect_color
                    )
                )
                manualBlurBinding.imgEffectBlur.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
                manualBlurBinding.txtEffectBlur.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.updated_selection_color
                    )
                )
            }
        }
    }

    /**
     * Returns the HUD already shown so the caller can keep it and dismiss it later; the user
     * cannot cancel it, so every path of the work must dismiss it.
     */
    fun showProcessingDialog(message: String): KProgressHUD {
        return KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(message)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
    }

    /**
     * Each listed BlurTypes value maps to one MosaicView effect; any type not listed falls through
     * to COLOR.
     */
    override fun onBlurEffectChangeCallback(blurEffect: BlurEffect) {

        when (blurEffect.blurType) {
            BlurTypes.GLASS_BLUR -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.BLUR)
            }
            BlurTypes.GRID_MOSAIC_BLUR -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.GRID)
            }
            BlurTypes.CIRCLE_MOSAIC_BLUR -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.CIRCLE)
            }
            BlurTypes.DIAMOND_MOSAIC_BLUR -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.DIAMOND)
            }
            BlurTypes.HOR_2D_MOTION -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.MOTION)
            }
            BlurTypes.DOTED_DIAMOND -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.DOTED_DIAMOND)
            }
            else -> {
                manualBlurBinding.customBlurView.setEffect(MosaicView.Effect.COLOR)
            }
        }
    }

    fun createBitmapAndSetResult() {

        // Stored in progressDialog so the background job can dismiss it from the main thread on
        // both the success and failure paths.
        progressDialog = showProcessingDialog("Saving")

        coroutineJob = launch(Dispatchers.IO) {
            // A null from removeTransparency leads to the else branch, which only hides the HUD
            // and leaves the editor open for another try.
            val bitmapNoTransparency = FileSaver.removeTransparency(manualBlurBinding.customBlurView.finalBitmap)
            if (bitmapNoTransparency != null) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                // Lossy WEBP at quality 90 of 100; the resulting bytes go back to the caller in
                // the result Intent under the "image" key.
                bitmapNoTransparency.compress(
                    Bitmap.CompressFormat.WEBP,
                    90,
                    byteArrayOutputStream
                )
                val imageResultByteArray = byteArrayOutputStream.toByteArray()
                // Dismissing, setting the result and finishing must run on the main thread;
                // setResult comes before finish so the caller receives RESULT_OK together with the
                // bytes.
                withContext(Dispatchers.Main) {
                    progressDialog?.dismiss()
                    val returnIntent = Intent()
                    returnIntent.putExtra("image", imageResultByteArray)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) { progressDialog?.dismiss() }
            }
        }
    }

    companion object {


    }
}
