/*
 * Groups a list of Geometries entries under one type string.
 */
package com.zalnovo.bean

data class GeometryCollectionData(
    val type: String,
    val geometries: List<Geometries>
)
{

}
