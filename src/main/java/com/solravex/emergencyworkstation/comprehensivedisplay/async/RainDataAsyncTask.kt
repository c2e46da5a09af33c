/*
 * Builds rain-point markers off the main thread, fills the given GraphicsOverlay with them, then
 * notifies a callback. doInBackground walks dataLst and turns each item that has a positive
 * latitude and a rainType from 0 to 7 into one graphic via MapUtils.getTheCustomGraphic, which
 * gets the item as JSON, a per-type tag and per-type drawable and color resources. The overlay
 * passed in is filled in place, and the Boolean result carries no information. Once the loop ends,
 * onPostExecute runs on the main thread and calls back.loadBack, so the caller learns that the
 * overlay has been populated.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.async

import android.os.AsyncTask

import androidx.fragment.app.FragmentActivity

import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataLoadBack
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.privevio.entity.FloodPreRainPointData

/**
 * The activity is handed to every getTheCustomGraphic call. dataLst is only read, never changed,
 * and back is invoked once per execution after the loop finishes.
 */
class RainDataAsyncTask(
    private val activity: FragmentActivity,
    private val graphicsOverlay: GraphicsOverlay,
    private val dataLst: List<FloodPreRainPointData>,
    private val back: DataLoadBack
) : AsyncTask<Void?, Void?, Boolean>() {

    /**
     * params is ignored, and all input comes from the constructor. If dataLst is empty, nothing is
     * added, but true is still returned and the callback still fires.
     */
    override fun doInBackground(vararg params: Void?): Boolean {
        if (dataLst.isNotEmpty()) {
            for (item in dataLst.iterator()) {
                // Only a latitude check filters coordinates, and lng is not checked. An item with
                // lat 0.0 or -12.5 adds nothing, while lat 30.2 with any lng is drawn.
                if (item.lat > 0) {
                    // Each branch differs only in its tag string, background drawable and the two
                    // color ids. Any rainType outside 0..7 (for example 8 or -1) matches no
                    // branch, so that item is dropped without error.
                    when (item.rainType) {
                        0 -> {
                            // The whole item is serialized with GsonUtils into the graphic, and
                            // every type shares "key_rain" and R.string.icon_text_round. The label
                            // inputs are pointName and rainValue.toString(), so a rainValue of
                            // 12.5 is passed as "12.5".
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_wy",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_wy_bg,
                                R.color.black,
                                R.string.icon_text_round,
                                R.color.black
                            )
                            // Exactly one graphic is added per qualifying item, in the same order
                            // as dataLst.
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 1 uses the "rain_xy" tag and uses color_xy for both color
                        // arguments. Type 0 instead uses black for both.
                        1 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_xy",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_xy_bg,
                                R.color.color_xy,
                                R.string.icon_text_round,
                                R.color.color_xy
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 2 follows the same pattern with the "rain_zy" tag, drawable and
                        // color.
                        2 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_zy",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_zy_bg,
                                R.color.color_zy,
                                R.string.icon_text_round,
                                R.color.color_zy
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 3 uses the "rain_dy" tag, drawable and color.
                        3 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_dy",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_dy_bg,
                                R.color.color_dy,
                                R.string.icon_text_round,
                                R.color.color_dy
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 4 uses the "rain_by" tag, drawable and color.
                        4 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_by",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_by_bg,
                                R.color.color_by,
                                R.string.icon_text_round,
                                R.color.color_by
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 5 uses the "rain_dby" tag, drawable and color.
                        5 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_dby",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_dby_bg,
                                R.color.color_dby,
                                R.string.icon_text_round,
                                R.color.color_dby
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 6 uses the "rain_tdby" tag, drawable and color.
                        6 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_tdby",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_tdby_bg,
                                R.color.color_tdby,
                                R.string.icon_text_round,
                                R.color.color_tdby
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                        // Type 7 is the highest value that is handled, with the "rain_dlsqjy" tag,
                        // drawable and color. Any type above it is ignored by the when.
                        7 -> {
                            val graphic = MapUtils.getTheCustomGraphic(
                                activity,
                                item.lat,
                                item.lng,
                                GsonUtils.toJsonString(item),
                                "key_rain",
                                "rain_dlsqjy",
                                item.pointName,
                                item.rainValue.toString(),
                                R.drawable.rain_dlsqjy_bg,
                                R.color.color_dlsqjy,
                                R.string.icon_text_round,
                                R.color.color_dlsqjy
                            )
                            graphicsOverlay.graphics.add(graphic)
                        }
                    }
                }
            }
        }
        // The method returns true on every path, whether zero or all items were drawn, so a caller
        // cannot tell these cases apart from the result.
        return true
    }

    /**
     * AsyncTask calls this on the main thread after doInBackground returns, and result is not
     * examined here.
     */
    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        // The callback is unconditional, so the caller is notified even when no graphics were
        // added. Any work that depends on the overlay contents should go in loadBack.
        back.loadBack()
    }
}
