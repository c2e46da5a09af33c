/*
 * Data class of seven non-null strings, including name, password and host IP.
 */
package com.selvenor.bean

data class TaoTaoBean(
    val id: String,
    val name: String,
    val password: String,
    val nick: String,
    val hostIp: String,
    val userId: String,
    val ttUid: String
)
