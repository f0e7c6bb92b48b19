/*
 * Shows a slider for one named image adjustment and, when the user lifts their finger, runs the
 * matching GPUFilterProvider filter on a background coroutine and puts the result into an
 * ImageView passed in from outside. The constructor turns the type name into a slider range, a
 * start value and a default. onViewCreated creates the filter provider and copies those values
 * onto the slider. applyAdjustOnBitmap filters, then shows the image and reports the type and
 * value to the host activity on the main thread. Every run filters the bitmap given at
 * construction, never an earlier result, so repeated adjustments replace each other rather than
 * stack.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.Slider
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.collage.fragments.BaseFragment
import com.elrodex.android.love.animated.photo.frame.editor.databinding.FragmentAdjustmentBinding
import com.elrodex.android.love.animated.photo.frame.editor.modules.GPUFilterProvider
import com.elrodex.android.love.animated.photo.frame.editor.ui.editor_viewmodals.AdjustImageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdjustFragment : BaseFragment {

    /**
     * Selects both the slider range and the filter branch. A null name makes applyAdjustOnBitmap
     * do nothing. A name outside the seven cases gets no range and no filter, but the job still
     * shows and reports lastFilteredBitmap.
     */
    private var typeFilter : String? = null
    /**
     * Written on the main thread in onViewCreated and read from the IO coroutine, hence the
     * volatile field.
     */
    @Volatile
    private var gpuFilterProvider : GPUFilterProvider?= null
    private var imageView: ImageView? = null
    private var bitmap : Bitmap? = null
    /**
     * Starts as the original bitmap. The background job writes it and the UI-thread block reads
     * it.
     */
    private var lastFilteredBitmap : Bitmap? = null
    private var adjustViewModel: AdjustImageViewModel? = null
    private  var adjustmentBinding : FragmentAdjustmentBinding? = null
    private var txtFeatureName : TextView? = null
    private  var progressSeekBar : Slider? = null

    private var onAdjustChangeListener: OnAdjustChangeListener? = null

    /**
     * min, max, current and defaultValue stay 0 unless the constructor matches a known type.
     */
    private var min : Float = 0.0f
    private var max : Float = 0.0f
    private var current : Float = 0.0f
    private var defaultValue : Float = 0.0f

    private var filterJob: Job? = null

    /**
     * Leaves typeFilter null, so the slider is never given a real range and applyAdjustOnBitmap
     * never filters.
     */
    constructor() : super()

    constructor(type: String?, imageView: ImageView?, bitmap: Bitmap?, defaultValue: Float?= 0f) : super() {
        this.typeFilter = type
        this.imageView = imageView
        this.bitmap = bitmap
        this.lastFilteredBitmap = bitmap
        when (this.typeFilter) {
            "Brightness" -> {
                min = -3.0f
                max = 3.0f
                current = 0.0f
                this.defaultValue = 0.0f
            }
            "Saturation" -> {
                min = 0.0f
                max = 2.0f
                current = 1.0f
                this.defaultValue = 1.0f
            }
            "Exposure" -> {
                min = -2.0f
                max = 2.0f
                current = 0.0f
                this.defaultValue = 0.0f
            }
            "Sharpen" -> {
                min = -2.0f
                max = 2.0f
                current = 0.0f
                this.defaultValue = 0.0f
            }
            "Contrast" -> {
                min = 0.5f
                max = 1.5f
                current = 1.0f
                this.defaultValue = 1.0f
            }
            "Hue" -> {
                min = 1.0f
                max = 100.0f
                current = 1.0f
                this.defaultValue = 1.0f
            }
            "Highlight" -> {
                min = 0.0f
                max = 1.0f
                current = 0.0f
                this.defaultValue = 0.0f
            }
        }
        // A nonzero argument moves only the start value, not this.defaultValue. For example,
        // Saturation with 1.5 starts the slider at 1.5 while defaultValue stays 1.0. Passing 0f
        // keeps the type's start value, because zero counts as no value here.
        if(defaultValue != null && defaultValue != 0f) {
            current = defaultValue
        }
        // progressSeekBar is only assigned in onViewCreated, so it is still null at construction
        // and this block is skipped. onViewCreated applies the same range and value later.
        this@AdjustFragment.progressSeekBar?.apply {
            setValueFrom(min)
            setValueTo(max)
            setValue(current)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host activity that does not implement OnAdjustChangeListener leaves the listener null,
        // and slider changes are then not reported.
        onAdjustChangeListener = this@AdjustFragment.activity as? OnAdjustChangeListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        adjustmentBinding = FragmentAdjustmentBinding.inflate(inflater, container, false)
        return adjustmentBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustViewModel = ViewModelProvider(this@AdjustFragment)[AdjustImageViewModel::class.java]
        txtFeatureName = view.findViewById(R.id.txt_feature_name)
        txtFeatureName?.text = typeFilter
        progressSeekBar = view.findViewById(R.id.progressSeekBar)

        // A new provider is made each time the view is created, and initFilters runs before the
        // slider can trigger any filter call.
        gpuFilterProvider = GPUFilterProvider()
        gpuFilterProvider!!.initFilters()
        progressSeekBar?.setValueFrom(min)
        progressSeekBar?.setValueTo(max)
        progressSeekBar?.setValue(current)
        progressSeekBar?.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
            }

            // Filtering runs only when the touch is released, using the slider's value then, not
            // on every slider movement.
            override fun onStopTrackingTouch(slider: Slider) {
                applyAdjustOnBitmap(slider.value)
            }
        })
    }

    /**
     * Any previous job is cancelled before a new one starts, so only the latest released value
     * should reach the image. Cancellation is cooperative, so a filter call already running may
     * still finish its work.
     */
    fun applyAdjustOnBitmap(progress : Float) {
        typeFilter?.let {
            // Cancel any previous filtering job
            filterJob?.cancel()

            // Launch a new filtering job on a background thread
            filterJob = lifecycleScope.launch(Dispatchers.IO) {
                typeFilter?.let {
                    when (typeFilter) {
                        "Brightness" -> {
                            // Each branch calls its filter twice on the original bitmap, first
                            // with defaultValue and then with progress. Only the second result
                            // stays in lastFilteredBitmap.
                            lastFilteredBitmap = gpuFilterProvider?.brightnessFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.brightnessFilter(bitmap,progress)
                        }

                        "Saturation" -> {
                            lastFilteredBitmap = gpuFilterProvider?.saturationFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.saturationFilter(bitmap,progress)
                        }

                        "Exposure" -> {
                            lastFilteredBitmap = gpuFilterProvider?.exposureFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.exposureFilter(bitmap,progress)
                        }

                        "Sharpen" -> {
                            lastFilteredBitmap = gpuFilterProvider?.sharpnessFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.sharpnessFilter(bitmap,progress)
                        }

                        "Contrast" -> {
                            lastFilteredBitmap = gpuFilterProvider?.contrastFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.contrastFilter(bitmap,progress)
                        }

                        "Hue" -> {
                            // Hue takes an Int, so the value is truncated. For example, a slider
                            // value of 37.8 is filtered as 37.
                            lastFilteredBitmap = gpuFilterProvider?.hueFilter(bitmap,defaultValue.toInt())
                            lastFilteredBitmap = gpuFilterProvider?.hueFilter(bitmap,progress.toInt())
                        }

                        "Highlight" -> {
                            lastFilteredBitmap = gpuFilterProvider?.highlightFilter(bitmap,defaultValue)
                            lastFilteredBitmap = gpuFilterProvider?.highlightFilter(bitmap,progress)
                        }
                    }
                }

                // Update the UI on the main thread
                val context = activity ?: return@launch
                // If the fragment is detached, activity is null and the job returns just above,
                // before anything is shown or reported.
                context.runOnUiThread {
                    // A null or recycled result is skipped. The listener is called before the
                    // image is set, and only when an ImageView was supplied.
                    if (lastFilteredBitmap != null && lastFilteredBitmap?.isRecycled == false) {
                        imageView?.let {
                            onAdjustChangeListener?.onProgressChange(typeFilter,progress)
                                it.setImageBitmap(lastFilteredBitmap)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Cancelling here stops a pending result from being posted while the fragment is not in front.
     * The next slider release starts a fresh job.
     */
    override fun onPause() {
        super.onPause()
        // Cancel the filter job when the fragment is paused
        filterJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the filter job when the fragment is destroyed
        filterJob?.cancel()
    }


    /**
     * Implemented by the host activity to receive the type name and the slider value each time a
     * filtered image is shown.
     */
    interface OnAdjustChangeListener {
        fun onProgressChange(actionName: String?, progressValue: Float?)
    }
    companion object
}
