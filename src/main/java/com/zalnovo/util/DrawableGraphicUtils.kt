/*
 * Two map drawing helpers: one zooms a map view to a geometry's envelope, and one builds a solid
 * 2.5-wide line whose color is looked up through ResourceUtils.getColor.
 */
package com.zalnovo.util

import com.selvenor.utils.ResourceUtils
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleLineSymbol

object DrawableGraphicUtils {
    /**
     * 地图缩放到图形范围
     */
    fun setViewpoint(mapView: MapView, geometry: Geometry) {
        // This call is asynchronous and returns before the view has moved.
        mapView.setViewpointGeometryAsync(geometry.extent)
    }

    /**
     * 实线
     */
    fun getSimpleLineSymbol(color: Int): SimpleLineSymbol {
        return SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(color), 2.5F)
    }
}
