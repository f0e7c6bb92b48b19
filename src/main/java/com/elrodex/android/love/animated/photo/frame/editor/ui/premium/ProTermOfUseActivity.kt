/*
 * Shows the pro terms-of-use layout; the action-bar back button, when the layout has one, only
 * finishes the activity, returning to the screen that opened it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elrodex.android.love.animated.photo.frame.editor.R

class ProTermOfUseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_term_of_use)
        findViewById<android.view.View>(R.id.btn_action_bar_back)?.setOnClickListener { finish() }
    }
}
