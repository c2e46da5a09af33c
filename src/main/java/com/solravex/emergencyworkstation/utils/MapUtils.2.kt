/*
 * Builds ArcGIS Runtime graphics and symbols for an Android map: filled shapes, lines, buffer
 * circles, typhoon tracks, personnel, issue and text markers. Most marker builders inflate an XML
 * layout, fill its views, render it into a bitmap through createBitmapFromView, wrap that in a
 * PictureMarkerSymbol and attach it to a Graphic with a string-keyed attribute map. Most color
 * arguments are resource ids resolved through ResourceUtils.getColor rather than ARGB values. Some
 * methods only return the Graphic while others add straight to a GraphicsOverlay passed in, and
 * several create their graphics hidden.
 */
package com.solravex.emergencyworkstation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selvenor.UserInfoDb
import com.selvenor.utils.IconTextUtils
import com.selvenor.utils.ImageUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.widget.IconTextView
import com.zalnovo.util.DrawableGraphicUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodEventQuestionBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.SysUserBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean.TyphoonPathItemBean
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.RotationType
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol
import com.google.gson.Gson
import kotlin.math.cos
import kotlin.math.sin

/**
 * Holds no fields, so calls share no state; every call inflates fresh views and builds new
 * symbols, and nothing is cached between calls.
 */
object MapUtils {


    /**
     * The outline is the fixed 2.5-wide solid line from getSimpleLineSymbol(Int) and the interior
     * a solid fill; both color arguments are resource ids looked up through
     * ResourceUtils.getColor.
     */
    fun getGraphic(
        geometry: Geometry,
        attributes: HashMap<String, Any>,
        outLineColor: Int,
        fillColor: Int
    ): Graphic {
        return Graphic(
            geometry,
            attributes,
            getSimpleFillSymbol(fillColor, getSimpleLineSymbol(outLineColor))
        )
    }

    /**
     * 画线
     */
    fun drawableGrphicByPolyLine(
        color: Int,
        hashMap: HashMap<String, Any>,
        geometry: Geometry
    ): Graphic {
        // The line symbol comes from DrawableGraphicUtils rather than this object's
        // getSimpleLineSymbol overloads, so its width and style are set there.
        return Graphic(
            geometry,
            hashMap,
            DrawableGraphicUtils.getSimpleLineSymbol(color)
        )
    }

    /**
     * Renders the image variant of map_mark_view into a 30 by 30 marker, places it at the point
     * obtained from shape by DrawableUtils.getPointString and returns it hidden; the overload
     * taking jd and wd builds the same marker from explicit coordinates.
     */
    fun getGraphicByFx(
        context: Context, shape: String, attributes: HashMap<String, Any>,
        drawableId: Int
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val imageView = contentView.findViewById<ImageView>(R.id.supervisor_icon_image)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        // The layout holds both an ImageView and an IconTextView; GONE removes the icon from
        // measurement, so the rendered bitmap is sized by the image alone.
        imageView.visibility = View.VISIBLE
        iconView.visibility = View.GONE
        imageView.setImageResource(drawableId)
        // Under the UNSPECIFIED measure specs used in createBitmapFromView the size passed is only
        // a hint; the symbol width and height set below fix the drawn size at 30 by 30 whatever
        // the bitmap's pixel size.
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 30f), ResourceUtils.px2dp(context, 30f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        internalMarkerSymbol.height = 30F
        internalMarkerSymbol.width = 30F
        // The graphic starts with isVisible false, so nothing shows on the map until a caller sets
        // it to true.
        val point = DrawableUtils.getPointString(shape)
        val graphic = Graphic(point, attributes, internalMarkerSymbol)
        graphic.isVisible = false
        return graphic
    }

    fun getPolyGonLine(
        color: Int,
        hashMap: HashMap<String, Any>,
        collection: PointCollection,
        isDashLine: Boolean
    ): Graphic {
        val polyline = Polyline(collection)
        val simpleLineSymbol = getSimpleLineSymbol(
            color,
            1.5f.toFloat(), isDashLine
        )
        return Graphic(polyline, hashMap, simpleLineSymbol)
    }

    /**
     * Draws a solid track through every point of pointLst and then one round marker per point, all
     * in the same overlay; the line is added first, so the markers sit above it. dataLst is read
     * by the same index as pointLst, so it must hold at least pointLst.size entries or dataLst[i]
     * throws IndexOutOfBoundsException.
     */
    fun drawableTyphoonPath(
        context: Context,
        pointLst: PointCollection,
        dataLst: List<TyphoonPathItemBean>,
        graphicsOverlay: GraphicsOverlay
    ) {
        // R.color.color_tf_line_color goes through getSimpleLineSymbol with isDashLine false,
        // giving a solid 1.5-wide line.
        val polyLineGraphic = getPolyGonLine(R.color.color_tf_line_color, HashMap(), pointLst, false)
        graphicsOverlay.graphics.add(polyLineGraphic)

        for (i in 0 until pointLst.size) {
            val title = dataLst[i].typhoonName
            val bean = dataLst[i]
            val point = pointLst[i]
            // Only index 0 passes isDrawableText true, so the typhoon name label appears on the
            // first point alone; with three points, indexes 1 and 2 get bare dots.
            val pointGraphic = getTyphoonPathPoint(context, title, bean, point, i == 0)
            if (pointGraphic != null) {
                graphicsOverlay.graphics.add(pointGraphic)
            }
        }

    }

