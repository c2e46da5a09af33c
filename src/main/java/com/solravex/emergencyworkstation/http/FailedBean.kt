/*
 * Holds an error code and message pair as plain immutable data.
 */
package com.solravex.emergencyworkstation.http

data class FailedBean(
    val code: Int,
    val message: String
)
