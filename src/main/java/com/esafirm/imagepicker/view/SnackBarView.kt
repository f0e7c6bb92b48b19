/*
 * RelativeLayout usable from XML or code; @JvmOverloads gives Java both the one- and two-argument
 * constructors.
 */
package com.esafirm.imagepicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SnackBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
