/*
 * Redraws a typhoon roaming path on the Default dispatcher. It clears the path overlay and the
 * shared DataUtils logo list and position, then keeps only the items with positive latitude. It
 * centres the map on the first kept point on the main thread, draws the path, and attaches the
 * icons for the last kept point. Finally it passes the timer to DataUtils.showTyphoonLogo. When no
 * item passes the filter, nothing runs after the clearing.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.map.FragmentAppMap
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataUtilsLoadTyphoonPathDetailsClosure(
    private val typhoonPathOverlay: GraphicsOverlay,
    private val dataLst: List<TyphoonPathBean.TyphoonPathItemBean>,
    private val mapFragment: FragmentAppMap,
    private val activity: FragmentActivity,
    private val timer: Timer?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            typhoonPathOverlay.graphics.clear()
            typhoonPathOverlay.isVisible = true
            DataUtils.typhoonLogoLst.clear()
            DataUtils.typhoonPosition = 0

            val pointCollection = PointCollection(SpatialReferences.getWgs84())
            val typhoonPathBeanList: MutableList<TyphoonPathBean.TyphoonPathItemBean> = mutableListOf()
            dataLst.forEach {
                // Each kept item goes into both lists in the same step, so index i of the point
                // collection matches index i of the bean list; an item at exactly 0.0 or below is
                // dropped.
                if (it.latitude > 0.0) {
                    pointCollection.add(it.longitude, it.latitude)
                    typhoonPathBeanList.add(it)
                }
            }

            if (pointCollection.isNotEmpty()) {
                // Only the viewpoint change is switched to the main thread, and the drawing stays
                // on Default.
                withContext(Dispatchers.Main) {
                    mapFragment.getMapView().setViewpointCenterAsync(pointCollection[0], 5.876932E6)
                }
                // 绘制台风漫游路径
                MapUtils.drawableTyphoonPath(activity, pointCollection, typhoonPathBeanList, typhoonPathOverlay)

                // The list is reset again just before filling, and the icons use the same last
                // index in both lists, which is valid because they grew together, e.g. with 3 kept
                // items both use index 2.
                DataUtils.typhoonLogoLst.clear()
                DataUtils.typhoonPosition = 0

                // 关联台风异常气象所有图标
                DataUtils.typhoonLogoLst.addAll(
                    MapUtils.getTyphoonLogoLst(activity, pointCollection[pointCollection.size - 1], typhoonPathBeanList[pointCollection.size - 1])
                )
                typhoonPathOverlay.graphics.addAll(DataUtils.typhoonLogoLst)

                DataUtils.showTyphoonLogo(timer)
            }
        }
    }
}
