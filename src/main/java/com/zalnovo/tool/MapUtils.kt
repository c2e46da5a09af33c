/*
 * Wraps one MapView to choose and build its basemap, drive the device location display, and manage
 * overlays and view lifecycle. Construction sets the runtime license and hides attribution text
 * before any other call. addtiledLayer picks a basemap by display name, builds it through
 * ArcgisMapUtils or from URLs, and adds extra layers once the map loads before setting it on the
 * view. Location calls depend on initLocation having stored the view's LocationDisplay. onDestroy
 * stops location before disposing the view.
 */
package com.zalnovo.tool

import android.text.TextUtils

import com.selvenor.BaseLibraryApplication
import com.selvenor.utils.ToastUtil
import com.solravex.emergencyworkstation.BuildConfig
import com.esri.arcgisruntime.ArcGISRuntimeEnvironment
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.loadable.LoadStatus
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.UserCredential

class MapUtils(private val mapView: MapView) {
    /**
     * Assigned only inside addtiledLayer, and checked with isInitialized before it is handed to
     * the view.
     */
    private lateinit var arcGismap: ArcGISMap
    /**
     * Stays null until initLocation runs; startLocation and stopLocation do nothing while it is
     * null.
     */
    private var locationDisplay: LocationDisplay? = null
    init {

        //设置ArcGis的授权
        val licenseCode="YOUR_ARCGIS_RUNTIME_LICENSE"
        // Runs on every construction, so each new instance sets the process-wide runtime license
        // again.
        ArcGISRuntimeEnvironment.setLicense(licenseCode)
        mapView.setAttributionTextVisible(false)
    }
    fun getMapView():MapView{
        return mapView
    }



