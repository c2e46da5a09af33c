/*
 * A horizontal bar of six text buttons and a result label that measures length or area on a map.
 * bindMapView must come first, since it adds the bar's graphics overlay to the map. While a mode
 * is chosen, taps passed to addPoint extend the point list, and each change runs refresh to redraw
 * the shape and label. Results are computed in meters after projecting to the measurement spatial
 * reference, then divided by the chosen unit.
 */
package com.zalnovo.tool.tools

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol
import com.zalnovo.tool.tools.commom.Variable
import com.zalnovo.tool.tools.entity.DrawEntity
import com.zalnovo.tool.tools.listener.MeasureClickListener
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 测量工具条：撤销、恢复、测距、测面、清除、结束；点击地图添加测量点，显示长度或面积
 */
class MeasureToolView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Modes are plain ints; EARTH_RADIUS, in meters, scales the spherical length and area
     * formulas.
     */
    companion object {
        private const val NONE = 0
        private const val LENGTH = 1
        private const val AREA = 2
        private const val EARTH_RADIUS = 6371008.8
    }

    private val buttons = mutableListOf<TextView>()
    private val resultView = TextView(context)
    private var mapView: MapView? = null
    private val overlay = GraphicsOverlay()
    /**
     * Points are projected to this reference before measuring: a geographic one selects the
     * spherical formulas, a projected one the planar ones.
     */
    private var spatialReference: SpatialReference = SpatialReference.create(4326)
    private var lengthType = Variable.Measure.KM
    private var areaType = Variable.Measure.HM2
    private var listener: MeasureClickListener? = null
    private var mode = NONE
    private val points = mutableListOf<Point>()
    /**
     * This is the redo stack: undo pushes the last point here, redo pops it back, and any new
     * point empties it.
     */
    private val undone = mutableListOf<Point>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addButton("撤销") { prev() }
        addButton("恢复") { next() }
        addButton("测距") { startMeasure(LENGTH) }
        addButton("测面") { startMeasure(AREA) }
        addButton("清除") { clear() }
        addButton("结束") { end() }
        addView(resultView)
    }

    private fun addButton(text: String, click: () -> Unit) {
        val button = TextView(context)
        button.text = text
        // The tag keeps the label so setSohwText can restore it after blanking.
        button.tag = text
        button.gravity = Gravity.CENTER
        button.setOnClickListener { click() }
        buttons.add(button)
        addView(button)
    }

    fun bindMapView(mapView: MapView) {
        // Binding the same view again does not add the overlay a second time.
        if (this.mapView !== mapView) {
            this.mapView = mapView
            mapView.graphicsOverlays.add(overlay)
        }
    }

    /**
     * Sizes are in dp; the other dimension is kept from the existing layout params or falls back
     * to WRAP_CONTENT.
     */
    fun setButtonWidth(width: Int) = apply { buttons.forEach { it.layoutParams = LayoutParams(dp(width), it.layoutParams?.height ?: LayoutParams.WRAP_CONTENT) } }

    fun setButtonHeight(height: Int) = apply { buttons.forEach { it.layoutParams = LayoutParams(it.layoutParams?.width ?: LayoutParams.WRAP_CONTENT, dp(height)) } }

    fun setSohwText(show: Boolean) = apply { buttons.forEach { it.text = if (show) it.tag as String else "" } }

    fun setFontSize(size: Int) = apply { (buttons + resultView).forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat()) } }

    fun setFontColor(colorRes: Int) = apply { (buttons + resultView).forEach { it.setTextColor(ContextCompat.getColor(context, colorRes)) } }

    fun setSpatialReference(spatialReference: SpatialReference) = apply { this.spatialReference = spatialReference }

    fun setLengthType(type: Variable.Measure) = apply { lengthType = type }

    fun setAreaType(type: Variable.Measure) = apply { areaType = type }

    fun setMeasureClickListener(listener: MeasureClickListener) = apply { this.listener = listener }

    /**
     * 测量中添加一个测量点（地图坐标），未选择测距/测面时返回false
     */
    fun addPoint(point: Point): Boolean {
        // Returning false tells ArcgisToolManager to pass the tap on as a plain map click.
        if (mode == NONE) return false
        points.add(point)
        undone.clear()
        refresh()
        return true
    }

    /**
     * 当前测量结果
     */
    private fun getDrawEntity(): DrawEntity? {
        val geometry = getGeometry() ?: return null
        // Meters are divided by the unit size, so 2500 m of line shows as 2.5 with KM, and 15000
        // m² of polygon shows as 1.5 with HM2.
        return if (mode == AREA) DrawEntity(geometry, area() / areaType.meters, areaType)
        else DrawEntity(geometry, length() / lengthType.meters, lengthType)
    }

    private fun startMeasure(newMode: Int) {
        mode = newMode
        points.clear()
        undone.clear()
        refresh()
        if (newMode == LENGTH) listener?.lengthClick() else listener?.areaClick()
    }

    private fun prev() {
        // Undo with no points still refreshes and notifies; the flag tells whether any points
        // remain.
        if (points.isNotEmpty()) undone.add(points.removeAt(points.size - 1))
        refresh()
        listener?.prevClick(points.isNotEmpty())
    }

    private fun next() {
        if (undone.isNotEmpty()) points.add(undone.removeAt(undone.size - 1))
        refresh()
        listener?.nextClick(undone.isNotEmpty())
    }

    private fun clear() {
        // The result is taken before clearing so the listener gets the last measurement; the mode
        // stays, so taps keep measuring.
        val draw = getDrawEntity()
        points.clear()
        undone.clear()
        refresh()
        listener?.clearClick(draw)
    }

    private fun end() {
        val draw = getDrawEntity()
        points.clear()
        undone.clear()
        // Going back to NONE makes later taps reach the map-click listener.
        mode = NONE
        refresh()
        listener?.endClick(draw)
    }

    private fun getGeometry(): Geometry? = when {
        // With fewer than two points for length, or three for area, there is no shape and no
        // result; the shape takes the first point's spatial reference.
        mode == LENGTH && points.size >= 2 -> Polyline(points, points[0].spatialReference)
        mode == AREA && points.size >= 3 -> Polygon(points, points[0].spatialReference)
        else -> null
    }

    private fun refresh() {
        // Everything is redrawn from the lists each time, and only refresh touches the overlay.
        overlay.graphics.clear()
        points.forEach { overlay.graphics.add(Graphic(it, SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CIRCLE, Color.RED, 8f))) }
        val line = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 2f)
        getGeometry()?.let {
            // Areas get a translucent red fill with the red outline; lengths get the line alone.
            overlay.graphics.add(Graphic(it, if (mode == AREA) SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, 0x33FF0000, line) else line))
        }
        val draw = getDrawEntity()
        resultView.text = when {
            draw == null -> ""
            mode == AREA -> "面积：%.3f%s".format(draw.value, draw.unit.unitName)
            else -> "长度：%.3f%s".format(draw.value, draw.unit.unitName)
        }
    }

    /** 测量坐标系下的点 */
    private fun measurePoints(): List<Point> = points.map { GeometryEngine.project(it, spatialReference) as Point }

    /** 长度（米）：经纬度按球面大圆距离，投影坐标按平面距离 */
    private fun length(): Double = measurePoints().zipWithNext { a, b ->
        if (spatialReference.isGeographic) {
            val dLat = Math.toRadians(b.y - a.y)
            val dLng = Math.toRadians(b.x - a.x)
            // This is the haversine distance: two equator points one degree of longitude apart
            // give h ≈ 7.615e-5 and about 111195 m, shown as 111.195 with KM.
            val h = sin(dLat / 2) * sin(dLat / 2) +
                cos(Math.toRadians(a.y)) * cos(Math.toRadians(b.y)) * sin(dLng / 2) * sin(dLng / 2)
            2 * EARTH_RADIUS * asin(sqrt(h))
        } else hypot(b.x - a.x, b.y - a.y)
    }.sum()

    /** 面积（平方米）：经纬度按球面多边形，投影坐标按平面多边形 */
    private fun area(): Double {
        val ps = measurePoints()
        var sum = 0.0
        for (i in ps.indices) {
            val a = ps[i]
            val b = ps[(i + 1) % ps.size]
            sum += if (spatialReference.isGeographic)
                // This is the spherical polygon term for each edge; the modulo index closes the
                // ring from the last point back to the first.
                Math.toRadians(b.x - a.x) * (2 + sin(Math.toRadians(a.y)) + sin(Math.toRadians(b.y)))
            else a.x * b.y - b.x * a.y
        }
        // abs removes the winding direction. In 3857, the square (0,0), (100,0), (100,100),
        // (0,100) sums to 20000, giving 10000 m², or 1.000 with HM2.
        return if (spatialReference.isGeographic) abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2) else abs(sum / 2)
    }

    /**
     * The conversion truncates: 41 dp at density 1.5 gives 61 px, not 62.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
