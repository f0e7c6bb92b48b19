/*
 * Exposes the three stored purchase flags as lifecycle-aware LiveData, each backed by its own Flow
 * from InAppDataStore, so active observers receive updates as the store changes.
 */
package com.anjlab.android.iab.v3.inapp

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.anjlab.android.iab.v3.inapp.repo.InAppDataStore

class InAppPurchaseViewModel(val inAppDataStore: InAppDataStore) : ViewModel() {
    val removeAds: LiveData<Boolean> = inAppDataStore.readRemoveAds().asLiveData()
    val removeWatermark: LiveData<Boolean> = inAppDataStore.readRemoveWatermark().asLiveData()
    val proVersion: LiveData<Boolean> = inAppDataStore.readProVersion().asLiveData()
}
