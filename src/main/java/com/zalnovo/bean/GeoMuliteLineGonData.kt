/*
 * A type name plus coordinates as groups of points, each point a list of doubles.
 */
package com.zalnovo.bean

data class GeoMuliteLineGonData(
    val type: String,
    val coordinates: List<List<List<Double>>>
)
