/*
 * Update check data: version code, shown version, content and url; serializable.
 */
package com.tt.txjsq.entity

import java.io.Serializable

data class CheckUpEntity(
    val versionCode: Int = 0,
    val versionShow: String? = null,
    val content: String? = null,
    val url: String = ""
) : Serializable
