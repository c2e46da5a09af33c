/*
 * Draws one personnel marker per work-card record onto the given ArcGIS graphics overlay. It runs
 * as a suspending function object, so a caller can launch it inside a coroutine.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.solravex.emergencyworkstation.datasync.bean.WorkCardBean
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 工牌实时位置:画人员点位
internal class DataUtilsLoadWorkCardDatasClosure(
    private val userList: List<WorkCardBean>,
    private val activity: FragmentActivity,
    private val overlay: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loop runs on the Default dispatcher. When MapUtils returns no graphic for a record,
        // that record is skipped instead of being added as a null entry.
        withContext(Dispatchers.Default) {
            userList.forEach {
                val drawablePersonnelGraphic = MapUtils.drawablePersonnelGraphic(activity, it)
                if (drawablePersonnelGraphic != null) {
                    overlay.graphics.add(drawablePersonnelGraphic)
                }
            }
        }
    }
}
