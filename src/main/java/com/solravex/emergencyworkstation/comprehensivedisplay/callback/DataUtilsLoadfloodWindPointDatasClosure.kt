/*
 * Plots wind-observation points as colored round markers on an ArcGIS overlay, one marker per
 * usable record. Each marker carries attributes: the record serialized as JSON, a fixed type tag,
 * and a band key. The wind level picks both the band key and the marker color.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 风情信息点位:按风力分级画圆点
internal class DataUtilsLoadfloodWindPointDatasClosure(
    private val dataList: List<FloodPreWindPoint>,
    private val activity: FragmentActivity,
    private val graphicsOverlay: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            dataList.forEach {
                // Records with a latitude at or below zero, or with no wind level, are skipped
                // without a marker.
                if (it.lat > 0.0 && it.windLevel != null) {
                    val value = it.windLevel.level
                    val attach = HashMap<String, Any>()
                    attach["data"] = Gson().toJson(it)
                    attach["type"] = "fqxx"
                    // Each branch returns the color and also writes childKey as a side effect. For
                    // example, level 5 gives key 0_6, level 9 gives 8-9, level 11 gives 10-11, and
                    // 12 or higher falls to the else branch with key 12.
                    val color = when {
                        value <= 6 -> R.color.color_zero_six.also { attach["childKey"] = "0_6" }
                        value == 7 -> R.color.color_seven.also { attach["childKey"] = "7" }
                        value in 8..9 -> R.color.color_eight_nine.also { attach["childKey"] = "8-9" }
                        value in 10..11 -> R.color.color_ten_eleven.also { attach["childKey"] = "10-11" }
                        else -> R.color.color_twelve.also { attach["childKey"] = "12" }
                    }
                    // Point takes longitude first and latitude second, as x and y.
                    graphicsOverlay.graphics.add(
                        MapUtils.getRoundColorGraphic(activity, Point(it.lng, it.lat), attach, color)
                    )
                }
            }
        }
    }
}
