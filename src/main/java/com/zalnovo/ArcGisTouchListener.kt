/*
 * Turns map-view gestures into EventBus posts of BaseEvent objects, so other components can react
 * to taps, long presses, flings and finger-up without holding the map. Tap and long-press
 * positions go through screnToMapPoint, which converts screen pixels to a WGS 84 (wkid 4326)
 * point. The isFull_Screen flag is fixed at construction. It gates the long-press post and the
 * asynchronous graphics identification on single tap, whose matches are gathered into
 * CheckedMapData records and posted as one list.
 */
package com.zalnovo

import android.content.Context
import android.view.MotionEvent
import com.selvenor.eventbus.BaseEvent
import com.zalnovo.bean.CheckedMapData
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.MapView
import java.lang.InterruptedException
import java.util.concurrent.ExecutionException
import org.greenrobot.eventbus.EventBus

/**
 * 地图点击屏幕事件监听：点击识别图层
 */
class ArcGisTouchListener(context: Context?, mapView: MapView?, private val isFull_Screen: Boolean) : DefaultMapViewOnTouchListener(context, mapView) {

    /**
     * Returning false without calling super skips the base listener's double-tap handling.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return false
    }

    /**
     * Code 99 is posted before delegating, so subscribers hear of every fling while the base class
     * still handles the gesture.
     */
    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        EventBus.getDefault().post(BaseEvent(99))
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    /**
     * Only in full-screen mode is the pressed map location posted, with code 18; super runs in
     * both modes.
     */
    override fun onLongPress(e: MotionEvent) {
        if (isFull_Screen) {
            val mapPoint = screnToMapPoint(e.x,e.y)
            EventBus.getDefault().post(BaseEvent(mapPoint,18))
        }
        super.onLongPress(e)
    }

    /**
     * Super is not called, so the base rotate handling does not run for this gesture.
     */
    override fun onRotate(event: MotionEvent, rotationAngle: Double): Boolean {
        return false
    }

    /**
     * Every confirmed tap first posts its map location with code 3, in either mode; the graphics
     * lookup is full-screen only, and the other branch returns false without calling super.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

        val currPoint = screnToMapPoint(e.x,e.y)
        EventBus.getDefault().post(BaseEvent(currPoint,3))

       return if (isFull_Screen) {
            val screenPoint = android.graphics.Point(e.x.toInt(), e.y.toInt())
            // Searches all graphics overlays within 12 dp of the tap, asking for graphics rather
            // than popups only, and keeps at most 5 hits per overlay; the result arrives later
            // through a future.
            val identifyGraphic = mMapView.identifyGraphicsOverlaysAsync(screenPoint, 12.0, false, 5)
            // The listener runs once the future is done, after this method has returned, so get()
            // below returns at once or throws the failure the future holds.
            identifyGraphic.addDoneListener {
                try {
                    // 返回 GraphicsOverlay 中识别的所有地图要素的列表
                    val identifyGraphicsResults = identifyGraphic.get()

                    val checkedLst = arrayListOf<CheckedMapData>()
                    // Flattens every overlay's hits into one list; a graphic counts only when it
                    // has both a data and a type attribute.
                    identifyGraphicsResults.forEach { ilr ->
                        val geoResult = ilr.graphics
                        geoResult.forEach {
                            val atts = it.attributes
                            if (atts["data"] != null && atts["type"] != null) {
                                val type = atts["type"].toString()
                                val content = atts["data"].toString()

                                // Missing optional attributes become an empty string rather than
                                // null.
                                var id = ""
                                if (atts["id"] != null)
                                    id = atts["id"].toString()

                                var name = ""
                                if (atts["name"] != null)
                                    name = atts["name"].toString()

                                var fzr = ""
                                if (atts["fzr"] != null)
                                    fzr = atts["fzr"].toString()

                                var lxdh = ""
                                if (atts["lxdh"] != null)
                                    lxdh = atts["lxdh"].toString()

                                val checkedData = CheckedMapData()
                               checkedData.type = type
                                checkedData.content = content
                                checkedData.graphic = it
                                checkedData.id = id
                                checkedData.fzr = fzr
                                checkedData.lxdh = lxdh
                                checkedData.name = name
                                // A record is added only when contains finds no equal entry, which
                                // depends on CheckedMapData's equality.
                                if (!checkedLst.contains(checkedData)) {
                                    checkedLst.add(checkedData)
                                }
                            }
                        }
                    }

                   // Nothing is posted when no tapped graphic qualified, so code-10 subscribers
                   // only get a non-empty list.
                   if (checkedLst.isNotEmpty()){
                        EventBus.getDefault().post(BaseEvent(checkedLst, 10))
                    }
                } catch (interruptedException: InterruptedException) {
                    interruptedException.printStackTrace()
                } catch (executionException: ExecutionException) {
                    executionException.printStackTrace()
                }
            }
           // Returns super's result immediately; identification results are posted later from the
           // done listener.
           super.onSingleTapConfirmed(e)
        } else {
           false
        }

    }



    /**
     * Example: a touch at (120.7, 340.2) becomes pixel (120, 340) by truncation, is located in the
     * map's own spatial reference, and is then projected to WGS 84 longitude and latitude.
     */
    private fun screnToMapPoint(x: Float,y: Float): Point{
        val clickPoint = android.graphics.Point(x.toInt(), y.toInt())
        val mapPoint = mMapView.screenToLocation(clickPoint)
        val mapCurrPoint = GeometryEngine.project(mapPoint, SpatialReference.create(4326))
        return mapCurrPoint as Point
    }

    /**
     * Code 7 is posted on every finger-up, before the base class handles it.
     */
    override fun onUp(e: MotionEvent): Boolean {
        EventBus.getDefault().post(BaseEvent(7))
        return super.onUp(e)
    }

}
