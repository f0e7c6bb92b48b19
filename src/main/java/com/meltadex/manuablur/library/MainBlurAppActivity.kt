/*
 * Serves as the entry screen for the blur feature. Tapping the touch-blur layout opens picture
 * selection through Navigation. A successful pick that comes back with request code 58 has its
 * image URI forwarded to the blur screen.
 */
package com.meltadex.manuablur.library

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.meltadex.manuablur.library.databinding.ActivityMainBlurBindingBinding
import com.meltadex.manuablur.library.utils.Navigation

class MainBlurAppActivity : AppCompatActivity() {

    /**
     * Nullable, so every access goes through safe calls; onCreate sets it before setListeners
     * reads it.
     */
    private var activityMainBinding: ActivityMainBlurBindingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityMainBinding = ActivityMainBlurBindingBinding.inflate(layoutInflater)
        setContentView(activityMainBinding?.root)
        setListeners()
    }

    fun setListeners() {
        activityMainBinding?.layTouchBlur?.setOnClickListener {
            Navigation.navigateToSelectPictureActivity(this@MainBlurAppActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val selectedImage = data.data
            // Results with any other request code, a non-OK result, or no data URI are silently
            // ignored.
            if (selectedImage != null && requestCode == 58) {
                Navigation.navigateToBlurActivity(this@MainBlurAppActivity, selectedImage)
            }
        }
    }

    companion object {

    }
}
