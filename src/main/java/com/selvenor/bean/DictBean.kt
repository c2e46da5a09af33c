/*
 * Immutable holder of three non-null strings, compared and hashed by all three.
 */
package com.selvenor.bean

data class DictBean(
    val value: String,
    val text: String,
    val title: String
)
