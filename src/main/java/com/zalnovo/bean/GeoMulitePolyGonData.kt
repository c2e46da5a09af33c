package com.zalnovo.bean

/**
 * 封装组合面geojson数据
 * */
data class GeoMulitePolyGonData(
    val type: String,
    // 三个集合分别为面、环、点坐标集合
    val coordinates: List<List<List<List<Double>>>>
) {

}
