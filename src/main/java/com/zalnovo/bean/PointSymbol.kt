/*
 * Immutable point style with image URL and size, point size and color, name, type and audit
 * fields.
 */
package com.zalnovo.bean

/**
 * Data class equality compares all fourteen non-null values.
 */
data class PointSymbol(
    val imageWidth: Int,
    val imageUrlType: String,
    val updateTime: String,
    val delFlag: String,
    val imageHeight: Int,
    val symbolType: String,
    val pointSize: Int,
    val createBy: String,
    val createTime: String,
    val updateBy: String,
    val imageUrl: String,//图片URL
    val symbolName: String,//样式名称
    val id: String,
    val pointColor: String
)
