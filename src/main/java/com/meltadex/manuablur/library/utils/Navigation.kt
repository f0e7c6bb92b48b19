/*
 * Groups the app's screen transitions: launching the blur activities with a chosen image Uri,
 * opening an image picker, and showing fragments in a container. The Uri travels under the extra
 * key sel_img_uri. The picker's result returns to the calling activity with request code 58.
 */
package com.meltadex.manuablur.library.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.meltadex.manuablur.library.activities.BlurActivity
import com.meltadex.manuablur.library.activities.ManualBlurActivity

object Navigation {

    fun navigateToBlurActivity(context: Context, selectedImageUri: Uri) {
        val intent = Intent(context, BlurActivity::class.java)
            .putExtra("sel_img_uri", selectedImageUri)
        context.startActivity(intent)
    }

    /**
     * startActivityIfNeeded launches only when a new instance is needed, and its Boolean result is
     * ignored. Any result arrives under requestCode.
     */
    fun navigateToBlurActivityForResult(
        context: Activity,
        selectedImageUri: Uri,
        requestCode : Int
    ) {
        val intent = Intent(context, BlurActivity::class.java)
            .putExtra("sel_img_uri", selectedImageUri)
        context.startActivityIfNeeded(intent, requestCode)
    }

    fun navigateToManualBlurActivityForResult(
        context: Activity,
        selectedImageUri: Uri,
        requestCode : Int
    ) {
        val intent = Intent(context, ManualBlurActivity::class.java)
            .putExtra("sel_img_uri", selectedImageUri)
        context.startActivityIfNeeded(intent, requestCode)
    }


    fun navigateToSelectPictureActivity(context: AppCompatActivity) {
        getImage(context, 58)
    }

    /**
     * Wrapping the request in a chooser shows the picker every time.
     */
    private fun getImage(activity: AppCompatActivity, requestCode: Int) {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        activity.startActivityForResult(
            Intent.createChooser(intent, "Select Picture"),
            requestCode
        )
    }


    /**
     * Reuses the fragment already tagged with its class name, so a new instance of the same class
     * is dropped. Exceptions are swallowed without any report.
     */
    fun addFragment(containerId: Int, activity: AppCompatActivity, fragment: Fragment) {
        try {
            val fragName = fragment.javaClass.name

            val fragmentManager: FragmentManager = activity.supportFragmentManager
            val fragExists: Fragment? = fragmentManager.findFragmentByTag(fragName)
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()

            if (fragExists == null) {
                transaction.replace(containerId, fragment, fragName)
            } else {
                transaction.replace(containerId, fragExists, fragName)
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.commit()

        } catch (e: Exception) {

        }
    }

}
