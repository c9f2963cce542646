/*
 * The server's sign-in answer, holding the session token, empty by default.
 */
package com.tt.txjsq.entity

data class SessionEntity(val token: String = "")
