/*
 * Draws a typhoon's wind circles on an ArcGIS map. For each of the 7, 10 and 12 level quadrant
 * radii present on a TyphonePointBean, four quarter arcs around the center point are joined into
 * one polygon. Each polygon becomes a solid-fill graphic with a 2.5 wide outline, whose fill and
 * outline colors are looked up from resource ids, and is added to the given overlay.
 */
package com.solravex.emergencyworkstation.utils

import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphonePointBean
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PolygonBuilder
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol

/**
 * 设置点面
 */
fun drawablePolyGon(
    mapView: MapView,
    point: Point,
    it: TyphonePointBean,
    typhoonPathOverlay: GraphicsOverlay
) {
    //七级风圈
    it.radius7_quad?.let {
        //所有点面,spatialReference指定4326
        val polygonGeometry = PolygonBuilder(SpatialReference.create(4326)).apply {
            // Quadrants run clockwise from north (0 NE, 90 SE, 180 SW, 270 NW), and each arc stops
            // just short of its end angle, where the next arc begins, so 4000 points form one
            // ring. A null quad object skips that circle entirely.
            addPoints(getPoints(point, 0, 90, it.ne, 1000))
            addPoints(getPoints(point, 90, 180, it.se, 1000))
            addPoints(getPoints(point, 180, 270, it.sw, 1000))
            addPoints(getPoints(point, 270, 360, it.nw, 1000))
        }
        val graphic = getTyphoonPathPolygonGraphic(
            polygonGeometry, R.color.color_typhoon7, R.color.color_typhoon7
        )
        // Only the 7 level circle moves the viewpoint, to its own extent; the 10 and 12 circles
        // are added without changing it.
        if (graphic.geometry.extent != null) mapView.setViewpointGeometryAsync(graphic.geometry.extent)
        typhoonPathOverlay.graphics.add(graphic)
    }

    //十级风圈
    it.radius10_quad?.let {
        //所有点面,spatialReference指定4326
        val polygonGeometry = PolygonBuilder(SpatialReference.create(4326)).apply {
            addPoints(getPoints(point, 0, 90, it.ne, 1000))
            addPoints(getPoints(point, 90, 180, it.se, 1000))
            addPoints(getPoints(point, 180, 270, it.sw, 1000))
            addPoints(getPoints(point, 270, 360, it.nw, 1000))
        }
        typhoonPathOverlay.graphics.add(
            getTyphoonPathPolygonGraphic(
                polygonGeometry,
                R.color.color_typhoon10,
                R.color.color_typhoon10
            )
        )
        LogUtils.d("json_10所有点_" + polygonGeometry.toGeometry().toJson())
    }


    //十二级风圈
    it.radius12_quad?.let {
        //所有点面,spatialReference指定4326
        val polygonGeometry = PolygonBuilder(SpatialReference.create(4326)).apply {
            addPoints(getPoints(point, 0, 90, it.ne, 1000))
            addPoints(getPoints(point, 90, 180, it.se, 1000))
            addPoints(getPoints(point, 180, 270, it.sw, 1000))
            addPoints(getPoints(point, 270, 360, it.nw, 1000))
        }
        typhoonPathOverlay.graphics.add(
            getTyphoonPathPolygonGraphic(
                polygonGeometry,
                R.color.color_typhoon12,
                R.color.color_typhoon12
            )
        )
        LogUtils.d("json_12所有点_" + polygonGeometry.toGeometry().toJson())
    }



}

/**
 * 获取台风路径面
 */
fun getTyphoonPathPolygonGraphic(
    polygonGeometry: PolygonBuilder,
    outLineColor: Int,
    fillColor: Int
): Graphic = polygonGeometry.toGeometry().let { path ->
    Graphic(
        path, HashMap(), SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID, ResourceUtils.getColor(fillColor), SimpleLineSymbol(
                SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(outLineColor), 2.5f
            )
        )
    )
}

/**
 * 根据半径，计算扇形角点云
 * @param center     中心点
 * @param startAngle 起始角度
 * @param endAngle   结束角度
 * @param cradius    半径
 * @param pointNum   角点数（数字越大就越细腻，也耗性能）
 */
fun getPoints(
    center: Point, startAngle: Int, endAngle: Int, cradius: Int, pointNum: Int
): MutableList<Point> {
    val points = mutableListOf<Point>()
    // The radius is divided by 100 and added straight to center.x and center.y, so 300 becomes an
    // offset of 3.0 in the center point's own units.
    val radius = cradius / 100.0
    //画圆，圆心 + 半径
    var i = 0
    while (i < pointNum) {
        //每次画一个点（x,y）
        val degree =
            (startAngle + (endAngle - startAngle) * i / pointNum).toDouble()
        // Integer arithmetic floors each angle to whole degrees: for 0..90 with 1000 points, i =
        // 11 gives 990/1000 = 0 and i = 12 gives 1. Cosine on y and sine on x make 0 point north
        // and 90 point east.
        val y: Double = center.y + radius * Math.cos(degree * Math.PI / 180)
        val x: Double = center.x + radius * Math.sin(degree * Math.PI / 180)
        val item = Point(x, y)
        points.add(item)
        i++
    }
    // Holds exactly pointNum points; a pointNum of zero or less yields an empty list.
    return points
}
