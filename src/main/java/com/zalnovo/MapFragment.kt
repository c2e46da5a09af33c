/*
 * Hosts an ArcGIS map inside a fragment whose four flags (location, zoom, full, centerPoint)
 * decide which controls show and how touches and location fixes behave. initView builds the map
 * helper, base layer, layer picker and sketch editor, and setListener wires the buttons; most menu
 * buttons only post numbered BaseEvent messages on EventBus for other screens to handle. The map's
 * touch listener switches between a measuring mode driven by ArcgisToolManager and a normal mode,
 * based on whether the measure toolbar is visible. Location fixes come back through
 * onLocationChanged, which stores the point, updates the global latitude/longitude and fires the
 * one-shot loaded callback and the optional LocationCallBack. The flags are kept across recreation
 * through the instance-state bundle, and lifecycle calls are forwarded to MapUtils.
 */
package com.zalnovo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.BaseLibraryApplication
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.eventbus.BaseEvent
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.ViewAnimationUtils
import com.zalnovo.adapter.LayerAdapter
import com.zalnovo.bean.LayerBean
import com.zalnovo.databinding.ArcgisBaseBinding
import com.zalnovo.tool.MapUtils
import com.zalnovo.tool.tools.ArcgisToolManager
import com.zalnovo.tool.tools.commom.Variable
import com.zalnovo.tool.tools.entity.DrawEntity
import com.zalnovo.tool.tools.listener.MapClickListener
import com.zalnovo.tool.tools.listener.MeasureClickListener
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.SketchCreationMode
import com.esri.arcgisruntime.mapping.view.SketchEditor
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own location listener: initLocation receives this, so fixes return to
 * onLocationChanged.
 */
class MapFragment : AppBaseFragment(), LocationDisplay.LocationChangedListener {
    override val bind by getBind<ArcgisBaseBinding>()
    /**
     * Created and attached to the map in initView; reading it, or editGraphic, before initView has
     * run throws because both are lateinit.
     */
    lateinit var mSketchEditor: SketchEditor
    lateinit var editGraphic: GraphicsOverlay
    /**
     * Last valid location fix, in the map's location spatial reference; stays null until the first
     * fix, and the setMapCenterPoint overloads show a toast instead of moving while it is null.
     */
    var point: Point? = null
    /**
     * Set to "point", "polyline" or "polygon" by the drawing buttons, always matching the
     * SketchCreationMode they start.
     */
    var dataType = "point"
    private lateinit var mapUtils: MapUtils
    /**
     * When true, initMap starts location at once and each fix may recenter the map; when false,
     * location starts only from the location button and stops after the first fix.
     */
    private var location = true
    /**
     * Controls visibility of the zoom-in, zoom-out and location buttons together.
     */
    private var zoom = true
    /**
     * Only passed on to ArcGisTouchListener when the map is in normal touch mode.
     */
    private var full = true
    /**
     * Controls visibility of the mapCenter marker, whose middle getCenterPoint converts to map
     * coordinates.
     */
    private var centerPoint = true
    /**
     * Makes loaded() fire once, on the first fix that has a position, not on later ones.
     */
    private var isFirstLocation = true
    /**
     * Created on the first switch into measuring mode and reused after that, so repeated
     * measurements share one manager.
     */
    private var arcgisTool: ArcgisToolManager? = null
    private var locationCallBack: LocationCallBack? = null
    /**
     * Not written to the saved-instance bundle, so a fragment rebuilt from saved state has it
     * uninitialized; onLocationChanged checks isInitialized before calling it.
     */
    private lateinit var loaded: MapLoadCallBack

