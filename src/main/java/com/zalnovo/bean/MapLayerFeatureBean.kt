/*
 * Holds one map layer feature, keeping its geometry and properties as raw Gson JSON objects.
 */
package com.zalnovo.bean

import com.google.gson.JsonObject

data class MapLayerFeatureBean(
    val type: String,
    val geometry: JsonObject,
    val properties:JsonObject
)
