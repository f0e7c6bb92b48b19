/*
 * Kotlin extensions shared by screens: reading intent extras, checking purchase state to decide on
 * ads, dismissing dialogs without state errors, sizing adaptive banners, opening links, logging
 * events and showing toasts. isAllProductPurchased is true when either purchase flag is set, and
 * checkNeedToShowAd is its negation.
 */
package com.elrodex.android.love.animated.photo.frame.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrodex.android.love.animated.photo.frame.editor.appcontroller.AppController
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule
import com.elrodex.android.love.animated.photo.frame.editor.firebase.MyFirebaseEvents
import com.esafirm.imagepicker.model.Image
import com.example.inapp.helpers.Constants
import com.example.inapp.helpers.InAppDataStore
import com.google.android.gms.ads.AdSize

/**
 * Takes the path from the intent's "selected_images" list at index. When the list is absent, the
 * index is out of range or the path is null, it asks a DAO built through a fresh AppModule on each
 * call.
 */
fun Activity.getOriginalImagePath(index: Int): String? = getSelectedImagesList()?.getOrNull(index)?.path ?:
    AppModule().let { it.provideImagesDao(it.provideAppDatabase(applicationContext)) }.getOriginalImagePath(index)

fun Activity.getSelectedImagesList(): ArrayList<Image>? = intent.getParcelableArrayListExtra("selected_images")

fun Activity.getFirebasePassingEvent(): String? = intent.getStringExtra("passing_event")

fun Context.appInstance(): AppController? = AppController.getInstance()

fun Context.isAllProductPurchased(): Boolean =
    InAppDataStore.IS_PRO_VERSION_PURCHASED || Constants.isProVersion.value == true

fun Context.checkNeedToShowAd(): Boolean = !isAllProductPurchased()

fun FragmentActivity.dismissDialogFragment(dialog: DialogFragment?) {
    // dismissAllowingStateLoss does not throw after state is saved. The guard skips finishing
    // activities and dialogs that are not attached, and a null dialog fails the isAdded == true
    // test.
    if (!isFinishing && dialog?.isAdded == true) dialog.dismissAllowingStateLoss()
}

fun Activity.getBannerInlineAdapterSize(): AdSize {
    val metrics = resources.displayMetrics
    // Width in dp is pixels over density; for example, 1080 px at density 2.75 gives 392.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt())
}

fun Context.openWebUrl(uri: Uri) {
    // NEW_TASK lets this start an activity from a context that is not an Activity.
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun Activity.pushBannerBumperEvent(event: String) {
    // The event name is the calling activity's simple class name followed by event.
    MyFirebaseEvents.pushFirebaseEvent(javaClass.simpleName + event)
}

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
