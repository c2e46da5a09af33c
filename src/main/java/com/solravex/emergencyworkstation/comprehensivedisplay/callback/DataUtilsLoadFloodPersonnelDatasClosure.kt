/*
 * Draws markers for a filtered set of personnel on the map. invoke switches to the Default
 * dispatcher, walks userList in order, builds one graphic per kept user through
 * MapUtils.drawablePersonnelGraphic and appends it to the shared overlay.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataUtilsLoadFloodPersonnelDatasClosure(
    private val userList: List<UserInfoLocationBean>,
    private val activity: FragmentActivity,
    private val overlay: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default){
            userList.forEach {
                // only emergency workers and flood control inspectors are drawn
                if(!(it.userInfo.post == "emergency_workers" || it.userInfo.post == "flood_control_inspector")){
                    // return@forEach skips only this user; the loop goes on with the next one.
                    return@forEach
                }
                val drawablePersonnelGraphic = MapUtils.drawablePersonnelGraphic(activity, it.userInfo)
                // A user whose graphic comes back null is skipped with no error, so the overlay
                // can get fewer markers than there are kept users.
                if(drawablePersonnelGraphic != null){
                    overlay.graphics.add(drawablePersonnelGraphic)
                }
            }
        }
    }
}
