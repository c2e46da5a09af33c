/*
 * Holds a layer's settings as read-only values, nesting a Datasource and a Render; the generated
 * equals compares all sixteen constructor fields.
 */
package com.zalnovo.bean

data class Properties(
    val serviceType: String,
    val layerUrl: String,
    val spatialRef: String,
    val renderSourceType: String,
    val delFlag: String,
    val layerUrlType: String,
    val izInitLoad: String,
    val datasource: Datasource,
    val layerOrder: Int,
    val id: String,
    val layerGeomType: String,
    val layerName: String,
    val layerCode: String,
    val layerOpacity: Double,
    val render: Render,
    val izShowLabel: String
)