    fun addtiledLayer(layerName: String, layerUrl: String?, layerUrl2: String?) {
        // The referer header is written into the global request configuration. It therefore
        // applies to every ArcGIS HTTP request in the process, and it replaces any headers already
        // set there.
        val hm = HashMap<String, String>()
        hm["referer"] = "https://androidapp"
//设置认证
// 获取ArcGIS全局 HTTP 请求配置信息
        val requestConfiguration = RequestConfiguration.getGlobalRequestConfiguration()
// 设置HTTP标头
        requestConfiguration.headers = hm
// 为ArcGIS组件的HTTP请求设置全局HTTP请求配置信息
        RequestConfiguration.setGlobalRequestConfiguration(requestConfiguration)
        // The credential is attached only to ArcGISMapImageLayer instances built from layerUrl2;
        // tiled layers get none.
        val userCredential = UserCredential("YOUR_USERNAME", "YOUR_PASSWORD")

        // Four display names choose prebuilt basemaps and ignore layerUrl; any other name falls
        // back to layerUrl. In the named cases, the type code is stored in BaseLibraryApplication
        // before the map is built.
        when (layerName) {
            "天地图影像" -> {
                var imgMap = ArcgisMapUtils.initImgMap(2)
                BaseLibraryApplication.setCheckMapType(2)
                arcGismap = ArcGISMap(Basemap(imgMap))
                // The listener runs on every load status change, but only LOADED adds layers, so a
                // failed load leaves just the base layer. The label layer uses the same type code
                // (2) as the base.
                arcGismap!!.addLoadStatusChangedListener {
                    if (it.newLoadStatus == LoadStatus.LOADED) {
                        var layerMark = ArcgisMapUtils.initImgMapMark(2)
                        arcGismap!!.basemap.getBaseLayers().add(layerMark)

                            // layerUrl2 is optional: when it is null or empty, no overlay layer is
                            // added.
                            if (layerUrl2 != null && !TextUtils.isEmpty(layerUrl2)) {
                                val url1 = ArcGISMapImageLayer(layerUrl2)
                                url1.setCredential(userCredential)
                                arcGismap!!.basemap.getBaseLayers().add(url1)
                            }

                    }

                }


            }
            "天地图矢量" -> {
                var imgMap = ArcgisMapUtils.initImgMap(1)
                BaseLibraryApplication.setCheckMapType(1)
                arcGismap = ArcGISMap(Basemap(imgMap))
                // Follows the same flow as the image case but with type 1. The inner listener
                // registered after the overlay has an empty body.
                arcGismap!!.addLoadStatusChangedListener {
                    if (it.newLoadStatus == LoadStatus.LOADED) {
                        var layerMark = ArcgisMapUtils.initImgMapMark(1)
                        arcGismap!!.basemap.getBaseLayers().add(layerMark)

                        if (layerUrl2 != null && !TextUtils.isEmpty(layerUrl2)) {
                            val url1 = ArcGISMapImageLayer(layerUrl2)
                            url1.setCredential(userCredential)
                            arcGismap!!.basemap.getBaseLayers().add(url1)
                            arcGismap!!.addLoadStatusChangedListener {
                            }
                        }


                    }

                }
            }

            "高德地图影像" -> {

                // Type 102 goes to LayerInfoFactory through initOtherMap and is also the value
                // stored as the current map type.
                var imgMap = ArcgisMapUtils.initOtherMap( 102)
                BaseLibraryApplication.setCheckMapType(102)

                arcGismap = ArcGISMap(Basemap(imgMap))
                // Here layerUrl2 is added as a tiled layer without the credential, and no label
                // layer is added.
                arcGismap!!.addLoadStatusChangedListener {
                    if (it.newLoadStatus == LoadStatus.LOADED) {
                        if (layerUrl2 != null && !TextUtils.isEmpty(layerUrl2)) {
                            val url1 = ArcGISTiledLayer(layerUrl2)
                            arcGismap!!.basemap.getBaseLayers().add(url1)
                        }

                    }
                }


            }
            "高德地图矢量" -> {

                // Same flow as the case above, but with type 101.
                var imgMap = ArcgisMapUtils.initOtherMap(101)
                BaseLibraryApplication.setCheckMapType(101)
                arcGismap= ArcGISMap(Basemap(imgMap))
                arcGismap!!.addLoadStatusChangedListener {
                    if (it.newLoadStatus == LoadStatus.LOADED) {
                        if (layerUrl2 != null && !TextUtils.isEmpty(layerUrl2)) {
                            val url1 = ArcGISTiledLayer(layerUrl2)
                            arcGismap!!.basemap.getBaseLayers().add(url1)
                        }

                    }
                }



            }
            else -> {
                // When layerUrl is null or empty, no map is built on this call. The final
                // isInitialized check then sets whichever map an earlier call stored, or nothing
                // on a first call.
                if (!TextUtils.isEmpty(layerUrl)) {
                    val url = ArcGISTiledLayer(layerUrl)
                    //map 里面参数为 basemap对象
                    this.arcGismap = ArcGISMap(Basemap(url))
                    // The address keeps only the scheme and host (with port) of the trimmed
                    // APP_URL_HOST, drops any path, and appends a fixed service path. A malformed
                    // host makes URL throw. Unlike the named cases, these layers are added at once
                    // instead of after loading.
                    var layer2 = ArcGISTiledLayer(java.net.URL(BuildConfig.APP_URL_HOST.trim()).let { "${it.protocol}://${it.authority}" } + "/arcgis/rest/services/HB/CGCS_DOMMAP_CIA/MapServer")
                    this.arcGismap!!.basemap.getBaseLayers().add(layer2)
                    if (layerUrl2 != null && !TextUtils.isEmpty(layerUrl2)) {
                        val url1 = ArcGISMapImageLayer(layerUrl2)
                        url1.setCredential(userCredential)
                        arcGismap!!.basemap.getBaseLayers().add(url1)
                    }
                    arcGismap!!.addLoadStatusChangedListener ({
                    }

                    )
                }
            }

        }
        // Sets the view's map only if some call has assigned arcGismap, so the lateinit field is
        // never read unassigned.
        if (this::arcGismap.isInitialized) mapView.setMap(this.arcGismap)

    }
    /**
     * 初始化定位
     */
    fun initLocation(locationChangeListener: LocationDisplay.LocationChangedListener){
        // Must run before startLocation or stopLocation can have any effect. Each call adds the
        // listener again, so repeated calls register it more than once.
        this.locationDisplay = mapView.getLocationDisplay()
        this.locationDisplay!!.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER)  //设置中心位置
        locationDisplay!!.addLocationChangedListener(locationChangeListener)
        startLocation()
    }
    fun startLocation(){
            if(this.locationDisplay != null){
                // Starts asynchronously; location updates then reach the listener added in
                // initLocation, and the view recenters on them.
                this.locationDisplay!!.startAsync()
            }
    }
    fun stopLocation(){
        if(this.locationDisplay != null){
            this.locationDisplay!!.stop()
        }
    }
    fun setMapCenterPoint(point:Point?){
        if(point != null){
            // A null point moves nothing and only shows a failure toast.
            mapView.setViewpointCenterAsync(point)
        }
        else{
            ToastUtil.show("位置获取失败");
        }
    }
    fun setMapCenterPoint(point:Point?,scale:Double){

        if(point != null){

            // Centers on point at the given scale; a null point only shows the same failure toast.
            mapView!!.setViewpointCenterAsync(point,scale)
        }
        else{
            ToastUtil.show("位置获取失败");
        }
    }
    fun getGraphicOverlay():GraphicsOverlay{
        // Returns a new dynamic-mode overlay on every call, not yet attached to the view; pass it
        // to addGraphicOverlay to show it.
        return GraphicsOverlay(GraphicsOverlay.RenderingMode.DYNAMIC)
    }

    fun addGraphicOverlay(vararg graphicsOverlays: GraphicsOverlay){
        for(g in graphicsOverlays){
            // Adds each overlay to the view in argument order; passing no arguments changes
            // nothing.
            getMapView().graphicsOverlays.add(g)
        }
    }
    fun onResume() {
        mapView.resume()
    }

    fun onPause() {
        mapView.pause()
    }

    fun onDestroy() {
        // Location display is stopped before the view is disposed, which leaves this instance's
        // view unusable afterwards.
        stopLocation()
        mapView.dispose()
    }

}
