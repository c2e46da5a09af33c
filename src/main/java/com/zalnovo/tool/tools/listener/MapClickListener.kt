/*
 * Callback that ArcgisToolManager calls with the tapped map point.
 */
package com.zalnovo.tool.tools.listener

import com.esri.arcgisruntime.geometry.Point

/**
 * 不在测量时的地图单击回调
 */
interface MapClickListener {
    fun mapClick(point: Point)
}
