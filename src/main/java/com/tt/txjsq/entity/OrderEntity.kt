/*
 * One order: title, amount, pay type and pay time, all nullable.
 */
package com.tt.txjsq.entity

data class OrderEntity(
    val title: String? = null,
    val money: Double? = null,
    val pay_type: String? = null,
    val pay_time: String? = null
)
