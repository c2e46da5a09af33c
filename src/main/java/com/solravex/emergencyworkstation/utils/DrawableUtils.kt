/*
 * Converts between GeoJSON text and ArcGIS geometries and graphics. toPointString writes a point,
 * and the readers parse text with Gson's JsonParser. They flatten any GeometryCollection into
 * plain geometries through geometries, then turn coordinate arrays into Point, Polyline or
 * Polygon. The two graphic builders hand each shape to MapUtils for styling with a copy of the
 * caller's attributes. They return every graphic hidden, so the caller has to make them visible.
 */
package com.solravex.emergencyworkstation.utils

import android.content.Context
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solravex.emergencyworkstation.R
import com.zalnovo.bean.GeoPointData

/**
 * 点位字符串(geojson)与地图图形之间的转换
 */
object DrawableUtils {

    /**
     * 经纬度转 geojson 点位字符串
     */
    fun toPointString(lat: Double, lng: Double): String {
        // GeoJSON positions are longitude first, so lat 30.5 and lng 120.1 give the coordinate
        // list [120.1, 30.5].
        return Gson().toJson(GeoPointData("Point", listOf(lng, lat)))
    }

    /**
     * geojson 的类型:Point、LineString、Polygon、MultiPolygon、GeometryCollection …
     */
    fun getGeoType(shape: String?): String {
        // Null or empty text, text that fails to parse or isn't an object, and a missing or
        // non-string type all give an empty string instead of an exception.
        if (shape.isNullOrEmpty()) return ""
        return try {
            JsonParser.parseString(shape).asJsonObject.get("type")?.asString ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * geojson 中的点位(组合图形中取第一个点)
     */
    fun getPointString(shape: String): Point {
        val geo = JsonParser.parseString(shape).asJsonObject
        // Inside a collection the first Point member is preferred; otherwise the first member of
        // any type gives its first position. For a Polygon that is the first vertex of its first
        // ring.
        if (geo.get("type").asString == "GeometryCollection") {
            val items = geometries(geo)
            val item = items.firstOrNull { it.get("type").asString == "Point" } ?: items.firstOrNull()
            if (item != null) return toPoint(firstPosition(item.getAsJsonArray("coordinates")))
        }
        // Outside a collection the top-level coordinates are read directly as [x, y].
        return toPoint(geo.getAsJsonArray("coordinates"))
    }

    /**
     * geojson 转图形:点位为图片(pointColor 为图片资源)或文字标注,线和面为轮廓
     */
    fun getGeometryCollectionGraphics(
        context: Context, shape: String, attributes: Map<String, Any?>,
        pointColor: Int = -1, txt: String = ""
    ): Collection<Graphic> {
        val graphics = mutableListOf<Graphic>()
        @Suppress("UNCHECKED_CAST")
        val attrs = HashMap(attributes) as HashMap<String, Any>
        geometries(JsonParser.parseString(shape).asJsonObject).forEach { geo ->
            val coordinates = geo.getAsJsonArray("coordinates")
            // Only these five types produce graphics; a MultiPoint or any other type adds nothing.
            when (geo.get("type").asString) {
                "Point" -> {
                    val point = toPoint(coordinates)
                    // The default pointColor of -1 chooses the text label built from txt; any
                    // other value takes the image path.
                    graphics.add(
                        if (pointColor != -1) MapUtils.getGraphicByFx(context, point.x, point.y, attrs, pointColor)
                        else MapUtils.getGraphicByTxt(context, point, attrs, -1, txt)
                    )
                }
                "LineString" -> graphics.add(MapUtils.drawableGrphicByPolyLine(R.color.gis_blue_color, attrs, toPolyline(coordinates)))
                "MultiLineString" -> coordinates.forEach {
                    graphics.add(MapUtils.drawableGrphicByPolyLine(R.color.gis_blue_color, attrs, toPolyline(it.asJsonArray)))
                }
                "Polygon" -> graphics.add(
                    MapUtils.getGraphic(toPolygon(coordinates), attrs, R.color.gis_blue_color, R.color.transparent)
                )
                "MultiPolygon" -> coordinates.forEach {
                    graphics.add(MapUtils.getGraphic(toPolygon(it.asJsonArray), attrs, R.color.gis_blue_color, R.color.transparent))
                }
            }
        }
        // Hiding every graphic here leaves it to the caller to decide when they appear.
        graphics.forEach { it.isVisible = false }
        return graphics
    }

    /**
     * geojson 面(Polygon / MultiPolygon)转图形
     */
    fun getMultiPolygonGraphic(
        shape: String, outlineColorRes: Int, fillColorRes: Int, attributes: Map<String, Any?>
    ): Collection<Graphic> {
        val graphics = mutableListOf<Graphic>()
        @Suppress("UNCHECKED_CAST")
        val attrs = HashMap(attributes) as HashMap<String, Any>
        geometries(JsonParser.parseString(shape).asJsonObject).forEach { geo ->
            val coordinates = geo.getAsJsonArray("coordinates")
            // Only Polygon and MultiPolygon members produce graphics here; points and lines are
            // skipped. The outline and fill colours come from the caller instead of the fixed blue
            // outline and transparent fill used above.
            when (geo.get("type").asString) {
                "Polygon" -> graphics.add(MapUtils.getGraphic(toPolygon(coordinates), attrs, outlineColorRes, fillColorRes))
                "MultiPolygon" -> coordinates.forEach {
                    graphics.add(MapUtils.getGraphic(toPolygon(it.asJsonArray), attrs, outlineColorRes, fillColorRes))
                }
            }
        }
        graphics.forEach { it.isVisible = false }
        return graphics
    }

    private fun geometries(geo: JsonObject): List<JsonObject> {
        // Recurses so nested collections are flattened too. A collection holding a Point and
        // another collection of two Polygons yields three geometries in document order.
        return if (geo.get("type").asString == "GeometryCollection") {
            geo.getAsJsonArray("geometries").flatMap { geometries(it.asJsonObject) }
        } else listOf(geo)
    }

    /**
     * Follows the first element down until it reaches a flat position, so [[[1,2],[3,4]]] gives
     * [1,2].
     */
    private fun firstPosition(coordinates: JsonArray): JsonArray =
        if (coordinates[0].isJsonArray) firstPosition(coordinates[0].asJsonArray) else coordinates

    private fun toPoint(coordinates: JsonArray): Point {
        // Unlike toPointCollection, this point is built without a spatial reference.
        return Point(coordinates[0].asDouble, coordinates[1].asDouble)
    }

    private fun toPointCollection(coordinates: JsonArray): PointCollection {
        // Each position adds only its first two numbers in WGS84; a third value such as altitude
        // is ignored.
        val collection = PointCollection(SpatialReferences.getWgs84())
        coordinates.forEach {
            val xy = it.asJsonArray
            collection.add(xy[0].asDouble, xy[1].asDouble)
        }
        return collection
    }

    private fun toPolyline(coordinates: JsonArray): Geometry = Polyline(toPointCollection(coordinates))

    // 只取外环
    private fun toPolygon(coordinates: JsonArray): Geometry = Polygon(toPointCollection(coordinates[0].asJsonArray))
}
