/*
 * Turns a list of wind-disaster points into hidden round map graphics on a background thread, then
 * reports completion through the callback. doInBackground builds one graphic per usable point and
 * adds it to the shared overlay. onPostExecute runs only after every graphic has been added, so
 * the callback sees the overlay already filled.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.async

import android.os.AsyncTask
import androidx.fragment.app.FragmentActivity
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWindPoint
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataLoadBack
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.google.gson.Gson
import java.util.HashMap

/**
 * 功能描述：风灾信息的加载
 */
class WindDataAsyncTask(private val activity: FragmentActivity,
                        private val graphicsOverlay: GraphicsOverlay,
                        private val dataLst: List<FloodPreWindPoint>,
                        private val back: DataLoadBack): AsyncTask<Void,Void,Boolean>() {
    override fun doInBackground(vararg params: Void?): Boolean {

        if (dataLst.isNotEmpty()){
            dataLst.forEach {
                // Points with latitude at or below zero or with no wind level are skipped, so a
                // point at latitude 0.0 never gets a graphic.
                if (it.lat > 0.0 && it.windLevel != null){
                    val level = it.windLevel
                    val value = level.level
                    // Each graphic carries the whole point as JSON under "data", the fixed type
                    // "fqxx", and a wind-level bucket under "childKey".
                    val attach = HashMap<String,Any>()
                    attach["data"] = Gson().toJson(it)
                    attach["type"] = "fqxx"
                    val point = Point(it.lng,it.lat)
                    // For an integer level, the buckets ≤6, 7, 8–9, 10–11 and ≥12 leave no gap, so
                    // each kept point falls into exactly one of them. For example, level 9 gets
                    // childKey "8-9" and color_eight_nine.
                    if (value <= 6){
                        attach["childKey"] = "0_6"
                        MapUtils.getRoundColorGraphic(activity,point, attach,R.color.color_zero_six)
                            .also { graphic ->
                                graphic.isVisible = false
                                // The graphic is added while hidden, so none of these points shows
                                // on the map until its visibility is changed.
                                graphicsOverlay.graphics.add(graphic)
                            }
                    }else if (value == 7){
                        attach["childKey"] = "7"
                        MapUtils.getRoundColorGraphic(activity,point, attach,R.color.color_seven)
                            .also { graphic ->
                                graphic.isVisible = false
                                graphicsOverlay.graphics.add(graphic)
                            }

                    }else if (value in 8..9){
                        attach["childKey"] = "8-9"
                        MapUtils.getRoundColorGraphic(activity,point, attach,R.color.color_eight_nine)
                            .also { graphic ->
                                graphic.isVisible = false
                                graphicsOverlay.graphics.add(graphic)
                            }
                    }else if (value in 10..11){
                        attach["childKey"] = "10-11"
                        MapUtils.getRoundColorGraphic(activity,point, attach,R.color.color_ten_eleven)
                            .also { graphic ->
                                graphic.isVisible = false
                                graphicsOverlay.graphics.add(graphic)
                            }
                    }else if (value >= 12){
                        attach["childKey"] = "12"
                        MapUtils.getRoundColorGraphic(activity,point, attach,R.color.color_twelve)
                            .also { graphic ->
                                graphic.isVisible = false
                                graphicsOverlay.graphics.add(graphic)
                            }
                    }
                }
            }
        }
        // Every run returns true, whether or not any point was added.
        return true
    }

    override fun onPostExecute(result: Boolean) {
        super.onPostExecute(result)
        // Runs on the UI thread after doInBackground returns, once all graphics are in the
        // overlay.
        back.loadBack()
    }
}
