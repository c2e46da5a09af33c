/*
 * Groups event markers by their screen position into a fixed pixel grid. Each cell gets either the
 * event's own marker or one count badge. refresh removes only the graphics this layer added last
 * time, projects each event to the screen, buckets it by cell, and adds new graphics. It runs on
 * construction, on every scale change, and when a pan ends with isUp true.
 */
package com.solravex.emergencyworkstation.map

import androidx.fragment.app.FragmentActivity
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.google.gson.Gson
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean.FloodEventQuestion
import com.solravex.emergencyworkstation.utils.MapUtils

/**
 * 事件预警聚合图层：屏幕上相近的事件预警聚合为一个带数量的标注，单个的显示事件标注；比例尺改变或地图拖动后重新聚合
 */
class ClusterProblemLayer(
    private val mapView: MapView,
    private val dataLst: MutableList<FloodEventQuestion>,
    private val activity: FragmentActivity,
    private val overlay: GraphicsOverlay
) {
    // 聚合网格大小（像素）
    private val cellSize = 60 * activity.resources.displayMetrics.density
    /**
     * Graphics owned by this layer, kept so that refresh can remove them without clearing other
     * graphics in the shared overlay.
     */
    private val clusterGraphics = mutableListOf<Graphic>()

    init {
        refresh()
    }

    fun setMapScale(scale: Double) {
        refresh()
    }

    fun setOnUp(isUp: Boolean, scale: Double) {
        if (isUp) refresh()
    }

    private fun refresh() {
        overlay.graphics.removeAll(clusterGraphics)
        clusterGraphics.clear()
        // The linked map keeps cells in first-seen order, so graphics are added in data order.
        val clusters = linkedMapOf<Pair<Int, Int>, MutableList<FloodEventQuestion>>()
        dataLst.forEach {
            // Events whose location cannot be projected to the screen are left out of this pass.
            val screenPoint = mapView.locationToScreen(Point(it.longitude, it.latitude)) ?: return@forEach
            // Integer division assigns the cell. With 180 px cells, a point at x 400, y 90 falls
            // in cell (2, 0).
            val key = Pair((screenPoint.x / cellSize).toInt(), (screenPoint.y / cellSize).toInt())
            clusters.getOrPut(key) { mutableListOf() }.add(it)
        }
        clusters.values.forEach { items ->
            val first = items[0]
            val graphic = if (items.size == 1) {
                val attrs = hashMapOf<String, Any>("data" to Gson().toJson(first), "type" to "问题跟踪")
                MapUtils.getDefaultImageGraphic(activity, first.latitude, first.longitude, attrs, first.title ?: "")
            } else {
                // The badge sits at the plain average of its members' coordinates; for example,
                // longitudes 120.0 and 120.2 give 120.1.
                val center = Point(items.sumOf { it.longitude } / items.size, items.sumOf { it.latitude } / items.size)
                Graphic(center, MapUtils.getClusterContentView(activity, R.drawable.round_problem, items.size.toString()))
            }
            clusterGraphics.add(graphic)
        }
        overlay.graphics.addAll(clusterGraphics)
    }
}
