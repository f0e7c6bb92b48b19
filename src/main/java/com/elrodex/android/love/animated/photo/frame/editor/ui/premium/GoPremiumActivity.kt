/*
 * Shows the premium upgrade screen and starts the one-time lifetime purchase. onCreate reads the
 * launch extras, then runs initViews, addViews, setImageSlider, setObservers and setListeners in
 * that order. setObservers fills the price labels from Constants once Constants.proScreenReady is
 * true. When the screen is launched with navigation_key set, setObservers also hides the loading
 * overlay and starts the purchase straight away. Leaving by the back or close button returns
 * RESULT_OK with a close flag to the caller.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.premium

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.showToast
import com.elrodex.android.love.animated.photo.frame.editor.R
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.databinding.ActivityGoPremiumBinding
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class GoPremiumActivity : Hilt_GoPremiumActivity() {


    /**
     * Inflated on first access, which happens in setContentView inside onCreate, so every later
     * use of binding refers to the same view tree.
     */
    val binding: ActivityGoPremiumBinding by lazy {
        ActivityGoPremiumBinding.inflate(layoutInflater)
    }


    companion object {

    }

    private var passingEvent: String? = null
    /**
     * Null only when the intent has no extras at all, because a missing key reads as false; true
     * keeps the loading overlay up until setObservers starts the purchase.
     */
    private var navigationFromOffer: Boolean? = null

    private var isProductPurchased: Boolean = false
    private var mainViewList = arrayListOf<ConstraintLayout>()
    private var mainTextTitleList = arrayListOf<TextView>()
    private var mainTextDescriptionList = arrayListOf<TextView>()
    private var mainTextPriceList = arrayListOf<TextView>()
    /**
     * Must be non-null for openPlayConsolePurchase to reach billing; a null value shows a toast
     * instead.
     */
    private var continuePurchaseValue: String? = "pro_version"
    private var selectedTxtColor: ColorStateList? = null
    private var unSelectedTxtColor: ColorStateList? = null
    private var selectedBgColor: ColorStateList? = null
    private var unSelectedBgColor: ColorStateList? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Log.e("PremiumActivity", "OnCreate")
        passingEvent = intent?.getStringExtra("passing_event")
        navigationFromOffer = intent?.extras?.getBoolean("navigation_key")
        // A null value leaves the overlay's visibility as the layout defines it.
        navigationFromOffer?.let {
            if (it) {
                binding.layLoading.visibility = View.VISIBLE
            } else binding.layLoading.visibility = View.GONE
        }
        initViews()
        addViews()
        setImageSlider()
        setObservers()
        setListeners()
    }

    fun initViews() {
        selectedTxtColor = ContextCompat.getColorStateList(this, R.color.white)
        unSelectedTxtColor = ContextCompat.getColorStateList(this, R.color.black)
        selectedBgColor = ContextCompat.getColorStateList(this, R.color.updated_selection_color)
        unSelectedBgColor = ContextCompat.getColorStateList(this, R.color.white)
    }


    fun addViews() {
        mainViewList.add(binding.layRemoveWaterMark)
        mainViewList.add(binding.layRemoveAds)
        mainViewList.add(binding.layRemovePaidAssets)

        mainTextTitleList.add(binding.txtNoWaterMark)

        mainTextDescriptionList.add(binding.txtNoWaterMarkDesp)

    }


    fun setImageSlider() {
        val imageList = ArrayList<SlideModel>()
        Constants.inAppSlideImages?.let { images ->
            images.forEach {
                imageList.add(SlideModel(it.cover))
            }
        }
        // Falls back to a bundled offline image when the remote slide list is null or empty, so
        // the slider always has at least one image.
        if (imageList.size == 0) imageList.add(
            SlideModel(
                R.drawable.pro_screen_offline_image, ScaleTypes.CENTER_CROP
            )
        )
        binding.imageSlider.setImageList(imageList, scaleType = ScaleTypes.CENTER_CROP)
    }



    fun setListeners() {
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

        binding.txtTermOfUse?.setOnClickListener {
            startActivity(Intent(this, ProTermOfUseActivity::class.java))
        }
        binding.txtPrivacyPolicy?.setOnClickListener {
            goToPolicyScreen()
        }
        binding.mainPurchaseView.setOnSingleClickListener {
            continuePurchaseValue = "pro_version"
            openPlayConsolePurchase()
        }

    }

    /**
     * Always buys the first SKU in Constants.SKU_LIST through the application's billing object,
     * whatever continuePurchaseValue holds; any exception is printed and the screen stays open.
     */
    fun openPlayConsolePurchase() {
        continuePurchaseValue?.let { safeContinueValue ->
            try {
                (application as AppController).billing.lifeTimePurchase(
                    this,
                    Constants.SKU_LIST[0].toString()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } ?: showToast(this, "Please select any purchased item first!")
    }


    fun setObservers() {
        // Without the ready flag the price labels keep their layout text and no automatic purchase
        // starts.
        if (Constants.proScreenReady){
            try {
                // The pair holds a numeric price first and a suffix string second, which is
                // appended after the number; a null result leaves both labels unchanged.
                Constants.getProductDetailMicroValueInApp(Constants.SKU_LIST[0].toString())
                    ?.let { productDetails ->
                        val priceOriginal = productDetails.first
                        val format = DecimalFormat("#.##")
                            .format(priceOriginal).plus(productDetails.second)
                        binding.originalPrice.text = format

                        // Shows a price 20% above the real one, and the "#.##" pattern drops
                        // trailing zeros, so a price of 5.0 shows as 5 and this label as 6.
                        binding.salePrice.text = DecimalFormat("#.##")
                            .format(priceOriginal * 1.2f)
                            .plus(productDetails.second)
                    }
                if (navigationFromOffer == true) {
                    binding.layLoading.visibility = View.GONE
                    openPlayConsolePurchase()
                }
            } catch (ex: Exception) {
                // Any failure, such as an empty SKU_LIST, is only logged, so the labels keep
                // whatever text they had before it.
                Log.e("Billing", "Issue when  observing price")
            }
        }

    }

    fun goToPolicyScreen() {
        // A failure to open the browser, such as no app handling the link, is ignored without any
        // message.
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("http://appmaker.example/privacy-policy.html")
            )
            startActivity(browserIntent)
        } catch (ex: Exception) {
        }
    }


    override fun onBackPressed() {
        // The result has to be set before the activity finishes to be delivered
        setResult(RESULT_OK, Intent().putExtra("close", true))
        super.onBackPressed()
    }

}
