/*
 * Wraps a Google Play Billing client that keeps the shared product and purchase lists in Constants
 * filled and publishes whether the user owns anything through isProVersion. Construction empties
 * those lists and connects. A successful setup loads subscription details, then one-time product
 * details, then history and current purchases for each type, in one background coroutine, and sets
 * proScreenReady when it ends. Unacknowledged purchases from those queries and from the purchase
 * listener are acknowledged and recorded. lifeTimePurchase reads the loaded lists, so it finds
 * nothing until setup has filled them.
 */
package com.example.inapp.core

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.example.inapp.helpers.Constants.IN_APP_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.IN_APP_PURCHASED_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.SKU_LIST
import com.example.inapp.helpers.Constants.SKU_LIST_IN_APP
import com.example.inapp.helpers.Constants.SUB_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.SUB_PURCHASED_HISTORY_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.SUB_PURCHASED_PRODUCT_DETAILS
import com.example.inapp.helpers.Constants.isNewProductPurchased
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.helpers.Constants.isProVersion_2
import com.example.inapp.helpers.Constants.proScreenReady
import com.example.inapp.helpers.showToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context is held for the client's lifetime and is used for both the billing client and every
 * toast shown by this class.
 */
class GoogleBillingUpdated(val context: Context) {

    /**
     * Counts every call to startConnection, including the first one from init, and is never reset,
     * so it caps reconnect attempts over the object's whole life.
     */
    var connectionCounter = 0

    /**
     * Receives results of billing flows started by launchGoogleBillingFlowInApp; a non-OK code or
     * a null list, such as a cancelled flow, is ignored.
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {

            // Each purchase runs in its own coroutine because acknowledging it suspends, so
            // several purchases in one callback are handled concurrently.
            for (purchase in list) {

                GlobalScope.launch {
                    // Only the first entry of SKU_LIST_IN_APP routes to the one-time path; any
                    // other product, including later entries of SKU_LIST_IN_APP, goes through
                    // handlePurchase and ends up in SUB_PURCHASED_PRODUCT_DETAILS.
                    if (purchase.products.contains(SKU_LIST_IN_APP[0])) {
                        handlePurchaseInApp(purchase)
                    }else {
                        handlePurchase(purchase)
                    }
                }


            }
        }
    }

    /**
     * Declared after purchasesUpdatedListener because Kotlin initializes properties in order;
     * placed above it, the builder would receive a null listener.
     */
    var billingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    /**
     * Runs after billingClient is built, so startConnection always has a client to connect; the
     * lists are emptied first so a new instance starts without entries left by an earlier one.
     */
    init {
        IN_APP_PRODUCT_DETAILS.clear()
        SUB_PRODUCT_DETAILS.clear()
        IN_APP_PURCHASED_PRODUCT_DETAILS.clear()
        SUB_PURCHASED_PRODUCT_DETAILS.clear()
        startConnection()
    }

