/*
 * Shows the premium upgrade layout and logs each time the screen is created, with no other
 * behavior of its own.
 */
package com.anjlab.android.iab.v3.ui

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.anjlab.android.iab.v3.R

class GoPremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_go_premium)
        Log.e("PremiumActivity","OnCreate")
    }

}
