/*
 * One line from the server: id, title, and ip and port as text.
 */
package com.tt.txjsq.entity

data class LineInfoEntity(
    val id: Int = 0,
    val title: String? = null,
    val ip: String? = null,
    val port: String? = null
)