    /**
     * Setup is asynchronous: the listener below is called later on the client's callback thread,
     * not before this method returns.
     */
    fun startConnection() {
        connectionCounter++
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // Cleared again on each successful setup so that a reconnect after a
                    // disconnect does not append a second copy of every product and purchase.
                    IN_APP_PRODUCT_DETAILS.clear()
                    SUB_PRODUCT_DETAILS.clear()
                    IN_APP_PURCHASED_PRODUCT_DETAILS.clear()
                    SUB_PURCHASED_PRODUCT_DETAILS.clear()

                    // Work runs in sequence inside one coroutine: each fetch suspends until its
                    // query returns, so all product details are present before purchases are
                    // checked. In-app status is checked last, so a true it posts comes after any
                    // false posted for subscriptions.
                    GlobalScope.launch {
                        SKU_LIST.forEach { getSubDetails ->
                            fetchProductDetails(getSubDetails)
                        }

                        SKU_LIST_IN_APP.forEach { getInAppDetails ->
                            fetchProductDetailsInApp(getInAppDetails)
                        }

                        fetchActivePurchases()

                        fetchActivePurchasesInApp()


                    }.invokeOnCompletion { proScreenReady = true }
                }
            }

            override fun onBillingServiceDisconnected() {
                // With the counter starting at 1 after the first connect, this allows two
                // reconnects, three attempts in total; after that a disconnect leaves the client
                // unconnected.
                if (connectionCounter < 3) {
                    startConnection()
                }
            }
        })
    }

    /**
     * History is queried before current purchases; for subscriptions the history step only logs
     * records.
     */
    suspend fun fetchActivePurchases() {
        fetchPurchaseHistory()
        fetchPurchasedProducts()
    }

    /**
     * The in-app history step can set isProVersion to true by itself before current purchases are
     * checked.
     */
    suspend fun fetchActivePurchasesInApp() {
        fetchPurchaseHistoryInApp()
        fetchPurchasedProductsInApp()
    }

    /**
     * Queries one subscription product, appends every returned detail to SUB_PRODUCT_DETAILS and
     * logs its fields; a non-OK response adds nothing and reports no error.
     */
    suspend fun fetchProductDetails(productSku: String) {
        val productList = arrayListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val productDetailParams = QueryProductDetailsParams.newBuilder().setProductList(productList)

        // The query is a suspend extension from the billing KTX library; the IO dispatcher keeps
        // it off the caller's thread.
        val productDetailResponse = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productDetailParams.build())
        }

        if (productDetailResponse.billingResult.responseCode == BillingResponseCode.OK) {
            val productResult = productDetailResponse.productDetailsList
            productResult?.forEach { result ->


                synchronized(SUB_PRODUCT_DETAILS) {
                    SUB_PRODUCT_DETAILS.add(result)
                }

                Log.d("billing-v-6", "fetchProductDetails:productId ${result.productId}")

                Log.d("billing-v-6", "fetchProductDetails:name ${result.name}")
                Log.d("billing-v-6", "fetchProductDetails:productType ${result.productType}")
                Log.d("billing-v-6", "fetchProductDetails:description ${result.description}")

                val details = result.oneTimePurchaseOfferDetails
                if (details != null) {
                    Log.d("billing-v-6", "fetchProductDetails:formattedPrice ${details.formattedPrice}")
                    Log.d("billing-v-6", "fetchProductDetails:priceAmountMicros ${details.priceAmountMicros}")
                    Log.d("billing-v-6", "fetchProductDetails:priceCurrencyCode ${details.priceCurrencyCode}")

                }
                // Each subscription offer is logged with its index so the offer tokens and pricing
                // phases can be matched to their base plan in the log.
                result.subscriptionOfferDetails?.forEachIndexed { index, offerDetails ->
                    Log.d("billing-v-6", "fetchProductDetails:basePlanId $index ${offerDetails.basePlanId}")

                    Log.d("billing-v-6", "fetchProductDetails:offerId $index ${offerDetails.offerId}")

                    offerDetails.offerTags.forEach { tags ->
                        Log.d("billing-v-6", "fetchProductDetails:offerTags $index $tags")
                    }
                    Log.d("billing-v-6", "fetchProductDetails:offerToken $index ${offerDetails.offerToken}")


                    offerDetails.pricingPhases.pricingPhaseList.forEach { details ->
                        Log.d("billing-v-6", "fetchProductDetails:priceAmountMicros $index ${details.priceAmountMicros}")
                        Log.d("billing-v-6", "fetchProductDetails:billingCycleCount $index ${details.billingCycleCount}")
                        Log.d("billing-v-6", "fetchProductDetails:billingPeriod $index ${details.billingPeriod}")
                        Log.d("billing-v-6", "fetchProductDetails:formattedPrice $index ${details.formattedPrice}")
                        Log.d("billing-v-6", "fetchProductDetails:priceCurrencyCode $index ${details.priceCurrencyCode}")
                        Log.d("billing-v-6", "fetchProductDetails:recurrenceMode $index ${details.recurrenceMode}")
                    }
                }

            }
        }

    }

    /**
     * Same flow as fetchProductDetails but for one-time products, filling IN_APP_PRODUCT_DETAILS;
     * one-time products usually carry oneTimePurchaseOfferDetails rather than subscription offers.
     */
    suspend fun fetchProductDetailsInApp(productSku: String) {
        val productList = arrayListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productSku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val productDetailParams = QueryProductDetailsParams.newBuilder().setProductList(productList)

        val productDetailResponse = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(productDetailParams.build())
        }

        if (productDetailResponse.billingResult.responseCode == BillingResponseCode.OK) {
            val productResult = productDetailResponse.productDetailsList
            productResult?.forEach { result ->


                synchronized(IN_APP_PRODUCT_DETAILS) {
                    IN_APP_PRODUCT_DETAILS.add(result)
                }

                Log.d("billing-v-6", "fetchProductDetails:productId ${result.productId}")

                Log.d("billing-v-6", "fetchProductDetails:name ${result.name}")
                Log.d("billing-v-6", "fetchProductDetails:productType ${result.productType}")
                Log.d("billing-v-6", "fetchProductDetails:description ${result.description}")

                val details = result.oneTimePurchaseOfferDetails
                if (details != null) {
                    Log.d("billing-v-6", "fetchProductDetails:formattedPrice ${details.formattedPrice}")
                    Log.d("billing-v-6", "fetchProductDetails:priceAmountMicros ${details.priceAmountMicros}")
                    Log.d("billing-v-6", "fetchProductDetails:priceCurrencyCode ${details.priceCurrencyCode}")

                }
                result.subscriptionOfferDetails?.forEachIndexed { index, offerDetails ->
                    Log.d("billing-v-6", "fetchProductDetails:basePlanId $index ${offerDetails.basePlanId}")

                    Log.d("billing-v-6", "fetchProductDetails:offerId $index ${offerDetails.offerId}")

                    offerDetails.offerTags.forEach { tags ->
                        Log.d("billing-v-6", "fetchProductDetails:offerTags $index $tags")
                    }
                    Log.d("billing-v-6", "fetchProductDetails:offerToken $index ${offerDetails.offerToken}")


                    offerDetails.pricingPhases.pricingPhaseList.forEach { details ->
                        Log.d("billing-v-6", "fetchProductDetails:priceAmountMicros $index ${details.priceAmountMicros}")
                        Log.d("billing-v-6", "fetchProductDetails:billingCycleCount $index ${details.billingCycleCount}")
                        Log.d("billing-v-6", "fetchProductDetails:billingPeriod $index ${details.billingPeriod}")
                        Log.d("billing-v-6", "fetchProductDetails:formattedPrice $index ${details.formattedPrice}")
                        Log.d("billing-v-6", "fetchProductDetails:priceCurrencyCode $index ${details.priceCurrencyCode}")
                        Log.d("billing-v-6", "fetchProductDetails:recurrenceMode $index ${details.recurrenceMode}")
                    }
                }

            }
        }

    }

    /**
     * Starts a one-time purchase only if itemSKU was loaded into IN_APP_PRODUCT_DETAILS; otherwise
     * a "SKU not valid" toast is shown. For example, with details loaded and no acknowledged
     * purchase recorded, the flow launches. With a recorded purchase, the history list decides: a
     * match shows "Already Purchased!", and no match launches the flow again.
     */
    fun lifeTimePurchase(activity: Activity, itemSKU: String) {
        IN_APP_PRODUCT_DETAILS.find { it.productId == itemSKU }?.let { details ->
            IN_APP_PURCHASED_PRODUCT_DETAILS.find {
                // IN_APP_PURCHASED_PRODUCT_DETAILS holds only purchases this instance acknowledged
                // itself in handlePurchaseInApp, not purchases that were already acknowledged.
                it.products.contains(itemSKU)
            }.let {
                if (it != null) {
                    IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.find {
                        it.products.contains(itemSKU)
                    }?.let {
                        showToast(context,"Already Purchased!")
                    }?:let {
                        launchGoogleBillingFlowInApp(activity, details)
                    }

                } else {
                    launchGoogleBillingFlowInApp(activity, details)
                }
            }
        }?:let{
            showToast(context,"SKU not valid")
        }

    }

    /**
     * Builds a single-product billing flow and shows a toast if the launch is not OK; the purchase
     * result itself arrives later in purchasesUpdatedListener.
     */
    fun launchGoogleBillingFlowInApp(activity: Activity, productDetails: ProductDetails) {

        val productDetailsParamsList =
            if (!productDetails.subscriptionOfferDetails.isNullOrEmpty() && productDetails.productType.equals(BillingClient.ProductType.INAPP)) {
                val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken
                arrayListOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            } else {
                arrayListOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            }

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if(billingResult.responseCode != BillingClient.BillingResponseCode.OK){
            showToast(context,"Billing Launch Failed")
        }

    }


    /**
     * Checks active subscriptions, posts isProVersion true for a purchased one still inside its
     * period, and passes every purchase on to handlePurchase for acknowledgment. A failed query
     * returns early and leaves isProVersion unchanged.
     */
    suspend fun fetchPurchasedProducts() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
        val purchaseResult =
            withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(queryPurchasesParams.build()) }

        if (purchaseResult.billingResult.responseCode != BillingResponseCode.OK) {

            return
        }

        for (purchase in purchaseResult.purchasesList) {
            Log.d("billing-v-6","purchase Products: ${purchase.originalJson}")

            if(purchase.products.isNotEmpty()){
                val purchaseTime = purchase.purchaseTime
                val currentTime = System.currentTimeMillis()

                // Plan length is chosen from the first product id: 7, 30 or 365 days for the first
                // three SKU_LIST entries. Any other id uses 1 ms, which keeps the modulo below
                // from dividing by zero.
                val checker = when (purchase.products[0]) {
                    SKU_LIST[0] -> 7.toDuration(DurationUnit.DAYS).inWholeMilliseconds

                    SKU_LIST[1] -> 30.toDuration(DurationUnit.DAYS).inWholeMilliseconds

                    SKU_LIST[2] -> 365.toDuration(DurationUnit.DAYS).inWholeMilliseconds

                    else -> {
                        1L
                    }
                }

                // End of the current billing period, counted from the purchase time in steps of the plan length
                val checkerTime = currentTime + (checker - ((currentTime - purchaseTime) % checker))

                Log.d("billing-v-6","checkerTime = ${setTime(checkerTime)}")
                Log.d("billing-v-6","purchaseTime = ${setTime(purchaseTime)}")
                Log.d("billing-v-6","currentTime = ${setTime(System.currentTimeMillis())}")

                // The current time is read again here, so it can be slightly later than the time
                // used to compute checkerTime.
                if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && checkerTime>System.currentTimeMillis()){
                    isProVersion.postValue(true)
                    Log.d("billing-v-6","isProVersion = ${isProVersion_2}")
                }


            }else{
                // Only a purchase with an empty product list posts false, and a later purchase in
                // the same loop can still post true.
                isProVersion.postValue(false)
            }

            // Acknowledgment runs for every purchase, whichever branch was taken above.
            handlePurchase(purchase)

        }

    }

    /**
     * Any non-empty purchase in PURCHASED state marks the user as pro; there is no time check
     * because one-time products do not expire. Each purchase is then passed to
     * handlePurchaseInApp.
     */
    suspend fun fetchPurchasedProductsInApp() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
        val purchaseResult =
            withContext(Dispatchers.IO) { billingClient.queryPurchasesAsync(queryPurchasesParams.build()) }

        if (purchaseResult.billingResult.responseCode != BillingResponseCode.OK) {

            return
        }

        for (purchase in purchaseResult.purchasesList) {
            Log.d("billing-v-6","purchase Products: ${purchase.originalJson}")

                if(purchase.products.isNotEmpty() && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    isProVersion.postValue(true)
                }
                handlePurchaseInApp(purchase)

        }

    }

    /**
     * On OK the subscription history list is emptied, and the records are only logged, so after
     * this call the list holds nothing.
     */
    suspend fun fetchPurchaseHistory() {
        val purchaseParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        val purchasesHistoryResult =
            withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(purchaseParams.build()) }
        if (purchasesHistoryResult.billingResult.responseCode == BillingResponseCode.OK) {
            SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            purchasesHistoryResult.purchaseHistoryRecordList?.let {
                if(it.isNotEmpty()){
                    it.forEach {history->
                        Log.d("billing-v-6","fetchPurchaseHistory: ${history.originalJson}")

                    }
                }
            }
        }

    }

    /**
     * Same query for one-time products, except that any history record at all posts isProVersion
     * true, whatever its state. IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS is emptied and never
     * refilled here, which affects lifeTimePurchase.
     */
    suspend fun fetchPurchaseHistoryInApp() {
        val purchaseParams = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)

        val purchasesHistoryResult =
            withContext(Dispatchers.IO) { billingClient.queryPurchaseHistory(purchaseParams.build()) }
        if (purchasesHistoryResult.billingResult.responseCode == BillingResponseCode.OK) {
            IN_APP_PURCHASED_HISTORY_PRODUCT_DETAILS.clear()
            purchasesHistoryResult.purchaseHistoryRecordList?.let {
                if(it.isNotEmpty()){
                    isProVersion.postValue(true)
                    it.forEach {history->
                        Log.d("billing-v-6","fetchPurchaseHistory: ${history.originalJson}")

                    }
                }
            }
        }

    }

    /**
     * Formats milliseconds for the log lines only, using the device's default locale and time
     * zone.
     */
    fun setTime(dateInMillis: Long): String {
        val format = SimpleDateFormat("dd/MM/yyyy hh:mm:ss")
        val date: String = format.format(Date(dateInMillis)).toString()
        return date
    }


    /**
     * Acknowledges a completed subscription purchase that is not yet acknowledged. Pending
     * purchases and ones already acknowledged are skipped, so these do not post the flags or join
     * SUB_PURCHASED_PRODUCT_DETAILS. A failed acknowledgment is dropped silently and will be
     * retried on the next setup.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                val ackPurchaseResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
                if (ackPurchaseResult.responseCode == BillingResponseCode.OK) {
                    Log.d("billing-v-6","purchase Products: ${purchase.originalJson}")
                    isProVersion.postValue(true)
                    isNewProductPurchased.postValue(true)
                    // This add is not synchronized, unlike the product-detail lists, and may run
                    // from several listener coroutines at once.
                    SUB_PURCHASED_PRODUCT_DETAILS.add(purchase)
                }

            }
        }
    }

    /**
     * One-time counterpart of handlePurchase. It records the acknowledged purchase in
     * IN_APP_PURCHASED_PRODUCT_DETAILS, the list that lifeTimePurchase checks before launching a
     * flow.
     */
    suspend fun handlePurchaseInApp(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                val ackPurchaseResult = withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }
                if (ackPurchaseResult.responseCode == BillingResponseCode.OK) {
                    Log.d("billing-v-6","purchase Products: ${purchase.originalJson}")
                    isProVersion.postValue(true)
                    isNewProductPurchased.postValue(true)
                    // Purchases acknowledged outside this call, for example on an earlier run,
                    // never reach this list.
                    IN_APP_PURCHASED_PRODUCT_DETAILS.add(purchase)
                }

            }
        }
    }

}
