/*
 * Routes map single taps. Each tap becomes a map point that goes first to the bound measure bar;
 * it reaches the map-click listener only when no bar is bound or the bar is not measuring. The
 * setters return this or the bar, so calls can be chained.
 */
package com.zalnovo.tool.tools

import android.app.Activity
import android.view.MotionEvent
import com.esri.arcgisruntime.mapping.view.MapView
import com.zalnovo.tool.tools.listener.MapClickListener

/**
 * 地图工具管理：测量工具与地图单击的分发
 */
class ArcgisToolManager(private val activity: Activity, private val mapView: MapView) {
    private var mapClickListener: MapClickListener? = null
    private var measureToolView: MeasureToolView? = null

    fun setMapClickCallBack(listener: MapClickListener): ArcgisToolManager {
        this.mapClickListener = listener
        return this
    }

    /**
     * 绑定测量工具条，返回它以继续设置
     */
    fun builderMeasure(view: MeasureToolView): MeasureToolView {
        measureToolView = view
        view.bindMapView(mapView)
        return view
    }

    /**
     * 地图单击：测量中则添加测量点，否则回调点击点
     */
    fun onMapSingleTap(e: MotionEvent): Boolean {
        // A tap that maps to no location is reported as unhandled.
        val point = mapView.screenToLocation(android.graphics.Point(e.x.toInt(), e.y.toInt())) ?: return false
        if (measureToolView?.addPoint(point) != true) {
            mapClickListener?.mapClick(point)
        }
        return true
    }
}
