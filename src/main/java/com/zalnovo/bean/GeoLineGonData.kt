/*
 * A geometry with a type name and points, each point a list of doubles.
 */
package com.zalnovo.bean

data class GeoLineGonData(
    val type: String,
    val coordinates: List<List<Double>>
)
