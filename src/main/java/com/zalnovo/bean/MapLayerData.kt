package com.zalnovo.bean

/**
 * 图层数据
 */
data class MapLayerData(val geoJson: MapLayerGeoJson?, val geometryType: String?)
