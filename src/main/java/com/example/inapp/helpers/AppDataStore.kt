/*
 * Holds the Context it is given, exposed as a read-only property.
 */
package com.example.inapp.helpers

import android.content.Context

class AppDataStore(val context: Context)
