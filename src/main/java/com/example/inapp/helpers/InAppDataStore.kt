/*
 * Keeps the app's first-launch flag in the in_app_purchase DataStore and the pro screen counter in
 * the app_other_data DataStore, exposing reads as Flows and writes as suspend edits. The
 * companion's purchase flags and LiveData are shared by every instance for the process and are not
 * written to either store.
 */
package com.example.inapp.helpers

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferencesDataStore delegate gives one DataStore per file name, so these top-level
 * properties keep a single instance for each file.
 */
val Context.dataStore by preferencesDataStore("in_app_purchase")
val Context.appOtherDataStore by preferencesDataStore("app_other_data")

class InAppDataStore(private val context: Context) {

    object AppOtherDataPreferencesKeys {
         val PRO_SCREEN_COUNTER = intPreferencesKey("pro_screen_counter")
         private val IS_HOME_FIRST_TIME = booleanPreferencesKey("is_home_first_time")
         val KEY_IS_FIRST_TIME = booleanPreferencesKey("is_first_time")
    }

    companion object{
        var IS_REMOVE_ADS_PURCHASED = false
        var IS_PRO_VERSION_PURCHASED=false
        var IS_IN_APP_ASSETS_PURCHASED=false
        var IS_REMOVE_WATER_MARK_PURCHASED=false
        var isNeedFrameSelectionUpdated = false
        var isNeedHomeUpdated = false
        val isAnyProductPurchased = MutableLiveData(false)
        val isProVersionPurchases= MutableLiveData(false)
    }
    // Emits true while the key has never been written, and re-emits on each change to this store.
    fun readIsAppOpenFirstTime(): Flow<Boolean> =
        context.applicationContext.dataStore.data.map {
             (it[AppOtherDataPreferencesKeys.KEY_IS_FIRST_TIME] ?: true)
           }


    suspend fun writeIsAppOpenFirstTime(check: Boolean) {
        context.applicationContext.dataStore.edit {
            Log.e("InAppDataStore", "isAppFirstTime: $check")
            it[AppOtherDataPreferencesKeys.KEY_IS_FIRST_TIME] = check
        }
    }

    // Emits 0 until the first write.
    fun readProScreenCount(): Flow<Int> =
        context.applicationContext.appOtherDataStore.data.map {
            (it[AppOtherDataPreferencesKeys.PRO_SCREEN_COUNTER] ?: 0)
        }


    // Stores the given count incremented by one
    suspend fun writeProScreenCounter(count: Int) {
        context.applicationContext.appOtherDataStore.edit {
            Log.e("InAppDataStore", "writeProScreenCounter: $count")
            // For example, passing 3 stores 4, so callers pass the value last read.
            it[AppOtherDataPreferencesKeys.PRO_SCREEN_COUNTER] = count + 1
        }
    }
}
