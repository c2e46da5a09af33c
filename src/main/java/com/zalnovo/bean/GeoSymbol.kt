/*
 * Symbol style data; numbers default to zero, but every nullable string must still be passed
 * explicitly.
 */
package com.zalnovo.bean

data class GeoSymbol(
    var fillOpacity: Double = 0.0,
    var lineColor: String?,
    var delFlag: String?,
    var lineWidth: Double = 0.0,
    var symbolType: String?,
    var fillColor: String?,
    var createBy: String?,
    var createTime: Long = 0,
    var lineType: String?,
    var symbolName: String?,
    var id: String?,
) {
}
