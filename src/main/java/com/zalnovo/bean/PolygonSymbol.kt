/*
 * Immutable polygon style with fill color and opacity, border color, width and type, name and
 * audit fields.
 */
package com.zalnovo.bean

/**
 * Border width is held as a String, but fill opacity is a Double.
 */
data class PolygonSymbol(
    val fillOpacity: Double,
    val lineColor: String,//外边框颜色
    val updateTime: String,
    val delFlag: String,
    val lineWidth: String,//外边框宽度
    val symbolType: String,
    val fillColor: String,//填充颜色
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val lineType: String,//外边框样式
    val symbolName: String,//样式名称
    val id: String
)