    companion object {
        /**
         * Only sets the flags; the caller must add the returned fragment to a container itself.
         */
        fun newInstance(
            location: Boolean,
            full: Boolean,
            zoom: Boolean,
            centerPoint: Boolean,
            loaded: MapLoadCallBack
        ) = MapFragment().apply {
            this.location = location
            this.zoom = zoom
            this.full = full
            this.centerPoint = centerPoint
            this.loaded = loaded
        }

        //添加
        fun newInstance(
            beginTransaction: FragmentTransaction,
            containerViewId: Int,
            location: Boolean,
            full: Boolean,
            zoom: Boolean,
            centerPoint: Boolean,
            loaded: MapLoadCallBack
        ) = MapFragment().apply {
            this.location = location
            this.zoom = zoom
            this.full = full
            this.centerPoint = centerPoint
            this.loaded = loaded
            // commit schedules the transaction, so the view and map may not exist yet when this
            // returns.
            beginTransaction.add(containerViewId, this).show(this).commit()
        }

        fun newInstance(
            beginTransaction: FragmentTransaction,
            containerViewId: Int,
            location: Boolean,
            centerPoint: Boolean,
            loaded: MapLoadCallBack
        ) = MapFragment().apply {
            this.location = location
            // Zoom controls and full touch handling are fixed to true in this overload.
            this.zoom = true
            this.full = true
            this.centerPoint = centerPoint
            this.loaded = loaded
            beginTransaction.add(containerViewId, this).show(this).commit()
        }

        fun newInstance(
            beginTransaction: FragmentTransaction,
            containerViewId: Int,
            loaded: MapLoadCallBack
        ) = MapFragment().apply {
            // All four flags are true here, so location starts at once and every control is shown.
            this.location = true
            this.zoom = true
            this.full = true
            this.centerPoint = true
            this.loaded = loaded
            beginTransaction.add(containerViewId, this).show(this).commit()
        }
    }

    override fun initView() {
        // initMap runs first because it creates mapUtils, which the later location and listener
        // code depends on.
        initMap()
        mSketchEditor = SketchEditor()
        bind.arcgisMap.sketchEditor = mSketchEditor
        // Each call to getGraphicOverlay adds a new overlay to the map, so this one sits above any
        // overlay added earlier.
        editGraphic = getGraphicOverlay()
    }

    override fun lazyLoad() {
    }

    private fun initMap() {
        mapUtils = MapUtils(bind.arcgisMap)
        val arrayList =
            GsonUtils.parseList<LayerBean>(UserInfoDb.getLayers(requireActivity()), LayerBean::class.java)
        arrayList?.let {
            val layerAdapter = LayerAdapter()
            bind.baseLayerRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            bind.baseLayerRecycler.adapter = layerAdapter
            layerAdapter.setNewData(arrayList)
            layerAdapter.setOnItemClickListener { adapter, view, position ->
                val mapScale = bind.arcgisMap.mapScale
                val layerBean = adapter.getItem(position) as LayerBean
                // Saves the chosen layer as JSON before switching, so the selection is stored even
                // if the layer swap fails.
                UserInfoDb.saveCheckedLayer(
                    requireActivity(),
                    GsonUtils.toJsonString(layerBean)
                )
                mapUtils.addtiledLayer(layerBean.layerName, "", "")
                EventBus.getDefault().post(BaseEvent(2))
                setMapCenterPoint(point, mapScale)
            }
        }
        //初始化服务图层
        addtiledLayer()
        //定位
        if (location) {
            mapUtils.initLocation(this)
        }
        // Same visibility rule as setZoom, applied once at startup.
        if (zoom) {
            bind.mapZoomIn.visibility = View.VISIBLE
            bind.mapZoomOut.visibility = View.VISIBLE
            bind.mapLocation.visibility = View.VISIBLE
        } else {
            bind.mapZoomIn.visibility = View.GONE
            bind.mapZoomOut.visibility = View.GONE
            bind.mapLocation.visibility = View.GONE
        }
        if (centerPoint) {
            bind.mapCenter.visibility = View.VISIBLE
        } else {
            bind.mapCenter.visibility = View.GONE
        }
    }

    /**
     * Can be called after creation to show or hide the marker; it needs the view binding, so it
     * must run after the view exists.
     */
    fun setCenterPoint(centerPoint: Boolean) {
        this.centerPoint = centerPoint
        if (this.centerPoint) {
            bind.mapCenter.visibility = View.VISIBLE
        } else {
            bind.mapCenter.visibility = View.GONE
        }
    }

