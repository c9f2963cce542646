/*
 * The user's account: id, mobile, vip, expire_date and real, all nullable.
 */
package com.tt.txjsq.entity

data class UserEntity(
    val id: Int? = null,
    val mobile: String? = "",
    val vip: Int? = null,
    val expire_date: String? = null,
    val real: Int? = null
)