    /**
     * 获取台风路径的点标注
     */
    fun getTyphoonPathPoint(
        context: Context, title: String,
        typhonePointBean: TyphoonPathItemBean,
        point: Point, isDrawableText: Boolean
    ): Graphic {
        // White is kept for a null, empty or unlisted grade. The grade is trimmed before matching,
        // so " TY " still picks color_tf, but matching is case-sensitive, so "ty" stays white.
        var colorId: Int = R.color.white
        if (typhonePointBean.typhoonGrade != null && !TextUtils.isEmpty(typhonePointBean.typhoonGrade)) {
            when (typhonePointBean.typhoonGrade!!.trim()) {
                "TS" -> colorId = R.color.color_rdfb
                "STS" -> colorId = R.color.color_qrdfb
                "TY" -> colorId = R.color.color_tf
                "STY" -> colorId = R.color.color_qtf
                "TD" -> colorId = R.color.color_rddy
                "Super TY" -> colorId = R.color.color_cqtf
            }
        }
        // The round glyph from R.string.icon_text_round is drawn in the chosen color; colorId is
        // always a color resource id here, never -1, so the recolor branch in
        // getTyphoonPathPointGraphic always runs.
        val graphic = getTyphoonPathPointGraphic(
            context, point, title, typhonePointBean, R.string.icon_text_round,
            colorId, isDrawableText
        )
        return graphic
    }

    /**
     * 画人员
     */
    fun drawablePersonnelGraphic(context: Context, userinfo: WorkCardBean): Graphic? {
        // Returns null when lng is 0 or negative, or when sys_user.id equals the current user's id
        // from UserInfoDb.getUserId, so the viewer's own card is never drawn; lat is not checked.
        if (userinfo.lng > 0 && userinfo.sys_user.id != UserInfoDb.getUserId(context)) {
            val symbol = getPersonnelMarkContentView(context)
            if (symbol != null) {
                val point = Point(userinfo.lng, userinfo.lat)
                val attr = HashMap<String, Any>()
                // The whole bean is serialized into "data" with type "user_info_click", so the
                // bean can be rebuilt with Gson from the graphic's attributes; "lxdh" takes
                // sys_user.username here but phone in the SysUserBean overload.
                val s = Gson().toJson(userinfo)
                attr["data"] = s
                attr["type"] = "user_info_click"
                attr["id"] = userinfo.sys_user.id
                attr["name"] = userinfo.sys_user.realname
                attr["fzr"] = ""
                attr["lxdh"] = userinfo.sys_user.username
                val graphic = Graphic(point, attr, symbol)
                return graphic
            }
        }
        return null
    }

    /**
     * Same marker and attribute keys as the WorkCardBean overload, for nullable coordinates: lng
     * and lat must both be non-null, lng above 0 and id different from the current user's,
     * otherwise null is returned.
     */
    fun drawablePersonnelGraphic(context: Context, userinfo: SysUserBean): Graphic? {
        if (userinfo.lng != null && userinfo.lat != null
            && userinfo.lng!! > 0 && userinfo.id != UserInfoDb.getUserId(
                context
            )
        ) {
            val symbol = getPersonnelMarkContentView(context)
            if (symbol != null) {
                val point = Point(userinfo.lng!!, userinfo.lat!!)
                val attr = HashMap<String, Any>()
                val s = Gson().toJson(userinfo)
                attr["data"] = s
                attr["type"] = "user_info_click"
                attr["id"] = userinfo.id
                attr["name"] = userinfo.realname
                attr["fzr"] = ""
                attr["lxdh"] = userinfo.phone
                val graphic = Graphic(point, attr, symbol)
                return graphic
            }
        }
        return null
    }


    /**
     * Renders the personnel glyph from R.string.icon_text_personnel in white on the
     * round_gis_color background into a 25 by 25 marker symbol, shared by both
     * drawablePersonnelGraphic overloads.
     */
    fun getPersonnelMarkContentView(context: Context): PictureMarkerSymbol? {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val imageView = contentView.findViewById<ImageView>(R.id.supervisor_icon_image)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        // The reverse of the image variant: the ImageView is GONE and the IconTextView shown, so
        // the bitmap is sized by the glyph, its 12sp text and its background.
        imageView.visibility = View.GONE
        iconView.visibility = View.VISIBLE
        iconView.setTextColor(ResourceUtils.getColor(R.color.white))
        iconView.background = ResourceUtils.getDrawable(R.drawable.round_gis_color)
        iconView.text = IconTextUtils.getText(context, R.string.icon_text_personnel)
        iconView.textSize = ResourceUtils.getDimensionBysp(R.dimen.sp_12)
        val viewBitmap = createBitmapFromView(
            contentView,
            ResourceUtils.px2dp(context, 25f),
            ResourceUtils.px2dp(context, 25f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        internalMarkerSymbol.height = 25F
        internalMarkerSymbol.width = 25F
        return internalMarkerSymbol
    }

    fun getSimpleLineSymbol(
        checkedColor: Int,
        width: Float, isDashLine: Boolean
    ): SimpleLineSymbol {
        if (isDashLine) {
            return SimpleLineSymbol(
                SimpleLineSymbol.Style.DASH,
                ResourceUtils.getColor(checkedColor), width
            )
        } else {
            return SimpleLineSymbol(
                SimpleLineSymbol.Style.SOLID,
                ResourceUtils.getColor(checkedColor), width
            )
        }
    }

    /**
     * Fixed 2.5-wide solid line; getGraphic uses it as the polygon outline.
     */
    fun getSimpleLineSymbol(checkedColor: Int): SimpleLineSymbol {
        return SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            ResourceUtils.getColor(checkedColor), 2.5F
        )
    }

    /**
     * 获取虚线
     */
    fun getSimpleLineSymbolByDsah(checkedColor: Int): SimpleLineSymbol {
        // Same 2.5 width as the solid single-argument overload, with DASH style.
        return SimpleLineSymbol(
            SimpleLineSymbol.Style.DASH,
            ResourceUtils.getColor(checkedColor), 2.5F
        )
    }

    /**
     * Solid fill with lineSymbol as its outline; the fill's alpha comes from the color resource,
     * so an opaque color covers whatever lies beneath the polygon.
     */
    fun getSimpleFillSymbol(checkedColor: Int, lineSymbol: SimpleLineSymbol): SimpleFillSymbol {
        return SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            ResourceUtils.getColor(checkedColor), lineSymbol
        )
    }

