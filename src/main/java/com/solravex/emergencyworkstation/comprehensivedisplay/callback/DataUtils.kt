/*
 * Places map markers for flood, rain, water-level, wind, bathing-place, typhoon, personnel and
 * work-card data onto ArcGIS graphics overlays. Every public loader starts a coroutine in the
 * activity's lifecycleScope and returns its Job, so the work is cancelled when that activity is
 * destroyed. Most loaders pass their whole body to a separate closure class, and only the
 * bathing-place loader is written out here. The object also holds typhoonLogoLst and
 * typhoonPosition, which live for the whole process because the object is a singleton.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.BathPlacePointBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.solravex.emergencyworkstation.map.FragmentAppMap
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.privevio.entity.FloodPreRainPointData
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suppresses the lint warning about static fields. Anything held here outlives any single
 * activity.
 */
@SuppressLint("StaticFieldLeak")
object DataUtils {

    /**
     * Declared as var on the singleton, so any caller can replace the list as well as change its
     * contents.
     */
    var typhoonLogoLst: MutableList<Graphic> = ArrayList()
    /**
     * Starts at 0 and keeps its value between calls until something sets it again.
     */
    var typhoonPosition: Int = 0

    /**
     * Returns the launched Job, so the caller can cancel this load or join it.
     */
    fun loadRainDatas(
        activity: FragmentActivity,
        dataLst: List<FloodPreRainPointData>,
        graphicsOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadRainDatasClosure(dataLst, activity, graphicsOverlay))


    fun loadWaterDatas(
        activity: FragmentActivity,
        dataLst: List<FloodPreWaterPointData>,
        dataGraphic: GraphicsOverlay
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadWaterDatasClosure(dataLst, activity, dataGraphic))


    fun loadWaterLevelDatas(
        activity: FragmentActivity,
        dataLst: List<FloodWaterMonitorSet>,
        graphicsOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadWaterLevelDatasClosure(dataLst, activity, graphicsOverlay))


    fun loadBathPlacePointDatas(
        activity: FragmentActivity,
        dataLst: List<BathPlacePointBean>,
        graphicsOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch {
        // Runs the loop on the Default dispatcher instead of the main thread, and adds graphics to
        // the overlay from there.
        withContext(Dispatchers.Default) {
            if (dataLst.isNotEmpty()) {
                dataLst.forEach {
                    if (it.attr.lat != null && !TextUtils.isEmpty(it.attr.lat) && it.attr.lat.toDouble() > 0 &&
                        !TextUtils.isEmpty(it.attr.lon)
                    ) {
                        // Stores the whole attr object as JSON inside the graphic, labels it with
                        // attr.name, and uses the bath_place_point drawable and color_yc styling.
                        val graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            it.attr.lat.toDouble(), it.attr.lon.toDouble(),
                            GsonUtils.toJsonString(it.attr), "bath_place_point", "bath_place_point",
                            it.attr.name, "", R.drawable.bath_place_point_bg, R.color.color_yc,
                            R.string.icon_text_round, R.color.color_yc
                        )
                        // Sets visibility explicitly so the marker appears as soon as it is added.
                        graphic.isVisible = true
                        graphicsOverlay.graphics.add(graphic)
                    }
                }
            }
        }
    }

    fun loadTyphoonPathDetails(
        activity: FragmentActivity,
        mapFragment: FragmentAppMap,
        timer: Timer?,
        dataLst: List<TyphoonPathBean.TyphoonPathItemBean>,
        typhoonPathOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch(
        block = DataUtilsLoadTyphoonPathDetailsClosure(typhoonPathOverlay, dataLst, mapFragment, activity, timer)
    )

    /**
     * The !! is evaluated while the closure is built, before launch. A null lastPoint therefore
     * throws on the calling thread and no coroutine starts.
     */
    fun loadTyphoonGeoPathDetails(
        activity: FragmentActivity,
        lastPoint: Point?,
        dataLst: List<TyphoonPathBean.TyphoonPathItemBean>,
        typhoonPathOverlay: GraphicsOverlay,
        typhoonPointOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch(
        block = DataUtilsLoadTyphoonGeoPathDetailsClosure(
            typhoonPathOverlay, typhoonPointOverlay,
            activity, lastPoint!!, dataLst
        )
    )

    // Toggles the typhoon logo every 300 ms
    internal fun showTyphoonLogo(timer: Timer?) {
        // A null timer schedules nothing. The first run is immediate, and java.util.Timer runs its
        // tasks on its own background thread, not the main thread.
        timer?.schedule(DataUtilsShowTyphoonLogoInlinedTimerTaskClosure(), 0, 300)
    }

    /**
     * Applies the same flag to every graphic in the list, and an empty list changes nothing.
     */
    internal fun setGraphicVis(isVis: Boolean, graphicLst: List<Graphic>) {
        graphicLst.forEach {
            it.isVisible = isVis
        }
    }

    fun loadFloodPersonnelDatas(
        activity: FragmentActivity,
        ryOverlay: GraphicsOverlay,
        userLst: List<UserInfoLocationBean>
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadFloodPersonnelDatasClosure(userLst, activity, ryOverlay))

    fun loadfloodWindPointDatas(
        activity: FragmentActivity,
        dataLst: List<FloodPreWindPoint>,
        graphicsOverlay: GraphicsOverlay
    ) = activity.lifecycleScope.launch(
        block = DataUtilsLoadfloodWindPointDatasClosure(dataLst, activity, graphicsOverlay)
    )


    fun loadWorkCardDatas(
        activity: FragmentActivity,
        ryOverlay: GraphicsOverlay,
        userLst: List<WorkCardBean>
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadWorkCardDatasClosure(userLst, activity, ryOverlay))

    /**
     * Takes no data list, only the overlay and the activity, which are handed to the closure.
     */
    fun loadFloodPointDatas(
        activity: FragmentActivity,
        graphicsOverlay: GraphicsOverlay,
    ) = activity.lifecycleScope.launch(block = DataUtilsLoadFloodPointDatasClosure(graphicsOverlay, activity))

    fun loadCensusDatas(
        activity: FragmentActivity,
        graphicsOverlay: GraphicsOverlay,
    ) = activity.lifecycleScope.launch {
        // The closure instance itself is the suspend block that runs on the Default dispatcher.
        withContext(Dispatchers.Default, DataUtilsLoadCensusDatasClosure1x1(graphicsOverlay, activity))
    }


    /**
     * Builds the attribute map attached to a graphic. Each argument is stored under its own key,
     * and a null argument still creates the key with a null value.
     */
    internal fun getAttributesMap(
        title: String?, data: String?, type: String?, id: String?, name: String?,
        fzr: String?, lxdh: String?
    ): HashMap<String, Any?> {
        val attributes: HashMap<String, Any?> =
            HashMap()
        attributes["data"] = data
        // Fixed at 55 whatever the arguments are.
        attributes["dataType"] = 55
        attributes["type"] = type
        attributes["id"] = id
        attributes["title"] = title
        attributes["name"] = name
        attributes["fzr"] = fzr
        attributes["lxdh"] = lxdh
        // A new map is built on every call, so one caller changing it does not affect another.
        return attributes
    }



}
