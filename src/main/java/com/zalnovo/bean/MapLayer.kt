package com.zalnovo.bean

/**
 * 图层bean
 */
data class MapLayer(
    val id: String,
    val pid: String,
    val key: String,
    val title: String,
    val parentKey: String,
    val name: String,
    val type: String,
    var checked: Boolean,
    val children: List<MapLayer>?,
    val properties: String?,
    val sort: Int,
    val izMultiSelect: Boolean,
    val isLeaf: Boolean,
    var dbSize: Int
)
