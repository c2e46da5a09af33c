/*
 * Turns a list of flood water points into map markers and appends them to a given ArcGIS graphics
 * overlay. The class is itself a suspend function taking a CoroutineScope, so an instance can be
 * passed wherever such a block is expected. Its one method starts the marker building in a child
 * coroutine on Dispatchers.Default and does not wait for it. For each point, the water type picks
 * the branch and the water potential picks the drawable, colours and second key passed to
 * MapUtils.getTheCustomGraphic, which also receives the point serialized to JSON by GsonUtils. The
 * overlay is only ever appended to, so running the same instance twice adds every marker twice.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodPreWaterPointData
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Holds the points to draw, the activity passed to MapUtils for building each graphic, and the
 * overlay that receives the graphics. All three are fixed at construction, so drawing another list
 * or using another overlay needs a new instance.
 */
internal class DataUtilsLoadWaterDatasClosure(
    private val dataLst: List<FloodPreWaterPointData>,
    private val activity: FragmentActivity,
    private val dataGraphic: GraphicsOverlay
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns as soon as async has started the child coroutine, so on return the caller cannot
     * tell whether any marker has been added yet. The Deferred created here is not stored or
     * awaited.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Dispatchers.Default moves the JSON serialization and graphic construction off the
        // calling thread. The child belongs to the given scope, so cancelling that scope also
        // cancels the marker loop.
        scope.async(Dispatchers.Default) {
            // Local alias only; every add below goes to the same overlay instance passed to the
            // constructor.
            val overlay = dataGraphic
            // An empty list leaves the overlay untouched; the loop below would also do nothing, so
            // this check only skips it.
            if (dataLst.isNotEmpty()) {
                // Points are handled in list order and each adds at most one marker, so the
                // overlay grows by no more than dataLst.size graphics.
                for (childrenBean in dataLst) {
                    // Points without a positive latitude, unknown water types and unknown potentials add no marker
                    if (childrenBean.lat > 0) {
                        // Only types 1, 2, 3 and 7 have branches, so any other waterType matches
                        // nothing and the point is skipped. Types 1, 2 and 3 follow one pattern.
                        // They differ in the string resource passed as the second-to-last argument
                        // (icon_text_z, icon_text_p, icon_text_l) and in their fallback for a
                        // missing potential.
                        when (childrenBean.waterType) {
                            // Type 2 passes R.string.icon_text_p in every case, including the
                            // fallback.
                            2 -> {
                                // Starts as null, so a potential other than "4", "5" or "6" leaves
                                // it null and the guard below adds nothing.
                                var pictureMarkerSymbol: Graphic? = null
                                // TextUtils.isEmpty is true for both null and "", so either value
                                // takes the else branch and gets the default marker instead of
                                // being skipped.
                                if (!TextUtils.isEmpty(childrenBean.waterPotential)) {
                                    // Matching is exact string equality. For example, "5" gives
                                    // the second key water_czc, drawable water_czc_bg and
                                    // color_czc for both colour arguments, while a value such as
                                    // "7" or " 4" matches no case.
                                    when (childrenBean.waterPotential) {
                                        "4" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_cxq",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_cxq_bg,
                                            R.color.color_cjjx,
                                            R.string.icon_text_p,
                                            R.color.color_cjjx
                                        )
                                        "5" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_czc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_czc_bg,
                                            R.color.color_czc,
                                            R.string.icon_text_p,
                                            R.color.color_czc
                                        )
                                        "6" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_zc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_z_bg,
                                            R.color.gis_blue_color,
                                            R.string.icon_text_p,
                                            R.color.gis_blue_color
                                        )
                                    }
                                } else {
                                    // For type 2, a missing potential gets exactly the same
                                    // arguments as potential "6", so the two are drawn alike.
                                    pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                        activity,
                                        childrenBean.lat,
                                        childrenBean.lng,
                                        GsonUtils.toJsonString(childrenBean),
                                        "key_water",
                                        "water_zc",
                                        childrenBean.pointName,
                                        "${childrenBean.`val`}",
                                        R.drawable.water_z_bg,
                                        R.color.gis_blue_color,
                                        R.string.icon_text_p,
                                        R.color.gis_blue_color
                                    )
                                }
                                // Null here only when the potential was non-empty but matched none
                                // of the three cases.
                                if (pictureMarkerSymbol != null) {
                                    overlay.graphics.add(pictureMarkerSymbol)
                                }
                            }
                            // Type 3 matches type 2 argument for argument except for
                            // R.string.icon_text_l. For example, a type 3 point with potential "4"
                            // still gets water_cxq, water_cxq_bg and color_cjjx.
                            3 -> {
                                var pictureMarkerSymbol: Graphic? = null
                                if (!TextUtils.isEmpty(childrenBean.waterPotential)) {
                                    when (childrenBean.waterPotential) {
                                        "4" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_cxq",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_cxq_bg,
                                            R.color.color_cjjx,
                                            R.string.icon_text_l,
                                            R.color.color_cjjx
                                        )
                                        "5" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_czc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_czc_bg,
                                            R.color.color_czc,
                                            R.string.icon_text_l,
                                            R.color.color_czc
                                        )
                                        "6" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_zc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_z_bg,
                                            R.color.gis_blue_color,
                                            R.string.icon_text_l,
                                            R.color.gis_blue_color
                                        )
                                    }
                                } else {
                                    // As in type 2, an empty or null potential reuses the
                                    // potential "6" arguments, here with icon_text_l.
                                    pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                        activity,
                                        childrenBean.lat,
                                        childrenBean.lng,
                                        GsonUtils.toJsonString(childrenBean),
                                        "key_water",
                                        "water_zc",
                                        childrenBean.pointName,
                                        "${childrenBean.`val`}",
                                        R.drawable.water_z_bg,
                                        R.color.gis_blue_color,
                                        R.string.icon_text_l,
                                        R.color.gis_blue_color
                                    )
                                }
                                // Same guard as the other branches: an unmatched non-empty
                                // potential adds nothing.
                                if (pictureMarkerSymbol != null) {
                                    overlay.graphics.add(pictureMarkerSymbol)
                                }
                            }
                            // Type 1 differs from types 2 and 3 in two places. Potential "4"
                            // passes water_z rather than water_cxq as the second key while keeping
                            // the water_cxq_bg drawable and color_cjjx colours. The
                            // empty-potential fallback below also uses different arguments.
                            1 -> {
                                var pictureMarkerSymbol: Graphic? = null
                                if (!TextUtils.isEmpty(childrenBean.waterPotential)) {
                                    when (childrenBean.waterPotential) {
                                        "4" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_z",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_cxq_bg,
                                            R.color.color_cjjx,
                                            R.string.icon_text_z,
                                            R.color.color_cjjx
                                        )
                                        "5" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_czc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_czc_bg,
                                            R.color.color_czc,
                                            R.string.icon_text_z,
                                            R.color.color_czc
                                        )
                                        "6" -> pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                            activity,
                                            childrenBean.lat,
                                            childrenBean.lng,
                                            GsonUtils.toJsonString(childrenBean),
                                            "key_water",
                                            "water_zc",
                                            childrenBean.pointName,
                                            "${childrenBean.`val`}",
                                            R.drawable.water_z_bg,
                                            R.color.gis_blue_color,
                                            R.string.icon_text_z,
                                            R.color.gis_blue_color
                                        )
                                    }
                                } else {
                                    // Unlike the potential "6" case, this fallback passes
                                    // R.drawable.water_zc_bg, and -1 where other branches pass a
                                    // string resource. For example, a type 1 point with a null
                                    // waterPotential gets water_zc, water_zc_bg, gis_blue_color
                                    // and -1.
                                    pictureMarkerSymbol = MapUtils.getTheCustomGraphic(
                                        activity,
                                        childrenBean.lat,
                                        childrenBean.lng,
                                        GsonUtils.toJsonString(childrenBean),
                                        "key_water",
                                        "water_zc",
                                        childrenBean.pointName,
                                        "${childrenBean.`val`}",
                                        R.drawable.water_zc_bg,
                                        R.color.gis_blue_color,
                                        -1,
                                        R.color.gis_blue_color
                                    )
                                }
                                // Null only for a non-empty potential outside "4", "5" and "6".
                                if (pictureMarkerSymbol != null) {
                                    overlay.graphics.add(pictureMarkerSymbol)
                                }
                            }
                            // Type 7 ignores waterPotential and builds exactly one marker per
                            // point with water_wsj, water_wsj_bg and rain_wsj_bg. It passes -1 for
                            // the string resource and R.color.c as the last colour, making it the
                            // only branch whose two colour arguments differ.
                            7 -> {
                                val pictureMarkerSymbol = MapUtils.getTheCustomGraphic(activity,
                                    childrenBean.lat,
                                    childrenBean.lng,
                                    GsonUtils.toJsonString(childrenBean),
                                    "key_water",
                                    "water_wsj",
                                    childrenBean.pointName,
                                    "${childrenBean.`val`}",
                                    R.drawable.water_wsj_bg,
                                    R.color.rain_wsj_bg,
                                    -1,
                                    R.color.c)
                                // Added without the null guard the other branches use, since this
                                // branch has no case that leaves the value unset.
                                overlay.graphics.add(pictureMarkerSymbol)
                            }
                        }
                    }
                }
            }
        }
    }
}
