/*
 * Holds a point as a type string and one coordinate list.
 */
package com.zalnovo.bean

data class GeoPointData(
    val type: String,
    val coordinates: List<Double>
){

}