    fun setZoom(zoom: Boolean) {
        this.zoom = zoom
        if (this.zoom) {
            bind.mapZoomIn.visibility = View.VISIBLE
            bind.mapZoomOut.visibility = View.VISIBLE
            bind.mapLocation.visibility = View.VISIBLE
        } else {
            bind.mapZoomIn.visibility = View.GONE
            bind.mapZoomOut.visibility = View.GONE
            bind.mapLocation.visibility = View.GONE
        }
    }

    /**
     * Also installs the first map touch listener through setMapListener at the end.
     */
    override fun setListener() {
        bind.mapSx.setOnClickListener {
            EventBus.getDefault().post(BaseEvent(14))
        }
        bind.mapLocation.setOnClickListener {
            // With location off the button starts location on demand, and onLocationChanged then
            // centers once and stops; with location on it recenters on the stored point.
            if (!location) {
                mapUtils.initLocation(this)
            } else {
                mapUtils.setMapCenterPoint(point)
            }
        }
        bind.mapZoomIn.setOnClickListener {
            // Halving the scale denominator zooms in one step, e.g. 1:10000 becomes 1:5000, and
            // the new value is posted with the event.
            val newScale = bind.arcgisMap.mapScale * 0.5
            bind.arcgisMap.setViewpointScaleAsync(newScale)
            EventBus.getDefault().post(BaseEvent(newScale, 9))
        }
        bind.mapZoomOut.setOnClickListener {
            val mScale = bind.arcgisMap.mapScale
            // Doubling zooms out, e.g. 1:10000 becomes 1:20000; the posted value is that doubled
            // scale.
            val newScale = mScale * 2
            bind.arcgisMap.setViewpointScaleAsync(newScale / 2)
            bind.arcgisMap.setViewpointScaleAsync(newScale)
            EventBus.getDefault().post(BaseEvent(newScale, 9))
        }
        bind.mapLayer.setOnClickListener {
            // Hiding plays a slide-out animation and sets GONE only after 400 ms, so the animation
            // is visible before the view disappears.
            if (bind.baseLayerRecycler.visibility == View.VISIBLE) {
                val animation = AnimationUtils.makeOutAnimation(requireActivity(), true)
                bind.baseLayerRecycler.animation = animation
                bind.baseLayerRecycler.startAnimation(animation)
                bind.baseLayerRecycler.postDelayed({
                    bind.baseLayerRecycler.visibility = View.GONE
                }, 400)
            } else {
                bind.baseLayerRecycler.animation =
                    AnimationUtils.makeInAnimation(requireActivity(), false)
                bind.baseLayerRecycler.visibility = View.VISIBLE
            }
        }
        // The three drawing buttons share one pattern: hide the tool menu, show the edit bar and
        // hint, record dataType, then start the matching sketch mode.
        bind.mapPoint.setOnClickListener {
            ViewAnimationUtils.goneViewByAlpha(bind.mapEditLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.editLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.tvMsg)
            bind.tvMsg.visibility = View.VISIBLE
            dataType = "point"
            mSketchEditor.start(SketchCreationMode.POINT)
        }
        bind.mapPolyline.setOnClickListener {
            ViewAnimationUtils.goneViewByAlpha(bind.mapEditLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.editLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.tvMsg)
            bind.tvMsg.visibility = View.VISIBLE
            dataType = "polyline"
            mSketchEditor.start(SketchCreationMode.POLYLINE)
        }
        bind.mapPolygon.setOnClickListener {
            ViewAnimationUtils.goneViewByAlpha(bind.mapEditLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.editLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.tvMsg)
            bind.tvMsg.visibility = View.VISIBLE
            dataType = "polygon"
            mSketchEditor.start(SketchCreationMode.POLYGON)
        }
        bind.addSpotUndo.setOnClickListener {
            // undo and redo are guarded by canUndo/canRedo; otherwise the user gets a toast and
            // the sketch is untouched.
            if (mSketchEditor.canUndo()) {
                mSketchEditor.undo()
            } else {
                ToastUtil.show("无可撤销操作")
            }
        }
        bind.appSpotRedo.setOnClickListener {
            if (mSketchEditor.canRedo()) {
                mSketchEditor.redo()
            } else {
                ToastUtil.show("无可还原操作")
            }
        }
        bind.addSpotStop.setOnClickListener {
            // The completion dialog is offered only for a valid sketch; an empty or incomplete one
            // gets a toast.
            if (mSketchEditor.isSketchValid) {
                BaseDialogUtils.showMessageDialog(
                    requireActivity(),
                    "完成后将不可再次编辑,是否确认完成?",
                    CompleteConfirmCallBack(this)
                )
            } else {
                ToastUtil.show("请先绘制")
            }
        }
        bind.addSpotReset.setOnClickListener {
            BaseDialogUtils.showMessageDialog(
                requireActivity(),
                "重置将会清除当前所绘制的所有内容,是否确认重置?",
                ResetConfirmCallBack(this)
            )
        }
        bind.mapApplayer.setOnClickListener {
            // Highlighted menu buttons first clear every highlight through setMapUnCheck's reset
            // and then mark only themselves as checked.
            setMenuUnCheck()
            bind.mapApplayer.setBackgroundResource(R.drawable.apriture_checked)
            EventBus.getDefault().post(BaseEvent(6))
        }
        bind.mapWtlb.setOnClickListener {
            setMenuUnCheck()
            bind.mapWtlb.setBackgroundResource(R.drawable.apriture_checked)
            EventBus.getDefault().post(BaseEvent(4))
        }
        bind.mapGjx.setOnClickListener {
            setMenuUnCheck()
            bind.mapGjx.setBackgroundResource(R.drawable.apriture_checked)
            ViewAnimationUtils.visibleViewByAlpha(bind.mapGjxLayout)
            EventBus.getDefault().post(BaseEvent(12))
        }

        bind.gjxClose.setOnClickListener {
            setMenuUnCheck()
            if (bind.mapGjxLayout.visibility == View.VISIBLE) {
                ViewAnimationUtils.goneViewByAlpha(bind.mapGjxLayout)
            }
        }

        // These buttons clear the highlights but set none for themselves.
        bind.mapSpjk.setOnClickListener {
            setMenuUnCheck()
            EventBus.getDefault().post(BaseEvent(11))
        }
        bind.mapZzzht.setOnClickListener {
            setMenuUnCheck()
            bind.mapZzzht.setBackgroundResource(R.drawable.apriture_checked)
            EventBus.getDefault().post(BaseEvent(5))
        }
        bind.mapDj.setOnClickListener {
            setMenuUnCheck()
            EventBus.getDefault().post(BaseEvent(13))
        }

        bind.mapZb.setOnClickListener {
            setMenuUnCheck()
            EventBus.getDefault().post(BaseEvent(15))
        }

        bind.mapCl.setOnClickListener {
            //显示测量工具条
            ViewAnimationUtils.goneViewByAlpha(bind.mapGjxLayout)
            ViewAnimationUtils.visibleViewByAlpha(bind.measureTool)
            // setMapListener chooses the touch listener from measureTool's visibility, so it is
            // called after the toolbar has been asked to show.
            setMapListener()
        }
        bind.mapBh.setOnClickListener {
            //管线变化
            ViewAnimationUtils.goneViewByAlpha(bind.mapGjxLayout)
            EventBus.getDefault().post(BaseEvent(16))
        }
        setMapListener()
    }


