/*
 * Adds one hidden marker graphic per water-level monitoring record to an overlay supplied by the
 * caller, working on a worker thread, and then calls the DataLoadBack. Each record's status picks
 * the drawable, colours and icon text. Its name and the value of its floodWaterMonitorData become
 * the two text arguments to MapUtils.getTheCustomGraphic, and the record itself goes in as Gson
 * JSON under "key_water_data". Every graphic starts invisible, so it appears only once its
 * visibility is switched on.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.async

import android.os.AsyncTask
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataLoadBack
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay

class WaterLevelDataAsyncTask(activity: FragmentActivity, private val graphicsOverlay: GraphicsOverlay, private val dataLst: List<FloodWaterMonitorSet>, back: DataLoadBack) :
    AsyncTask<Void, Void, Boolean>() {
    private val activity: FragmentActivity
    private val back: DataLoadBack

    init {
        this.activity = activity
        this.back = back
    }

    /**
     * There is no coordinate check here: each record is placed at whatever lat and lng it carries,
     * with no range filtering.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        if (!dataLst.isEmpty()) {
            for (floodWaterMonitorSet in dataLst) {
                val name: String
                val value: String
                // TextUtils.isEmpty treats null and "" alike, so both get the fixed placeholder
                // label.
                if (TextUtils.isEmpty(floodWaterMonitorSet.name)) {
                    name = "未知"
                } else {
                    name = floodWaterMonitorSet.name ?: "0"
                }

                // A record without monitor data shows "0" instead of being skipped.
                if (floodWaterMonitorSet.floodWaterMonitorData != null) {
                    value = floodWaterMonitorSet.floodWaterMonitorData?.value.toString()
                } else {
                    value = "0"
                }

                // Statuses 0 to 3 each draw one marker; any other status adds nothing for that
                // record.
                when (floodWaterMonitorSet.status) {
                    0 -> {
                        val graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            floodWaterMonitorSet.lat,
                            floodWaterMonitorSet.lng,
                            GsonUtils.toJsonString(floodWaterMonitorSet),
                            "key_water_data",
                            "swxx_zx",
                            name,
                            value,
                            R.drawable.swxx_zx_bg,
                            R.color.gis_swxx_zx,
                            R.string.icon_text_round,
                            R.color.gis_swxx_zx
                        )
                        // The graphic is added hidden; nothing in this task makes it visible.
                        graphic.isVisible = false
                        graphicsOverlay.graphics.add(graphic)
                    }
                    1 -> {
                        val graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            floodWaterMonitorSet.lat,
                            floodWaterMonitorSet.lng,
                            GsonUtils.toJsonString(floodWaterMonitorSet),
                            "key_water_data",
                            "swxx_lx",
                            name,
                            value,
                            R.drawable.swxx_lx_bg,
                            R.color.gis_swxx_lx,
                            R.string.icon_text_round,
                            R.color.gis_swxx_lx
                        )
                        graphic.isVisible = false
                        graphicsOverlay.graphics.add(graphic)
                    }
                    2 -> {
                        val graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            floodWaterMonitorSet.lat,
                            floodWaterMonitorSet.lng,
                            GsonUtils.toJsonString(floodWaterMonitorSet),
                            "key_water_data",
                            "swxx_gj",
                            name,
                            value,
                            R.drawable.swxx_gj_bg,
                            R.color.gis_swxx_gj,
                            R.string.icon_text_gj,
                            R.color.gis_swxx_gj
                        )
                        graphic.isVisible = false
                        graphicsOverlay.graphics.add(graphic)
                    }
                    // Status 3 reuses the swxx_gj_bg drawable and gis_swxx_gj colour of status 2.
                    // It differs only in using icon_text_gz and gis_swxx_gz as the last colour.
                    3 -> {
                        val graphic = MapUtils.getTheCustomGraphic(
                            activity,
                            floodWaterMonitorSet.lat,
                            floodWaterMonitorSet.lng,
                            GsonUtils.toJsonString(floodWaterMonitorSet),
                            "key_water_data",
                            "swxx_gz",
                            name,
                            value,
                            R.drawable.swxx_gj_bg,
                            R.color.gis_swxx_gj,
                            R.string.icon_text_gz,
                            R.color.gis_swxx_gz
                        )
                        graphic.isVisible = false
                        graphicsOverlay.graphics.add(graphic)
                    }
                }

            }
        }
        // Always true; an empty list still reaches onPostExecute.
        return true
    }

    /**
     * Calls back unconditionally once the background work completes; a cancelled task goes to
     * onCancelled instead and skips this.
     */
    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        back.loadBack()
    }
}
