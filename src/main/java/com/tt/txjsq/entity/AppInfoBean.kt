/*
 * An app entry: its icon, name, package name and a mutable checked flag.
 */
package com.tt.txjsq.entity

import android.graphics.drawable.Drawable

data class AppInfoBean(
    val icon: Drawable?,
    val name: String?,
    val packageName: String?,
    var check: Boolean
)
