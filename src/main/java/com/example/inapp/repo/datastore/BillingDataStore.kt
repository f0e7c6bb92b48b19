/*
 * Holds the Context it is given, exposed as a read-only property.
 */
package com.example.inapp.repo.datastore

import android.content.Context

class BillingDataStore(val context: Context)
