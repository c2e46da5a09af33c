package com.zalnovo.bean

/**
 * 封装简单面geojson数据
 * */
data class GeoPolyGonData(
    val type: String,
    // 两个集合分别为环、点坐标集合
    val coordinates: List<List<List<Double>>>
) {

}
