/*
 * Reads ten kinds of flood-control records from the local database and appends a map graphic, or a
 * list of graphics, for each record that has shape data to the given GraphicsOverlay. The class is
 * itself a suspend function of a CoroutineScope, so a caller runs it by invoking the instance; the
 * scope argument is not used inside. Every category follows the same path: load all rows, skip
 * those without a shape, build an attribute map, turn the shape into graphics and add them.
 * Categories run one after another in a fixed order, all through one DAO session.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity

import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.utils.DrawableUtils
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.google.gson.Gson
import com.privevio.DaoUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 从本地数据库读取防汛点位数据，并加载进地图图层中
 */
internal class DataUtilsLoadFloodPointDatasClosure1x1(
    private val graphicsOverlay: GraphicsOverlay,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the categories in order: pier, underpass, team, dangerous house, waterlogging point,
     * warehouse, geologic hazard, construction site, wetland, rainstorm flood. The first seven
     * have no exception handling, so an exception thrown while loading or drawing any of them ends
     * the whole call, and later categories are not drawn. Graphics already added before that point
     * stay in the overlay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Every DAO below comes from this one session, although it is obtained through the flood
        // pier helper.
        val daoSession = DaoUtils.getFloodPierUtils().daoSession
        /*防汛码头*/
        val maDbLst = daoSession.floodPierDao.loadAll()
        // A null or empty result list skips the category without adding anything; the same check
        // guards each category below.
        if (!maDbLst.isNullOrEmpty())
            maDbLst.forEach {
                // Records whose shape is null or empty are skipped, because no geometry can be
                // built for them.
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    // The whole entity is serialized to JSON and kept under "data", so the
                    // complete record travels with the graphic and does not depend on the short
                    // fields below.
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    // Every category writes the same dataType value, 56; "type" is the key that
                    // tells the categories apart.
                    attributes["dataType"] = 56
                    attributes["type"] = "flood_pier"
                    attributes["id"] = it.id
                    // A missing name falls back to "未知" and a missing phone to an empty string;
                    // the same defaults are used in every category.
                    attributes["name"] = it.name ?: "未知"
                    attributes["title"] = "码头"
                    attributes["fzr"] = "未知"
                    attributes["lxdh"] = ""
                    // A pier becomes a single graphic with the pier drawable, so add is used
                    // rather than addAll.
                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.pier
                        )
                    )
                }
            }

        /*下穿通道*/
        val xctdLst = daoSession.floodUnderpassPassageDao.loadAll()
        if (!xctdLst.isNullOrEmpty())
            xctdLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["type"] = "flood_underpass_passage"
                    attributes["dataType"] = 56
                    attributes["title"] = "下穿通道"
                    attributes["id"] = it.id
                    attributes["name"] = it.name ?: "未知"
                    attributes["fzr"] = it.contacts ?: "未知"
                    attributes["lxdh"] = it.contactPhone ?: ""
                    // One underpass shape can produce several graphics, so the returned list is
                    // added whole.
                    graphicsOverlay.graphics.addAll(
                        DrawableUtils.getGeometryCollectionGraphics(
                            activity,
                            it.shape,
                            attributes,
                            R.drawable.xctd
                        )
                    )
                }
            }
        /*队伍*/
        val dwDbLst = daoSession.floodTeamDao.loadAll()
        if (!dwDbLst.isNullOrEmpty())
            dwDbLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["type"] = "flood_team"
                    attributes["dataType"] = 56
                    attributes["title"] = "队伍"
                    attributes["id"] = it.id
                    attributes["name"] = it.name ?: "未知"
                    // For teams, the person in charge and that person's phone fill the shared
                    // "fzr" and "lxdh" keys.
                    attributes["fzr"] = it.personCharge ?: "未知"
                    attributes["lxdh"] = it.personChargePhone ?: ""
                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.team
                        )
                    )
                }
            }

        /*危房*/
        val wfDbLst = daoSession.floodDangerHouseDao.loadAll()
        if (!wfDbLst.isNullOrEmpty())
            wfDbLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["dataType"] = 56
                    attributes["type"] = "flood_danger_house"
                    attributes["id"] = it.id
                    attributes["title"] = "危房"
                    // Dangerous houses have no name field in this code, so the address is used as
                    // the display name.
                    attributes["name"] = it.address ?: "未知"
                    attributes["fzr"] = it.personLiable ?: "未知"
                    attributes["lxdh"] = it.contactPhone ?: ""
                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.wf
                        )
                    )
                }
            }

        /*易涝*/
        val yldDbLst = daoSession.floodHiddenTroubleDao.loadAll()
        if (!yldDbLst.isNullOrEmpty())
            yldDbLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["dataType"] = 56
                    // The type string here repeats the word "flood"
                    // ("flood_flood_hidden_trouble"), so any code that matches on this value must
                    // use it exactly as written.
                    attributes["type"] = "flood_flood_hidden_trouble"
                    attributes["id"] = it.id
                    attributes["title"] = "易涝点"
                    attributes["name"] = it.address ?: "未知"
                    attributes["fzr"] = it.personLiable ?: "未知"
                    attributes["lxdh"] = it.contactPhone ?: ""
                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.yld
                        )
                    )
                }
            }

        /*物资库*/
        val wzkDbLst = daoSession.floodStoreHouseDao.loadAll()
        if (!wzkDbLst.isNullOrEmpty())
            wzkDbLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["dataType"] = 56
                    attributes["type"] = "flood_store_house"
                    attributes["id"] = it.id
                    attributes["title"] = "物资库"
                    // For warehouses, the store address is the name and the custodian is the
                    // responsible person.
                    attributes["name"] = it.storeAddress ?: "未知"
                    attributes["fzr"] = it.custodian ?: "未知"
                    attributes["lxdh"] = it.contactPhone ?: ""
                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.wzk
                        )
                    )
                }
            }

        /*地质灾害*/
        val dzzhDbLst = daoSession.floodGeologicHazardDao.loadAll()
        if (!dzzhDbLst.isNullOrEmpty())
            dzzhDbLst.forEach {
                if (!it.shape.isNullOrEmpty()) {
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["type"] = "flood_geologic_hazard"
                    attributes["dataType"] = 56
                    attributes["id"] = it.id
                    attributes["title"] = "地质灾害隐患点"
                    attributes["name"] = it.address ?: "未知"
                    attributes["fzr"] = it.personLiable ?: "未知"
                    attributes["lxdh"] = it.contactPhone ?: ""

                    graphicsOverlay.graphics.add(
                        MapUtils.getGraphicByFx(
                            activity, it.shape, attributes
                            , R.drawable.dzzh
                        )
                    )
                }
            }

        /*在建工地*/
        val zzgddbLst = daoSession.floodProgressConstructionDao.loadAll()
        if (!zzgddbLst.isNullOrEmpty())
            // The try wraps the whole loop. If one construction site throws, the sites after it
            // are not drawn, but the catch lets the wetland and rainstorm categories still run.
            try {
                zzgddbLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        val attributes = HashMap<String, Any>()
                        val json = Gson().toJson(it)
                        attributes["data"] = json
                        attributes["type"] = "flood_progress_construction"
                        attributes["id"] = it.id
                        attributes["title"] = "在建工地"
                        attributes["dataType"] = 56
                        attributes["name"] = it.address ?: "未知"
                        attributes["fzr"] = it.personLiable ?: "未知"
                        attributes["lxdh"] = it.contactPhone ?: ""

                        // Construction sites pass -1 where other calls pass a drawable id,
                        // together with the text "工". For example, with five sites where the third
                        // throws, only the first two sites' graphics are added.
                        graphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                activity,
                                it.shape,
                                attributes,
                                -1,
                                "工"
                            )
                        )
                    }
                }
            } catch (ignore: Exception) {

            }

        //湿地
        val sddbLst = daoSession.floodWetLandDao.loadAll()
        if (!sddbLst.isNullOrEmpty())
            // The loop is labelled slt so that return@slt ends only the current element, like
            // continue, and moves on to the next wetland.
            sddbLst.forEach slt@{
                // Here the try is inside the loop, so a wetland that throws is skipped on its own
                // and the remaining wetlands are still drawn.
                try {
                    if (it.shape.isNullOrEmpty())
                        return@slt
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    // apply writes into the same map, so the two assignments after the block add
                    // to the same attributes.
                    attributes.apply {
                        this["data"] = json
                        this["type"] = "flood_wet_land"
                        this["id"] = it.id
                        this["title"] = "湿地"
                        this["name"] = it.sdmc ?: "未知"
                        this["dataType"] = 56
                    }
                    attributes["fzr"] = "未知"
                    attributes["lxdh"] = ""
                    // Wetlands are drawn as multipolygons with outline and fill color resources
                    // instead of an icon, and this call takes no activity.
                    val graphicsLsr = DrawableUtils.getMultiPolygonGraphic(
                        it.shape, R.color.fx_sd_outline, R.color.fx_sd_fill, attributes
                    )
                    // getMultiPolygonGraphic returns a collection that is appended as a whole,
                    // like the geometry-collection calls.
                    graphicsOverlay.graphics.addAll(graphicsLsr)

                } catch (e: Exception) {
                }

            }

        //暴雨洪涝
        val byhldbLst = daoSession.floodRainStormFloodDao.loadAll()
        if (!byhldbLst.isNullOrEmpty())
            // As with wetlands, the try is per record, so one failing rainstorm record does not
            // stop the others.
            byhldbLst.forEach {
                try {
                    if (it.shape.isNullOrEmpty())
                        // return@forEach skips only this record, the same as return@slt does in
                        // the wetland loop.
                        return@forEach
                    val attributes = HashMap<String, Any>()
                    val json = Gson().toJson(it)
                    attributes["data"] = json
                    attributes["dataType"] = 56
                    attributes["type"] = "flood_rainstorm_flood"
                    attributes["id"] = it.id
                    attributes["title"] = "暴雨洪涝"
                    attributes["name"] = it.address ?: "未知"
                    attributes["fzr"] = "未知"
                    attributes["lxdh"] = ""
                    val shape = it.shape
                    // Rainstorm flood shapes use the same -1 plus text-label form as construction
                    // sites, here with the label "涝".
                    graphicsOverlay.graphics.addAll(
                        DrawableUtils.getGeometryCollectionGraphics(
                            activity,
                            shape,
                            attributes,
                            -1,
                            "涝"
                        )
                    )
                } catch (ignore: Exception) {

                }

            }
    }
}
