/*
 * Process-wide billing state kept in one object: product id lists, mutable lists for loaded
 * product details, purchases and purchase history, and pro-status flags. isProVersion is
 * observable LiveData, while isProVersion_2 is a plain field; nothing here links the two.
 */
package com.example.inapp.helpers

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.example.inapp.model.InAppSlideImages

object Constants {
    val SKU_LIST = listOf("pro_lifetime", "pro_monthly", "pro_yearly")
    val SKU_LIST_IN_APP = listOf("pro_lifetime")

    val IN_APP_PRODUCT_DETAILS = mutableListOf<ProductDetails>()
    val SUB_PRODUCT_DETAILS = mutableListOf<ProductDetails>()
    val IN_APP_PURCHASED_PRODUCT_DETAILS = mutableListOf<Purchase>()
    val SUB_PURCHASED_PRODUCT_DETAILS = mutableListOf<Purchase>()
    val IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS = mutableListOf<PurchaseHistoryRecord>()
    val SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = mutableListOf<PurchaseHistoryRecord>()

    val isProVersion = MutableLiveData(false)
    val isNewProductPurchased = MutableLiveData(false)
    var isProVersion_2 = false
    var proScreenReady = false
    var inAppSlideImages: ArrayList<InAppSlideImages>? = null

    /**
     * Finds a loaded one-time product by id and converts its micro-unit price, so 4990000 micros
     * gives 4.99 paired with the currency code; null when the product is not loaded or has no
     * one-time offer.
     */
    fun getProductDetailMicroValueInApp(sku: String): Pair<Double, String>? =
        IN_APP_PRODUCT_DETAILS.find { it.productId == sku }?.oneTimePurchaseOfferDetails
            ?.let { it.priceAmountMicros / 1_000_000.0 to it.priceCurrencyCode }
}
