/*
 * Describes a render, keeping its symbol as an untyped Gson JsonObject.
 */
package com.zalnovo.bean

import com.google.gson.JsonObject

data class Render(
    val symbol: JsonObject,
    val renderName: String,
    val id: String,
    val renderType: String
)
