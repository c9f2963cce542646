/*
 * A payment option: mutable title, cate, pay type and url, empty by default.
 */
package com.tt.txjsq.entity

data class PayEntity(
    var title: String? = null,
    val cate: String? = null,
    val payType: String? = null,
    val url: String = ""
)
