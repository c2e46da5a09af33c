/*
 * Turns a list of rain readings into styled map markers. invoke starts an async job in the given
 * scope on the Default dispatcher, keeps readings with a positive latitude, picks a style from
 * rainType and adds each built graphic to graphicsOverlay in list order. Every branch calls
 * MapUtils.getTheCustomGraphic with the same argument layout and differs only in the style name,
 * background drawable and color resources. The Deferred that async returns is not kept, so invoke
 * returns once the job is started rather than when the markers are in place.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.privevio.entity.FloodPreRainPointData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Holds the readings, the activity passed on to MapUtils and the overlay that receives the
 * markers; only the overlay's graphics list is changed.
 */
internal class DataUtilsLoadRainDatasClosure(
    private val dataList: List<FloodPreRainPointData>,
    private val activity: FragmentActivity,
    private val graphicsOverlay: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This is async in the caller's scope rather than withContext, so the loop runs at the
        // same time as whatever follows the call, and the scope's own cancellation and error
        // handling apply to it.
        scope.async(Dispatchers.Default){
            if(dataList.isNotEmpty()){
                dataList.forEach {
                    // Only the latitude is checked: a reading with lat 0.0 or any negative value
                    // is dropped entirely, while lng is passed on unchecked.
                    if(it.lat>0){
                        // rainType selects one of eight styles, 0 through 7. For example, a
                        // reading with rainType 2 gets style name "rain_zy", background rain_zy_bg
                        // and color color_zy, while a value such as 8 or -1 falls into the empty
                        // else and draws nothing.
                        when(it.rainType){
                            0->{
                                // The arguments, in order, are: activity, lat, lng, the whole
                                // reading serialized by GsonUtils, the fixed key "key_rain", the
                                // style name, the point name, rainValue as text, the background
                                // drawable, a color, the shared icon_text_round string and the
                                // color again. Style 0 uses R.color.black in both color slots,
                                // where the other styles use their own color.
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_wy",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_wy_bg,
                                    R.color.black,
                                    R.string.icon_text_round,
                                    R.color.black
                                )
                                // Each graphic is appended at once from the Default dispatcher
                                // thread, one per kept reading. Nothing clears earlier graphics,
                                // so running invoke twice on the same overlay adds the markers
                                // twice.
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            1->{
                                // Styles 1 to 7 all follow one pattern: for a suffix such as xy,
                                // the style name is rain_xy, the drawable is rain_xy_bg and both
                                // color slots use color_xy.
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_xy",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_xy_bg,
                                    R.color.color_xy,
                                    R.string.icon_text_round,
                                    R.color.color_xy
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            2->{
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_zy",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_zy_bg,
                                    R.color.color_zy,
                                    R.string.icon_text_round,
                                    R.color.color_zy
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            3->{
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_dy",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_dy_bg,
                                    R.color.color_dy,
                                    R.string.icon_text_round,
                                    R.color.color_dy
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            4->{
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_by",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_by_bg,
                                    R.color.color_by,
                                    R.string.icon_text_round,
                                    R.color.color_by
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            5->{
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_dby",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_dby_bg,
                                    R.color.color_dby,
                                    R.string.icon_text_round,
                                    R.color.color_dby
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            6->{
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_tdby",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_tdby_bg,
                                    R.color.color_tdby,
                                    R.string.icon_text_round,
                                    R.color.color_tdby
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            7->{
                                // Style 7 is the highest value handled. A new rainType needs its
                                // own branch with matching drawable and color resources, or it
                                // falls to the else and is not drawn.
                                val theCustomGraphic = MapUtils.getTheCustomGraphic(
                                    activity,
                                    it.lat,
                                    it.lng,
                                    GsonUtils.toJsonString(it),
                                    "key_rain",
                                    "rain_dlsqjy",
                                    it.pointName,
                                    it.rainValue.toString(),
                                    R.drawable.rain_dlsqjy_bg,
                                    R.color.color_dlsqjy,
                                    R.string.icon_text_round,
                                    R.color.color_dlsqjy
                                )
                                graphicsOverlay.graphics.add(theCustomGraphic)
                            }
                            else->{}
                        }
                    }
                }
            }
        }
    }
}