    /**
     * The style is forward diagonal hatching, but the color is the transparent resource, so only
     * the outline passed in is seen.
     */
    fun getSimpleFillSymbol(lineSymbol: SimpleLineSymbol): SimpleFillSymbol {
        return SimpleFillSymbol(
            SimpleFillSymbol.Style.FORWARD_DIAGONAL,
            ResourceUtils.getColor(R.color.transparent), lineSymbol
        )
    }

    /**
     * Clears the whole overlay before adding, so after each call it holds only this 30 by 30
     * location marker and anything else placed in it is gone.
     */
    fun drawableLocation(
        context: Context,
        point: Point,
        mGraphicsOverlay: GraphicsOverlay
    ) {
        mGraphicsOverlay.graphics.clear()
        // The as cast throws if the resource is not a BitmapDrawable, and a null from getDrawable
        // fails the non-null cast as well.
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.arcgisruntime_location_display_default_symbol
        ) as BitmapDrawable
        val pictureMarkerSymbol = PictureMarkerSymbol(drawable)
        pictureMarkerSymbol.width = 30F
        pictureMarkerSymbol.height = 30F
        val graphic = Graphic(point, pictureMarkerSymbol)
        mGraphicsOverlay.graphics.add(graphic)
    }

    /**
     * Same location marker as the overload above, but returned without touching any overlay, so
     * nothing is cleared and the caller decides where to add it.
     */
    fun drawableLocation(
        context: Context,
        point: Point
    ): Graphic {
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.arcgisruntime_location_display_default_symbol
        ) as BitmapDrawable
        val pictureMarkerSymbol = PictureMarkerSymbol(drawable)
        pictureMarkerSymbol.width = 30F
        pictureMarkerSymbol.height = 30F
        val graphic = Graphic(point, pictureMarkerSymbol)
        return graphic
    }

    /**
     * 绘制缓冲区
     */
    fun drawableCircleGraphic(
        mapView: MapView,
        graphicsOverlay: GraphicsOverlay,
        center: Point,
        radius: Double,
        outLineColor: Int,
        fillColor: Int
    ) {
        // getPoints adds radius directly to x and y, so radius is in the units of center's
        // coordinates; in the WGS84 collection used here that means degrees, such as 0.01, not
        // metres.
        val points = getPoints(center, radius)
        val mPointCollection = PointCollection(SpatialReferences.getWgs84())
        for (p in points) {
            mapView.locationToScreen(p)
            mPointCollection.add(p)
        }
        // Polygon closes the ring from the last vertex back to the first, so the 50 points need no
        // repeated closing vertex.
        val polygon = Polygon(mPointCollection)
        // 创建一个点符号，用于表示点位置
        val simpleMarkerSymbol = SimpleMarkerSymbol(
            SimpleMarkerSymbol.Style.CIRCLE,
            -0x10000,
            10f
        )
        // 创建一个图形，用于显示点
        val pointGraphic = Graphic(center, simpleMarkerSymbol)
        // 将图形添加到 GraphicsOverlay 中
        graphicsOverlay.graphics.add(pointGraphic)
        // 创建简单线填充符号，用于表示多边形的边界
        val lineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            ResourceUtils.getColor(outLineColor), 3f
        )
        // Outline and fill colors are resource ids resolved through ResourceUtils.getColor. The
        // center dot was added before this polygon, so the polygon draws above it, and the dot
        // shows through only where the fill color is translucent.
        val simpleFillSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            ResourceUtils.getColor(fillColor), lineSymbol
        )
        val graphic = Graphic(polygon, simpleFillSymbol)
        graphicsOverlay.graphics.add(graphic)
    }

    /**
     * 地图单位转换（米转换为屏幕像素，按地图当前比例尺计算）
     *
     * @param distance 以米为单位的距离
     *
     * @return 像素距离
     */
    fun metreToScreenPixel(
        context: Context, mapView: MapView, distance: Double, currScale: Double
    ): Double {
        // densityDpi is the screen density in dots per inch from the Context's display metrics; a
        // denser screen gives more pixels for the same distance.
        val dpi = context.resources.displayMetrics.densityDpi.toFloat()
        //显示屏上的1像素表示真实世界中的多少米
        val resolution = 25.39999918 / dpi * mapView.mapScale / 1000
        // Example: dpi 480 and mapScale 10000 give resolution 25.39999918 / 480 * 10000 / 1000 ≈
        // 0.529 m per pixel, so 100 m returns about 189 pixels. mapScale is read at call time, so
        // zooming changes the result; a mapScale of 0 makes resolution 0 and the division yields
        // Infinity.
        return distance / resolution
    }

    /**
     * Returns 50 points spaced 7.2 degrees apart on a circle, with sine for x and cosine for y, so
     * the ring starts straight above the center and runs clockwise. With center (120, 30) and
     * radius 0.01, i = 0 gives (120, 30.01) and i = 25 gives (120, 29.99). The array type is
     * nullable, but the loop fills every slot.
     */
    private fun getPoints(center: Point, radius: Double): Array<Point?> {
        val points = arrayOfNulls<Point>(50)
        for (i in points.indices) {
            val y = center.y + radius * cos(2 * Math.PI * i / 50)
            val x = center.x + radius * sin(2 * Math.PI * i / 50)
            points[i] = Point(x, y)
        }
        return points
    }

    /**
     * 添加标注
     * @param point：标注位置
     * @param drawable：标注点图片
     * @param graphicsOverlay：标注所在的图层
     */
    fun addMarkToMap(
        point: Point, drawable: Drawable,
        graphicsOverlay: GraphicsOverlay
    ) {
        // drawable must be a BitmapDrawable or the cast throws ClassCastException; the drawableId
        // overload instead wraps the result of ImageUtils.drawableToBitmap and has no cast.
        val pictureMarkerSymbol = PictureMarkerSymbol(drawable as BitmapDrawable)
        pictureMarkerSymbol.height = 35F
        pictureMarkerSymbol.width = 35F
        // GEOGRAPHIC makes the symbol angle relative to map north, so the marker turns with the
        // map when the map is rotated.
        pictureMarkerSymbol.rotationType = RotationType.GEOGRAPHIC
        val graphic = Graphic(point, pictureMarkerSymbol)
        graphicsOverlay.graphics.add(graphic)
    }

    /**
     * 创建标注
     * @param point：标注位置
     * @param drawable：标注点图片
     */
    fun addMarkToMap(
        point: Point, drawable: Drawable
    ): Graphic {
        // Unlike the overlay overload above, no size and no rotation type are set, and the graphic
        // is only returned; the same BitmapDrawable cast applies.
        val pictureMarkerSymbol = PictureMarkerSymbol(drawable as BitmapDrawable)
        val graphic = Graphic(point, pictureMarkerSymbol)
        return graphic
    }

    /**
     * Tags the marker with "data" and "type" as given, so graphics can be told apart by their
     * attributes; the drawable must be a BitmapDrawable for the cast to pass.
     */
    fun getMarkIcon(
        point: Point,
        drawable: Drawable, dataType: String, data: String
    ): Graphic {
        val pictureMarkerSymbol = PictureMarkerSymbol(drawable as BitmapDrawable)
        val attributes = HashMap<String, Any>()
        attributes["data"] = data
        attributes["type"] = dataType
        val graphic = Graphic(point, attributes, pictureMarkerSymbol)
        return graphic
    }

    /**
     * Renders name as text beside the drawable resource from map_mark_view_image_tv and places the
     * result at point with "data" and "type" attributes; no symbol size is set here.
     */
    fun getGraphicByImageOrTv(
        context: Context,
        point: Point,
        name: String,
        drawable: Int,
        dataType: String,
        data: String
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_image_tv, null)
        val mark_value = contentView.findViewById<TextView>(R.id.mark_value)
        val mark_icon = contentView.findViewById<ImageView>(R.id.mark_icon)
        mark_value.text = name
        mark_icon.setImageDrawable(ResourceUtils.getDrawable(drawable))
        val attributes = HashMap<String, Any>()
        attributes["data"] = data
        attributes["type"] = dataType
        val viewBitmap = createBitmapFromView(
            contentView,
            ResourceUtils.px2dp(context, 15f),
            ResourceUtils.px2dp(context, 15f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        val graphic = Graphic(point, attributes, internalMarkerSymbol)
        return graphic
    }


    /**
     * Renders the typhoonpath image, tinted by grade and turned by rotation degrees, into a hidden
     * marker with empty attributes.
     */
    fun getTyphoonPathLogoGraphic(
        context: Context, point: Point, rotation: Float,
        data: TyphoonPathItemBean
    ): Graphic {

        var colorId: Int = R.color.black
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_gif, null)
        val imageView = contentView.findViewById<ImageView>(R.id.mark_gif)
        // The grade is matched exactly as stored, without trimming; null, empty or unlisted grades
        // keep black.
        if (data.typhoonGrade != null && !TextUtils.isEmpty(data.typhoonGrade)) {
            when (data.typhoonGrade) {
                "TS" -> colorId = R.color.color_rdfb
                "STS" -> colorId = R.color.color_qrdfb
                "TY" -> colorId = R.color.color_tf
                "STY" -> colorId = R.color.color_qtf
                "TD" -> colorId = R.color.color_rddy
                "Super TY" -> colorId = R.color.color_cqtf
            }
        }
        imageView.setImageResource(R.drawable.typhoonpath)
        ResourceUtils.setDrawableColor(imageView, colorId)
        // Rotation is applied to the ImageView before rendering, so it is baked into the bitmap;
        // the symbol itself carries no angle.
        imageView.rotation = rotation
        var attributes = HashMap<String, Any>()
        // 40 is passed straight to createBitmapFromView; with UNSPECIFIED specs it is only a hint,
        // and the layout's own size decides the bitmap.
        val viewBitmap = createBitmapFromView(
            contentView, 40, 40
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        val graphic = Graphic(point, attributes, internalMarkerSymbol)
        graphic.isVisible = false
        return graphic
    }

    /**
     * Builds a round track-point marker from map_mark_view_round; iconText is a string resource id
     * for the glyph and iconColor a color id, or -1.
     */
    fun getTyphoonPathPointGraphic(
        context: Context, point: Point, title: String,
        data: TyphoonPathItemBean, iconText: Int, iconColor: Int, isDrawableText: Boolean
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_round, null)
        val mark_bg = contentView.findViewById<LinearLayout>(R.id.mark_bg)
        val mark_title = contentView.findViewById<TextView>(R.id.mark_title)
        val mark_sjx = contentView.findViewById<ImageView>(R.id.mark_sjx)
        val mark_icon = contentView.findViewById<IconTextView>(R.id.mark_icon)
        // When no label is wanted, the label box and its triangle are INVISIBLE rather than GONE,
        // so they still take space; the bitmap keeps the same size and the dot the same position,
        // with or without a label.
        if (isDrawableText) {
            mark_bg.visibility = View.VISIBLE
            mark_sjx.visibility = View.VISIBLE
            mark_bg.setBackgroundResource(R.drawable.radius_5_bg)
            mark_title.text = title
            mark_title.setTextColor(ResourceUtils.getColor(R.color.color_font3))
            ResourceUtils.setDrawableColor(mark_sjx, R.color.white)
        } else {
            mark_bg.visibility = View.INVISIBLE
            mark_sjx.visibility = View.INVISIBLE
        }
        mark_icon.text = IconTextUtils.getText(context, iconText)
        // -1 keeps the glyph color defined in the layout; any other value is resolved as a color
        // resource id.
        if (iconColor != -1) {
            mark_icon.setTextColor(ResourceUtils.getColor(iconColor))
        }
        var attributes = HashMap<String, Any>()
        // Each track point carries its own bean as JSON under "data" with type "key_typhoon_path".
        val s = Gson().toJson(data)
        attributes["data"] = s
        attributes["type"] = "key_typhoon_path"
        val viewBitmap = createBitmapFromView(
            contentView,
            ResourceUtils.px2dp(context, 15f),
            ResourceUtils.px2dp(context, 15f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        val graphic = Graphic(point, attributes, internalMarkerSymbol)
        return graphic
    }

    /**
     * Adds the 15 by 15 issue marker for pointData to graphicsOverlay itself and returns only the
     * extra halo graphic made for disposalStatus 1; for any other status it returns null, even
     * though the marker was added.
     */
    fun getPointWarning(
        context: Context,
        pointData: FloodEventQuestionBean.FloodEventQuestion,
        graphicsOverlay: GraphicsOverlay
    ): Graphic? {
        var graphic: Graphic? = null
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.map_mark_problem_out, null)
        val supervisor_layout = contentView.findViewById<RelativeLayout>(R.id.supervisor_layout)
        val point = Point(pointData.longitude, pointData.latitude)

        // Status 1 swaps in the round_problem background and adds a 25 by 25
        // round_appred_transparent halo before the marker, so the halo lies beneath it; status 2
        // uses round_gis_color; any other value keeps the layout's background and adds no halo.
        when (pointData.disposalStatus) {
            1 -> {
                supervisor_layout.background = ResourceUtils.getDrawable(R.drawable.round_problem)
                var va = ResourceUtils.getDrawable(R.drawable.round_appred_transparent)
                var pictureMarkerSymbol =
                    PictureMarkerSymbol(BitmapDrawable(ImageUtils.drawableToBitmap(va)))
                pictureMarkerSymbol.height = 25F
                pictureMarkerSymbol.width = 25F
                graphic = Graphic(point, pictureMarkerSymbol)
                graphicsOverlay.graphics.add(graphic)
            }

            2 -> supervisor_layout.background =
                ResourceUtils.getDrawable(R.drawable.round_gis_color)
        }

        var imageBitmap = createBitmapFromView(
            contentView,
            ResourceUtils.px2dp(context, 15f),
            ResourceUtils.px2dp(context, 15f)
        )
        val viewBitmap = BitmapDrawable(imageBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(viewBitmap)
        pictureMarkerSymbol.height = 15F
        pictureMarkerSymbol.width = 15F
        // Whatever the status, the marker gets the bean as JSON under "data" and type "问题跟踪"
        // before it is added to the overlay.
        var attr = HashMap<String, Any>()
        val s = Gson().toJson(pointData)
        attr["data"] = s
        attr["type"] = "问题跟踪"
        var pointGraphic = Graphic(point, attr, pictureMarkerSymbol)
        graphicsOverlay.graphics.add(pointGraphic)
        return graphic
    }

    /**
     * Takes a resource id and converts it through ImageUtils.drawableToBitmap, so no
     * BitmapDrawable cast is involved; width and height go straight to the symbol.
     */
    fun addMarkToMap(
        point: Point, drawableId: Int, width: Float, height: Float,
        graphicsOverlay: GraphicsOverlay
    ) {
        val drawable = ResourceUtils.getDrawable(drawableId)
        val pictureMarkerSymbol = PictureMarkerSymbol(BitmapDrawable(ImageUtils.drawableToBitmap(drawable)))
        pictureMarkerSymbol.height = height
        pictureMarkerSymbol.width = width
        val graphic = Graphic(point, pictureMarkerSymbol)
        graphicsOverlay.graphics.add(graphic)
    }

    /**
     * Renders a detached view into an ARGB_8888 bitmap at its own measured size. Both specs are
     * UNSPECIFIED, so width and height act only as hints and the view takes the size its content
     * asks for; that is why callers can pass contentView.measuredWidth, which is still 0 before
     * this call.
     */
    fun createBitmapFromView(v: View, width: Int, height: Int): Bitmap {
        // 指定视图的布局参数
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        // measure must come first: measuredWidth and measuredHeight are 0 until then, and
        // Bitmap.createBitmap throws IllegalArgumentException on a zero dimension, so a view that
        // measures to nothing fails here.
        v.measure(widthSpec, heightSpec)
        val bmp = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // layout gives the view and its children their bounds; draw relies on those bounds to
        // place each child on the canvas.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        v.draw(c)
        return bmp
    }

    /**
     * Same 30 by 30 image marker as the shape-based overload, but built at Point(jd, wd), with jd
     * as x and wd as y, and left visible.
     */
    fun getGraphicByFx(
        context: Context, jd: Double, wd: Double,
        attributes: HashMap<String, Any>, drawableId: Int
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val imageView = contentView.findViewById<ImageView>(R.id.supervisor_icon_image)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        imageView.visibility = View.VISIBLE
        iconView.visibility = View.GONE
        imageView.setImageResource(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 30f), ResourceUtils.px2dp(context, 30f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        internalMarkerSymbol.height = 30F
        internalMarkerSymbol.width = 30F
        val itPoint = Point(jd, wd)
        val graphic =
            Graphic(
                itPoint,
                attributes,
                internalMarkerSymbol
            )
        return graphic
    }

    /**
     * Renders txt in map_mark_view_txt and returns the graphic hidden at point; the overloads
     * below differ in how they get the point.
     */
    fun getGraphicByTxt(
        context: Context, point: Point,
        attributes: HashMap<String, Any>, backgroundId: Int, txt: String
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_txt, null)
        val txt_View = contentView.findViewById<TextView>(R.id.mark_txt_view)
        // Only ids above 0 replace the background, so 0 or -1 keeps the layout's own background.
        if (backgroundId > 0) {
            txt_View.background = ResourceUtils.getDrawable(backgroundId)
        }
        txt_View.text = txt
        val viewBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)

        val graphic = Graphic(
            point,
            attributes,
            internalMarkerSymbol
        )
        graphic.isVisible = false
        return graphic
    }

    /**
     * Only the IconTextView's glyph color is set; the glyph and round shape come from the
     * map_mark_round_icontext layout, and the graphic is left visible.
     */
    fun getRoundColorGraphic(
        context: Context, point: Point,
        attributes: HashMap<String, Any>, color: Int
    ): Graphic {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.map_mark_round_icontext, null)
        val txt_View = contentView.findViewById<IconTextView>(R.id.mark_txt_view)
        txt_View.setTextColor(ResourceUtils.getColor(color))
        val viewBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)

        val graphic = Graphic(
            point,
            attributes,
            internalMarkerSymbol
        )
        return graphic
    }

    /**
     * 根据点位字符串生成文字标注
     */
    fun getGraphicByTxt(
        context: Context, shape: String,
        attributes: HashMap<String, Any?>, pointColor: Int, txt: String
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_txt, null)
        val txt_View = contentView.findViewById<TextView>(R.id.mark_txt_view)
        // pointColor is used as a drawable resource id for the background, not as a color; values
        // of 0 or below keep the layout's background.
        if (pointColor > 0) {
            txt_View.background = ResourceUtils.getDrawable(pointColor)
        }
        txt_View.text = txt
        val viewBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        // This overload's attribute map allows null values; the point comes from
        // DrawableUtils.getPointString(shape), and the graphic starts hidden.
        val point = DrawableUtils.getPointString(shape)
        val graphic = Graphic(point, attributes, internalMarkerSymbol)
        graphic.isVisible = false
        return graphic
    }

    fun getGraphicByTxt(
        context: Context, jd: String, wd: String,
        attributes: HashMap<String, Any>, backgroundId: Int, txt: String
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_txt, null)
        val txt_View = contentView.findViewById<TextView>(R.id.mark_txt_view)
        if (backgroundId > 0) {
            txt_View.background = ResourceUtils.getDrawable(backgroundId)
        }
        txt_View.text = txt
        var imageBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val viewBitmap = BitmapDrawable(imageBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(viewBitmap)
        val itPoint = Point(jd.toDouble(), wd.toDouble())
        val graphic =
            Graphic(itPoint, attributes, internalMarkerSymbol)
        return graphic
    }

    /**
     * Builds a hidden labeled marker from map_mark_view_sk: drawableId backs the label,
     * triangleColor tints the pointer, name and value fill the text rows, and the graphic carries
     * "data", "type", "childKey" and "name" attributes.
     */
    fun getTheCustomGraphic(
        context: Context, lat: Double, lng: Double, data: String, dataType: String,
        childKey: String, name: String, value: String,
        drawableId: Int, triangleColor: Int, iconText: Int, iconColorId: Int
    ): Graphic {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view_sk, null)
        val mark_bg = contentView.findViewById<LinearLayout>(R.id.mark_bg)
        mark_bg.setBackgroundResource(drawableId)
        val mark_title = contentView.findViewById<TextView>(R.id.mark_title)
        mark_title.text = name
        val mark_sjx = contentView.findViewById<ImageView>(R.id.mark_sjx)
        ResourceUtils.setDrawableColor(mark_sjx, triangleColor)
        val mark_value = contentView.findViewById<TextView>(R.id.mark_value)
        mark_value.text = value
        // An empty value hides the value row; a non-empty one switches to color_font6 text only
        // when iconColorId is white, otherwise it keeps the layout color. So value "" leaves the
        // row GONE, and value "3" with a white icon gets color_font6.
        if (!TextUtils.isEmpty(value)) {
            if (iconColorId == R.color.white) {
                mark_value.setTextColor(ResourceUtils.getColor(R.color.color_font6))
            }
        } else {
            mark_value.visibility = View.GONE
        }
        val mark_icon = contentView.findViewById<IconTextView>(R.id.mark_icon)
        mark_icon.setTextColor(ResourceUtils.getColor(iconColorId))
        // -1 for iconText keeps the glyph already in the layout; the icon color above is applied
        // either way.
        if (iconText != -1) {
            mark_icon.text = IconTextUtils.getText(context, iconText)
        }

        var attributes = HashMap<String, Any>()
        attributes["data"] = data
        attributes["type"] = dataType
        attributes["childKey"] = childKey
        attributes["name"] = name
        // Point takes x first, so lng becomes x and lat y, although the parameters list lat before
        // lng.
        val itPoint = Point(lng, lat)
        var imageBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val viewBitmap = BitmapDrawable(imageBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(viewBitmap)
        val graphic = Graphic(
            itPoint,
            attributes,
            internalMarkerSymbol
        )
        graphic.isVisible = false
        return graphic
    }

    /**
     * 获取带有图片的标注
     */
    fun getImageLstGraphic(
        context: Context,
        lat: Double,
        lng: Double,
        cluster: HashMap<String, Any>,
        drawable: Bitmap,
        value: String
    ): Graphic {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.map_mark_view_problem, null)
        val mark_sjx = contentView.findViewById<ImageView>(R.id.mark_sjx)
        ResourceUtils.setDrawableColor(mark_sjx, R.color.white)
        val mark_value = contentView.findViewById<TextView>(R.id.mark_value)
        mark_value.text = value
        val mark_image = contentView.findViewById<ImageView>(R.id.problem_image)
        // The caller's Bitmap is shown in problem_image and rendered into the marker together with
        // value; cluster becomes the graphic's attributes.
        mark_image.setImageBitmap(drawable)
        val itPoint = Point(lng, lat)
        var imageBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val viewBitmap = BitmapDrawable(imageBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(viewBitmap)
        val graphic = Graphic(
            itPoint, cluster,
            internalMarkerSymbol
        )
        return graphic
    }

    /**
     * Same layout and attributes as getImageLstGraphic, but no image is set, so problem_image
     * shows whatever the layout itself defines.
     */
    fun getDefaultImageGraphic(
        context: Context,
        lat: Double,
        lng: Double,
        cluster: HashMap<String, Any>,
        value: String
    ): Graphic {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.map_mark_view_problem, null)
        val mark_sjx = contentView.findViewById<ImageView>(R.id.mark_sjx)
        ResourceUtils.setDrawableColor(mark_sjx, R.color.white)
        val mark_value = contentView.findViewById<TextView>(R.id.mark_value)
        mark_value.text = value
        val itPoint = Point(lng, lat)
        var imageBitmap = createBitmapFromView(
            contentView, contentView.measuredWidth, contentView.measuredHeight
        )
        val viewBitmap = BitmapDrawable(imageBitmap)
        val internalMarkerSymbol = PictureMarkerSymbol(viewBitmap)
        val graphic = Graphic(
            itPoint, cluster,
            internalMarkerSymbol
        )
        return graphic
    }

    /**
     * Returns only the 30 by 30 symbol from the image variant of map_mark_view, so the caller
     * attaches it to graphics of its own.
     */
    fun getMarkContentViewByDrawble(context: Context, drawableId: Int): PictureMarkerSymbol {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val imageView = contentView.findViewById<ImageView>(R.id.supervisor_icon_image)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        imageView.visibility = View.VISIBLE
        iconView.visibility = View.GONE
        imageView.setImageResource(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 30f), ResourceUtils.px2dp(context, 30f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        pictureMarkerSymbol.height = 30F
        pictureMarkerSymbol.width = 30F
        return pictureMarkerSymbol
    }

    /**
     * Icon variant: the glyph from the iconText string resource is drawn in iconColor over the
     * drawableId background. The image child's visibility is not changed here, so the layout
     * decides whether it also shows.
     */
    fun getMarkContentView(
        context: Context,
        iconText: Int,
        iconColor: Int,
        drawableId: Int
    ): PictureMarkerSymbol {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        iconView.text = IconTextUtils.getText(context, iconText)
        iconView.setTextColor(ResourceUtils.getColor(iconColor))
        iconView.background = ResourceUtils.getDrawable(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 30f), ResourceUtils.px2dp(context, 30f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        pictureMarkerSymbol.height = 30F
        pictureMarkerSymbol.width = 30F
        return pictureMarkerSymbol
    }

    /**
     * Takes the glyph text itself instead of a resource id and renders at 32 by 32 rather than 30.
     */
    fun getMarkContentView(
        context: Context,
        iconText: String,
        iconColor: Int,
        drawableId: Int
    ): PictureMarkerSymbol {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        iconView.text = iconText
        iconView.setTextColor(ResourceUtils.getColor(iconColor))
        iconView.background = ResourceUtils.getDrawable(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 32f), ResourceUtils.px2dp(context, 32f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        pictureMarkerSymbol.height = 32F
        pictureMarkerSymbol.width = 32F
        return pictureMarkerSymbol
    }

    /**
     * Renders a badge from map_cluster_view, with drawableId as the image and value as the text,
     * into a 35 by 35 symbol.
     */
    fun getClusterContentView(
        context: Context,
        drawableId: Int, value: String
    ): PictureMarkerSymbol {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_cluster_view, null)
        val icon_text = contentView.findViewById<ImageView>(R.id.icon_text)
        val text_value = contentView.findViewById<TextView>(R.id.text_value)
        text_value.text = value
        icon_text.setImageResource(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView, ResourceUtils.px2dp(context, 35f), ResourceUtils.px2dp(context, 35f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        pictureMarkerSymbol.height = 35F
        pictureMarkerSymbol.width = 35F
        return pictureMarkerSymbol
    }

    /**
     * Same as the Int iconText overload, but textSize is set to iconSize first; assigning textSize
     * calls setTextSize(float), which reads the value as sp.
     */
    fun getMarkContentView(
        context: Context,
        iconText: Int,
        iconSize: Float,
        iconColor: Int,
        drawableId: Int
    ): PictureMarkerSymbol {
        val contentView = LayoutInflater.from(context).inflate(R.layout.map_mark_view, null)
        val iconView = contentView.findViewById<IconTextView>(R.id.supervisor_icon)
        iconView.textSize = iconSize
        iconView.text = IconTextUtils.getText(context, iconText)
        iconView.setTextColor(ResourceUtils.getColor(iconColor))
        iconView.background = ResourceUtils.getDrawable(drawableId)
        val viewBitmap = createBitmapFromView(
            contentView,
            ResourceUtils.px2dp(context, 30f),
            ResourceUtils.px2dp(context, 30f)
        )
        val bitmapDrawable = BitmapDrawable(viewBitmap)
        val pictureMarkerSymbol = PictureMarkerSymbol(bitmapDrawable)
        pictureMarkerSymbol.height = 30F
        pictureMarkerSymbol.width = 30F
        return pictureMarkerSymbol
    }


    /**
     * 得到台风图标的路径的各个方位的标注
     */
    fun getTyphoonLogoLst(
        context: Context,
        point: Point,
        typhonePointBean: TyphoonPathItemBean
    ): List<Graphic> {
        // Returns nine hidden copies of the typhoon logo at 45-degree steps from 0 through 360; 0
        // and 360 give the same orientation, so the first and last graphics look alike. None shows
        // until its isVisible is set.
        val graphicLst: MutableList<Graphic> = java.util.ArrayList()
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 0f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 45f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 90f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 135f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 180f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 225f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 270f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 315f, typhonePointBean))
        graphicLst.add(getTyphoonPathLogoGraphic(context, point, 360f, typhonePointBean))
        return graphicLst
    }

    /**
     * 画台风路径
     */
    fun drawableTyphoonPath(
        context: Context,
        lastPoint: Point?,
        dataLst: List<TyphoonPathItemBean>,
        pointOverlay: GraphicsOverlay,
        pathOverlay: GraphicsOverlay
    ) {
        // When given, lastPoint is the first vertex, so the dashed line starts from it and
        // continues through the kept entries of dataLst in order.
        val dashLineCollection = PointCollection(SpatialReferences.getWgs84())
        if (lastPoint != null) {
            dashLineCollection.add(lastPoint)
        }
        dataLst.forEach {
            // Entries with latitude 0 or below are skipped for both the line and the markers; four
            // entries with one at latitude 0 give three markers and a line through lastPoint plus
            // those three.
            if (it.latitude > 0) {
                val dashPoint = Point(it.longitude, it.latitude)
                dashLineCollection.add(dashPoint)
                val title = it.typhoonName
                val pointGraphic = getTyphoonPathPoint(context, title, it, dashPoint, false)
                if (pointGraphic != null) {
                    pointOverlay.graphics.add(pointGraphic)
                }
            }
        }
        // The dashed gis_blue_color line goes to pathOverlay and the markers to pointOverlay, so
        // the two layers can be ordered or cleared apart; the line is added even when it holds one
        // vertex or none.
        val polyLineGraphic =
            getPolyGonLine(R.color.gis_blue_color, HashMap(), dashLineCollection, true)
        pathOverlay.graphics.add(polyLineGraphic)
    }
}
