/*
 * Holds username, IP, password and port strings; username is the only mutable field, and only
 * username and port are nullable.
 */
package com.tt.txjsq.entity

data class LineDetail(
    var username: String? = "",
    val ip: String = "",
    val password: String = "",
    val port: String? = ""
)
