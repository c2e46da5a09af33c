/*
 * A suspend function object that adds one map marker per water monitoring point to a graphics
 * overlay. Each point's status picks a style of key, background, colour, icon text and icon
 * colour; unknown statuses are skipped, and each marker also carries the point as JSON under
 * key_water_data.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.bean.FloodWaterMonitorSet
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 水位信息点位:按状态(在线、离线、告警、故障)画标注
internal class DataUtilsLoadWaterLevelDatasClosure(
    private val dataList: List<FloodWaterMonitorSet>,
    private val activity: FragmentActivity,
    private val graphicsOverlay: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Builds the graphics off the main thread, on the Default dispatcher.
        withContext(Dispatchers.Default) {
            dataList.forEach {
                // Null or empty names show as 未知, so the label is never blank.
                val name = if (it.name.isNullOrEmpty()) "未知" else it.name!!
                // A missing latest reading shows as "0"; a reading of 2.5 shows as "2.5".
                val value = it.floodWaterMonitorData?.value?.toString() ?: "0"
                // Status 3 reuses the alarm background and colour but has its own icon text and
                // icon colour; any other code hits return@forEach and draws nothing.
                val style: Array<Any> = when (it.status) {
                    0 -> arrayOf<Any>("swxx_zx", R.drawable.swxx_zx_bg, R.color.gis_swxx_zx, R.string.icon_text_round, R.color.gis_swxx_zx)
                    1 -> arrayOf<Any>("swxx_lx", R.drawable.swxx_lx_bg, R.color.gis_swxx_lx, R.string.icon_text_round, R.color.gis_swxx_lx)
                    2 -> arrayOf<Any>("swxx_gj", R.drawable.swxx_gj_bg, R.color.gis_swxx_gj, R.string.icon_text_gj, R.color.gis_swxx_gj)
                    3 -> arrayOf<Any>("swxx_gz", R.drawable.swxx_gj_bg, R.color.gis_swxx_gj, R.string.icon_text_gz, R.color.gis_swxx_gz)
                    else -> return@forEach
                }
                graphicsOverlay.graphics.add(
                    MapUtils.getTheCustomGraphic(
                        activity, it.lat, it.lng, GsonUtils.toJsonString(it), "key_water_data", style[0] as String,
                        name, value, style[1] as Int, style[2] as Int, style[3] as Int, style[4] as Int
                    )
                )
            }
        }
    }
}
