/*
 * A suspend function object that, on the Default dispatcher, empties the typhoon path and point
 * overlays, makes both visible, and then has MapUtils draw the supplied path items ending at the
 * given last point into them.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.TyphoonPathBean
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataUtilsLoadTyphoonGeoPathDetailsClosure(
    private val typhoonPathOverlay: GraphicsOverlay?,
    private val typhoonPointOverlay: GraphicsOverlay?,
    private val activity: FragmentActivity,
    private val lastPoint: Point,
    private val dataLst: List<TyphoonPathBean.TyphoonPathItemBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default) {
            // Both overlays must be non-null here, because the !! throws a NullPointerException
            // otherwise; after these checks, the following lines can use the overlays directly
            // through smart casts.
            typhoonPathOverlay!!.graphics.clear()
            typhoonPointOverlay!!.graphics.clear()
            typhoonPathOverlay.isVisible = true
            typhoonPointOverlay.isVisible = true
            MapUtils.drawableTyphoonPath(activity, lastPoint, dataLst, typhoonPointOverlay, typhoonPathOverlay)
        }
    }
}
