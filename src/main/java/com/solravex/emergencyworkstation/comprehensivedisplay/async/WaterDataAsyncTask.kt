/*
 * Turns a list of flood water-point records into custom marker graphics on an ArcGIS graphics
 * overlay, working off the UI thread, and then signals the caller. The caller builds the task with
 * an activity, the target overlay, the records and a DataLoadBack, then runs it. doInBackground
 * walks the records and picks a drawable, a colour pair and the icon text from each record's
 * waterType and waterPotential, and MapUtils.getTheCustomGraphic builds each graphic.
 * onPostExecute then calls loadBack so the caller can react once all graphics have been added. The
 * overlay belongs to the caller and is only appended to, never cleared here, so running the task
 * twice on the same overlay adds each point twice.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.async

import android.os.AsyncTask
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataLoadBack
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay

/**
 * Holds its inputs for a single run; an AsyncTask instance can be executed only once, so each
 * reload needs a new task.
 */
class WaterDataAsyncTask(activity: FragmentActivity, dataGraphic: GraphicsOverlay, dataLst: List<FloodPreWaterPointData>, back: DataLoadBack) :
    AsyncTask<Void, Void, Boolean>() {
    /**
     * Passed to MapUtils.getTheCustomGraphic for every graphic built.
     */
    private val activity: FragmentActivity
    /**
     * Overlay that receives every graphic; it is shared with the caller, which keeps its own
     * reference to it.
     */
    private val dataGraphic: GraphicsOverlay
    private val dataLst: List<FloodPreWaterPointData>
    /**
     * Called from onPostExecute once the background pass has finished.
     */
    private val back: DataLoadBack

    init {
        this.activity = activity
        this.dataGraphic = dataGraphic
        this.dataLst = dataLst
        this.back = back
    }

    /**
     * Runs on a worker thread. Each record with a positive latitude and a waterType of 1, 2, 3 or
     * 7 yields at most one graphic, and anything else is skipped without notice. It always returns
     * true, so the result only matters to the null check in onPostExecute.
     */
    override fun doInBackground(vararg params: Void): Boolean? {
        // An empty list adds nothing but still returns true, so the callback still fires.
        if (!dataLst.isEmpty()) {
            for (floodPreWaterPointData in dataLst) {
                // Points without a positive latitude are not drawn
                if (!(floodPreWaterPointData.lat > 0.0)) {
                    // The check is a negated comparison, so a NaN latitude also fails it and is
                    // skipped, just like 0.0 and negative values; longitude is never checked.
                    continue
                }
                val graphic: Graphic
                // waterType picks the icon text shown with the marker: icon_text_z for 1,
                // icon_text_p for 2, icon_text_l for 3, and none (-1) for 7. Within types 1 to 3,
                // waterPotential picks the drawable and colours.
                when (floodPreWaterPointData.waterType) {
                    1 -> {
                        // A null or empty waterPotential goes to the else branch, which still
                        // draws the point in the gis_blue_color style.
                        if (!TextUtils.isEmpty(floodPreWaterPointData.waterPotential)) {
                            // Only "4", "5" and "6" draw anything; any other non-empty value, for
                            // example "3", leaves the point off the map.
                            when (floodPreWaterPointData.waterPotential) {
                                "4" -> {
                                    // Potential "4" uses the water_cxq_bg drawable with color_cjjx
                                    // for both colour arguments. The whole record goes in as a
                                    // Gson JSON string under the "key_water" key, with pointName
                                    // and val (as text) as the two text arguments.
                                    graphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_z",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_cxq_bg,
                                        R.color.color_cjjx,
                                        R.string.icon_text_z,
                                        R.color.color_cjjx
                                    )
                                    dataGraphic.graphics.add(graphic)
                                }
                                "5" -> {
                                    // Potential "5" swaps in the water_czc_bg drawable and
                                    // color_czc for both colours.
                                    graphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_czc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_czc_bg,
                                        R.color.color_czc,
                                        R.string.icon_text_z,
                                        R.color.color_czc
                                    )
                                    dataGraphic.graphics.add(graphic)
                                }
                                "6" -> {
                                    // Potential "6" uses the water_z_bg drawable in
                                    // gis_blue_color, the same style that types 2 and 3 use when
                                    // waterPotential is empty.
                                    val normalGraphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_zc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_z_bg,
                                        R.color.gis_blue_color,
                                        R.string.icon_text_z,
                                        R.color.gis_blue_color
                                    )
                                    dataGraphic.graphics.add(normalGraphic)
                                }
                            }
                        } else {
                            // Of types 1 to 3, only this branch passes -1 for the icon text and
                            // uses water_zc_bg instead of water_z_bg. As a result, a type-1 point
                            // with no potential is drawn differently from a type-1 point with
                            // potential "6".
                            val normalGraphic = MapUtils.getTheCustomGraphic(
                                activity,
                                floodPreWaterPointData.lat,
                                floodPreWaterPointData.lng,
                                GsonUtils.toJsonString(floodPreWaterPointData),
                                "key_water",
                                "water_zc",
                                floodPreWaterPointData.pointName,
                                floodPreWaterPointData.`val`.toString(),
                                R.drawable.water_zc_bg,
                                R.color.gis_blue_color,
                                -1,
                                R.color.gis_blue_color
                            )
                            dataGraphic.graphics.add(normalGraphic)
                        }
                    }
                    // Type 2 mirrors type 1 but uses icon_text_p. With an empty potential it keeps
                    // the icon text and uses water_z_bg, so it matches its own potential "6" case.
                    2 -> {
                        if (!TextUtils.isEmpty(floodPreWaterPointData.waterPotential)) {
                            when (floodPreWaterPointData.waterPotential) {
                                "4" -> {
                                    graphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_cxq",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_cxq_bg,
                                        R.color.color_cjjx,
                                        R.string.icon_text_p,
                                        R.color.color_cjjx
                                    )
                                    dataGraphic.graphics.add(graphic)
                                }
                                "5" -> {
                                    graphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_czc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_czc_bg,
                                        R.color.color_czc,
                                        R.string.icon_text_p,
                                        R.color.color_czc
                                    )
                                    dataGraphic.graphics.add(graphic)
                                }
                                "6" -> {
                                    val normalGraphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_zc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_z_bg,
                                        R.color.gis_blue_color,
                                        R.string.icon_text_p,
                                        R.color.gis_blue_color
                                    )
                                    dataGraphic.graphics.add(normalGraphic)
                                }
                            }
                        } else {
                            val normalGraphic = MapUtils.getTheCustomGraphic(
                                activity,
                                floodPreWaterPointData.lat,
                                floodPreWaterPointData.lng,
                                GsonUtils.toJsonString(floodPreWaterPointData),
                                "key_water",
                                "water_zc",
                                floodPreWaterPointData.pointName,
                                floodPreWaterPointData.`val`.toString(),
                                R.drawable.water_z_bg,
                                R.color.gis_blue_color,
                                R.string.icon_text_p,
                                R.color.gis_blue_color
                            )
                            dataGraphic.graphics.add(normalGraphic)
                        }
                    }
                    // Type 3 repeats the choices of type 2, using icon_text_l as the icon text.
                    3 -> {
                        if (!TextUtils.isEmpty(floodPreWaterPointData.waterPotential)) {
                            when (floodPreWaterPointData.waterPotential) {
                                "4" -> {
                                    graphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_cxq",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_cxq_bg,
                                        R.color.color_cjjx,
                                        R.string.icon_text_l,
                                        R.color.color_cjjx
                                    )
                                    dataGraphic.graphics.add(graphic)
                                }
                                "5" -> {
                                    // Built exactly like the other potential "5" markers; only the
                                    // local name differs.
                                    val graphic2 = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_czc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_czc_bg,
                                        R.color.color_czc,
                                        R.string.icon_text_l,
                                        R.color.color_czc
                                    )
                                    dataGraphic.graphics.add(graphic2)
                                }
                                "6" -> {
                                    val normalGraphic = MapUtils.getTheCustomGraphic(
                                        activity,
                                        floodPreWaterPointData.lat,
                                        floodPreWaterPointData.lng,
                                        GsonUtils.toJsonString(floodPreWaterPointData),
                                        "key_water",
                                        "water_zc",
                                        floodPreWaterPointData.pointName,
                                        floodPreWaterPointData.`val`.toString(),
                                        R.drawable.water_z_bg,
                                        R.color.gis_blue_color,
                                        R.string.icon_text_l,
                                        R.color.gis_blue_color
                                    )
                                    dataGraphic.graphics.add(normalGraphic)
                                }
                            }
                        } else {
                            val normalGraphic = MapUtils.getTheCustomGraphic(
                                activity,
                                floodPreWaterPointData.lat,
                                floodPreWaterPointData.lng,
                                GsonUtils.toJsonString(floodPreWaterPointData),
                                "key_water",
                                "water_zc",
                                floodPreWaterPointData.pointName,
                                floodPreWaterPointData.`val`.toString(),
                                R.drawable.water_z_bg,
                                R.color.gis_blue_color,
                                R.string.icon_text_l,
                                R.color.gis_blue_color
                            )
                            dataGraphic.graphics.add(normalGraphic)
                        }
                    }
                    // Type 7 ignores waterPotential entirely: every such record with a positive
                    // latitude gets the water_wsj_bg drawable, the rain_wsj_bg colour and no icon
                    // text.
                    7 -> {
                        graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            floodPreWaterPointData.lat,
                            floodPreWaterPointData.lng,
                            GsonUtils.toJsonString(floodPreWaterPointData),
                            "key_water",
                            "water_wsj",
                            floodPreWaterPointData.pointName,
                            floodPreWaterPointData.`val`.toString(),
                            R.drawable.water_wsj_bg,
                            R.color.rain_wsj_bg,
                            -1,
                            R.color.c
                        )
                        // Graphics are appended to the caller's overlay directly from the worker
                        // thread, in list order.
                        dataGraphic.graphics.add(graphic)
                    }
                }
            }
        }
        // Returned even when nothing was drawn; there is no failure result.
        return true
    }

    /**
     * Runs on the main thread after doInBackground, and does not run at all if the task is
     * cancelled.
     */
    override fun onPostExecute(result: Boolean?) {
        super.onPostExecute(result)
        // This is always true here because doInBackground returns true, so loadBack runs after
        // every completed run.
        if (result != null) {
            back.loadBack()
        }
    }
}
