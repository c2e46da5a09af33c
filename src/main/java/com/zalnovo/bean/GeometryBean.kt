/*
 * Pairs ring coordinate lists, nested three deep, with a spatial reference.
 */
package com.zalnovo.bean

data class GeometryBean(
    var spatialReference: SpatialReferenceBean,
    var rings: List<List<List<Double>>>
) {

}
