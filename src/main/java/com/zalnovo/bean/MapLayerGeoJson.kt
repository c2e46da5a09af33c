/*
 * Holds a layer's features as a nullable list, so callers must check for null.
 */
package com.zalnovo.bean

data class MapLayerGeoJson(val features: List<MapLayerFeatureBean>?)
