package com.tt.txjsq.base

import android.content.Context

/**
 * The application context, set by the Application at start.
 */
object BaseLocation {
    lateinit var context: Context
}
