/*
 * Startup settings from the server: a pay url and the must_real value.
 */
package com.tt.txjsq.entity

data class InitEntity(val payUrl: String = "", val must_real: String? = null)