    /**
     * Resets seven menu buttons, closes the tool panel if open, and always shows the center marker
     * again, whatever centerPoint was before.
     */
    fun setMenuUnCheck() {
        bind.mapApplayer.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapGjx.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapSpjk.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapWtlb.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapZzzht.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapDj.setBackgroundResource(R.drawable.apriture_uncheck)
        bind.mapZb.setBackgroundResource(R.drawable.apriture_uncheck)
        if (bind.mapGjxLayout.visibility == View.VISIBLE) {
            ViewAnimationUtils.goneViewByAlpha(bind.mapGjxLayout)
        }
        setCenterPoint(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMapListener() {
        // Measuring mode sends single taps to the measure tool through MapTouchListener; otherwise
        // the map uses ArcGisTouchListener with the full flag.
        if (bind.measureTool.visibility == View.VISIBLE) {
            bind.arcgisMap.setOnTouchListener(MapTouchListener())
            initTools()
        } else {
            bind.arcgisMap.setOnTouchListener(
                ArcGisTouchListener(
                    context,
                    bind.arcgisMap,
                    full
                )
            )
        }
        bind.arcgisMap.addMapScaleChangedListener {
        }
    }

    /**
     * Each call re-applies the whole builder chain to the same manager: tool callbacks, toolbar
     * view, button and text styling, WGS 84 (EPSG 4326) as the spatial reference, and the length
     * and area units.
     */
    private fun initTools() {
        if (arcgisTool == null) {
            arcgisTool = ArcgisToolManager(requireActivity(), bind.arcgisMap)
        }
        arcgisTool!!.setMapClickCallBack(InitToolsMapClickListener())
            .builderMeasure(bind.measureTool)
            .setButtonWidth(35)
            .setButtonHeight(35)
            .setSohwText(true)
            .setFontSize(10)
            .setFontColor(com.selvenor.R.color.color_font6)
            .setSpatialReference(SpatialReference.create(4326))
            .setLengthType(Variable.Measure.KM)
            .setAreaType(Variable.Measure.HM2)
            .setMeasureClickListener(object : MeasureClickListener {
                override fun prevClick(hasPrev: Boolean) {
                }

                override fun nextClick(hasNext: Boolean) {
                }

                override fun lengthClick() {
                }

                override fun areaClick() {
                }

                override fun clearClick(draw: DrawEntity?) {
                }

                // Ending a measurement hides the toolbar and calls setMapListener again, which
                // puts the normal touch listener back.
                override fun endClick(draw: DrawEntity?) {
                    ViewAnimationUtils.goneViewByAlpha(bind.measureTool)
                    setMapListener()
                }
            })
    }

    fun addtiledLayer() {
        // Passes a fixed layer name and two empty strings to MapUtils; the layer picker uses the
        // same call with the chosen name.
        mapUtils.addtiledLayer("天地图影像", "", "")
    }

    fun setMapCenterPoint(point: Point?) {
        if (point != null) {
            mapUtils.setMapCenterPoint(point)
        } else {
            ToastUtil.show("位置获取失败")
        }
    }

    /**
     * Same as the single-argument overload but also applies the given scale, which the layer
     * picker uses to keep the zoom unchanged.
     */
    fun setMapCenterPoint(point: Point?, scale: Double) {
        if (point != null) {
            mapUtils.setMapCenterPoint(point, scale)
        } else {
            ToastUtil.show("位置获取失败")
        }
    }

    /**
     * Every call creates and adds a new dynamic overlay; onDestroy clears all of them.
     */
    fun getGraphicOverlay(): GraphicsOverlay {
        val graphicsOverlay = GraphicsOverlay(GraphicsOverlay.RenderingMode.DYNAMIC)
        bind.arcgisMap.graphicsOverlays.add(graphicsOverlay)
        return graphicsOverlay
    }

    /**
     * Same as getGraphicOverlay() but sets visibility right after adding it.
     */
    fun getGraphicOverlay(isVisible: Boolean): GraphicsOverlay {
        val graphicsOverlay = GraphicsOverlay(GraphicsOverlay.RenderingMode.DYNAMIC)
        bind.arcgisMap.graphicsOverlays.add(graphicsOverlay)
        graphicsOverlay.isVisible = isVisible
        return graphicsOverlay
    }

    fun setViewpointGeometryAsync(geometry: Geometry) {
        bind.arcgisMap.setViewpointGeometryAsync(geometry)
    }

    /**
     * 获取屏幕中心坐标点
     * @return Point?
     */
    fun getCenterPoint(): Point? {
        // Uses the marker's layout edges and takes the middle of its bounds: left 100 and right
        // 140 give width 40 and x = 120.
        val top = bind.mapCenter.getTop()
        val left = bind.mapCenter.getLeft()
        val right: Int = bind.mapCenter.getRight()
        val bottom: Int = bind.mapCenter.getBottom()
        val viewWidth = right - left
        val viewHeight = bottom - top
        val y = top + viewHeight / 2
        val x = left + viewWidth / 2
        val screenPoint = android.graphics.Point(x, y)
        // screenToLocation returns null while the map cannot resolve the point, and the method
        // then returns null too.
        val mapPoint = bind.arcgisMap.screenToLocation(screenPoint)
        if (mapPoint != null) {
            // The result is always re-projected to WGS 84 (EPSG 4326), so callers get longitude as
            // x and latitude as y.
            val geometry =
                GeometryEngine.project(mapPoint, SpatialReference.create(4326)) as Point
            return geometry
        }
        return null
    }

    fun setLocationCallBack(locationCallBack: LocationCallBack) {
        this.locationCallBack = locationCallBack
    }

    override fun onLocationChanged(it: LocationDisplay.LocationChangedEvent?) {
        // A fix without a location or position is treated as a failure and only shows a toast;
        // point and the globals keep their old values.
        if (it?.location != null && it.location.position != null) {
            this.point = it.location.position
            // point was assigned a non-null value just above, so the !! here and below refer to
            // that fresh position.
            BaseLibraryApplication.latitude = point!!.y
            BaseLibraryApplication.longitude = point!!.x
            if (isFirstLocation) {
                this.isFirstLocation = false
                if (::loaded.isInitialized) {
                    loaded.loaded()
                }
            }
            // One-shot mode: after the fix, location stops and the map centers on it.
            if (!location) {
                mapUtils.stopLocation()
                mapUtils.setMapCenterPoint(point)
            } else {
                // In continuous mode the map recenters on each fix only when the stored
                // mobile-location setting is on.
                if (UserInfoDb.getLocationMobile(bind.arcgisMap.context) && point != null) {
                    mapUtils.setMapCenterPoint(point)
                    mapUtils.startLocation()
                }
            }
            // The optional callback is called on every valid fix, after the centering logic.
            if (locationCallBack != null) {
                locationCallBack?.locationBack(point!!)
            }
        } else {
            ToastUtil.show("定位失败,请检查手机权限或移步到开阔位置后重试")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flags only when rebuilt from saved state; each default is the value already
        // in the field.
        savedInstanceState?.let {
            location = it.getBoolean("location", location)
            zoom = it.getBoolean("zoom", zoom)
            full = it.getBoolean("full", full)
            centerPoint = it.getBoolean("centerPoint", centerPoint)
        }
    }

    /**
     * Saves the same four keys that onCreate reads back; loaded, locationCallBack and point are
     * not saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("location", location)
        outState.putBoolean("zoom", zoom)
        outState.putBoolean("full", full)
        outState.putBoolean("centerPoint", centerPoint)
    }

    override fun onResume() {
        // Forwards resume to the map helper before the base fragment's own onResume.
        mapUtils.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapUtils.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Cancels the map load and clears utility networks and overlays before MapUtils releases
        // the map view.
        bind.arcgisMap.map.cancelLoad()
        bind.arcgisMap.map.utilityNetworks.clear()
        bind.arcgisMap.graphicsOverlays.clear()
        mapUtils.onDestroy()
        super.onDestroy()
    }

    /**
     * 测量时的地图触摸监听：单击交给测量工具
     */
    inner class MapTouchListener : DefaultMapViewOnTouchListener(context, bind.arcgisMap) {
        /**
         * If the measure tool exists it decides the tap result; before it is created the default
         * map tap handling is used.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return arcgisTool?.onMapSingleTap(e) ?: super.onSingleTapConfirmed(e)
        }
    }

    /**
     * 测量工具未测量时的地图单击：发出点击点
     */
    class InitToolsMapClickListener : MapClickListener {
        /**
         * Declared without inner, so it holds no fragment reference; it projects the tapped point
         * to WGS 84 and posts it with event code 3.
         */
        override fun mapClick(point: Point) {
            EventBus.getDefault().post(BaseEvent(GeometryEngine.project(point, SpatialReference.create(4326)), 3))
        }
    }

    /**
     * Set through setLocationCallBack; called with every valid fix.
     */
    interface LocationCallBack {
        fun locationBack(point: Point)
    }

    /**
     * Called once, on the first valid location fix, and only when it was set through newInstance.
     */
    interface MapLoadCallBack {
        fun loaded()
    }
}
