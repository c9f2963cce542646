package com.tt.txjsq.entity

/**
 * Every answer of the API server: code 200 is success, any other code carries the server's message.
 */
data class ApiResponse<T>(
    val code: Int = -1,
    val message: String? = null,
    val data: T? = null
) {
    fun isSuccess(): Boolean = code == 200
}
