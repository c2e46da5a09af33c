/*
 * Reads every row of 32 census tables from one DAO session and turns each row that has a shape
 * string into map graphics appended to the given GraphicsOverlay. Each table goes through the same
 * steps in a fixed order: load all rows, skip a null or empty list, skip rows whose shape is null
 * or empty, then build an attribute map with DataUtils.getAttributesMap. That map is built from a
 * category label, the row serialized to JSON by Gson, a table name, the row id, a display name,
 * unitPerson and phoneNumber. Fourteen tables draw through
 * DrawableUtils.getGeometryCollectionGraphics, whose result is added with addAll, and the other
 * eighteen draw through MapUtils.getGraphicByTxt, which adds one graphic. The only shared state is
 * the overlay's graphics collection, which this code appends to and never clears.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity

import com.solravex.emergencyworkstation.utils.DrawableUtils
import com.solravex.emergencyworkstation.utils.MapUtils
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.google.gson.Gson
import com.privevio.DaoUtils

import kotlinx.coroutines.CoroutineScope

// Loads every census table and draws each record that has a shape onto the overlay
internal class DataUtilsLoadCensusDatasClosure1x1(
    private val mGraphicsOverlay: GraphicsOverlay,
    private val mContext: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Because the class is a suspend (CoroutineScope) -> Unit, an instance can be passed wherever
     * such a block is expected, for example to a coroutine builder. Nothing here removes earlier
     * graphics, so running it twice on the same overlay adds every row's graphics a second time.
     * If any DAO call or drawing helper throws, the tables after it are not loaded, but the
     * graphics already appended stay on the overlay.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // run makes the DAO session the receiver, so every xxxDao name below is read from this one
        // session. The session is obtained through getInvestigationOilGasUtils, yet it serves all
        // 32 tables, not only investigationOilGasDao.
        DaoUtils.getInvestigationOilGasUtils().daoSession.run {
            //学校
            val xxLst = investigationSchoolDao.loadAll()
            // A null list and an empty list are both skipped. forEach over an empty list would
            // already do nothing, so this check mainly protects against a null result.
            if (!xxLst.isNullOrEmpty()) {
                // Rows are handled in the order the list holds them, and each row adds its
                // graphics before the next row is read.
                xxLst.forEach {
                    // A row whose shape is null or an empty string gets no graphic and is skipped
                    // without notice. Such rows are loaded but never appear on the map.
                    if (!it.shape.isNullOrEmpty()) {
                        // getAttributesMap receives, in order, the label, the JSON of the row, the
                        // table name, the id, the display name, unitPerson and the phone number.
                        // The name and unitPerson fall back to the placeholder 未知 when null, while
                        // the phone falls back to an empty string. A new Gson instance is created
                        // for every row. addAll is used because this helper returns a collection
                        // of graphics.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "学校",
                                Gson().toJson(it),
                                "investigation_school",
                                it.id,
                                it.schoolName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "学",
                        )
                        )
                    }
                }
            }
            //医疗卫生机构
            val dwDbLst = investigationMedicalInstitutionDao.loadAll()
            // Each following table repeats the school steps. Only the DAO, label, table name, name
            // field and marker text change, so a change to the shared pattern has to be made in
            // all 32 blocks.
            if (!dwDbLst.isNullOrEmpty()) {
                dwDbLst.forEach {
                    // Same shape filter as for schools. A medical row without a shape string is
                    // never drawn.
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from medicalName. Every call in this document
                        // passes pointColor = -1, so the marker text 医 is what sets these rows
                        // apart visually from the other categories.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "医疗卫生机构",
                                Gson().toJson(it),
                                "investigation_medical_institution",
                                it.id,
                                it.medicalName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "医",
                        )
                        )
                    }
                }
            }
            //提供住宿的社会服务机构
            val wfDbLst = investigationServiceOrgDao.loadAll()
            // Same null-or-empty guard on the loaded list as the other tables.
            if (!wfDbLst.isNullOrEmpty()) {
                wfDbLst.forEach {
                    // Rows with an empty shape are skipped here too, before any JSON is built for
                    // them.
                    if (!it.shape.isNullOrEmpty()) {
                        // This table uses the generic name field as its display name, unlike the
                        // school and medical tables, which have their own name properties. The
                        // table name investigation_service_org is stored with the attributes
                        // alongside the row id.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "提供住宿的社会服务机构",
                                Gson().toJson(it),
                                "investigation_service_org",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "住",
                        )
                        )
                    }
                }
            }
            //公共文化场所
            val yldDbLst = investigationPublicPlaceDao.loadAll()
            // Public places follow the same pattern, drawn with the collection helper.
            if (!yldDbLst.isNullOrEmpty()) {
                yldDbLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name falls back to 未知 when name is null. The marker text 公
                        // is the only visual difference from the other categories in this file.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "公共文化场所",
                                Gson().toJson(it),
                                "investigation_public_place",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "公",
                        )
                        )
                    }
                }
            }
            //旅游景区
            val wzkDbLst = investigationScenicDao.loadAll()
            // Scenic rows use the same load, guard and filter steps.
            if (!wzkDbLst.isNullOrEmpty()) {
                wzkDbLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from scenicName, with the same 未知 fallback, and
                        // the marker text is 景.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "旅游景区",
                                Gson().toJson(it),
                                "investigation_scenic",
                                it.id,
                                it.scenicName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "景",
                        )
                        )
                    }
                }
            }
            //星级饭店
            val dzzhDbLst = investigationGradeHotelDao.loadAll()
            // Hotel rows are loaded and filtered like the tables above.
            if (!dzzhDbLst.isNullOrEmpty()) {
                dzzhDbLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from hotelName, and the row is drawn through the
                        // collection helper with marker text 店.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "星级饭店",
                                Gson().toJson(it),
                                "investigation_grade_hotel",
                                it.id,
                                it.hotelName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "店",
                        )
                        )
                    }
                }
            }
            //体育场馆
            val skDbLst = investigationGymDao.loadAll()
            // Gym rows follow the same steps.
            if (!skDbLst.isNullOrEmpty()) {
                skDbLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name is gymName. The argument list is identical in shape to
                        // the earlier calls; only the formatting differs.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "体育场馆",
                                    Gson().toJson(it),
                                    "investigation_gym",
                                    it.id,
                                    it.gymName ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "育",
                            )
                        )
                    }
                }
            }
            //宗教活动场所
            val hdcsLst = investigationReligionDao.loadAll()
            // Religious-site rows use the same pattern.
            if (!hdcsLst.isNullOrEmpty()) {
                hdcsLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from the generic name field, and the marker text
                        // is 宗.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "宗教活动场所",
                                    Gson().toJson(it),
                                    "investigation_religion",
                                    it.id,
                                    it.name ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "宗",
                            )
                        )
                    }
                }
            }
            //集贸市场
            val jyslLst = investigationMarketDao.loadAll()
            // Market rows are loaded through investigationMarketDao.
            if (!jyslLst.isNullOrEmpty()) {
                jyslLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label passed here is the long category string, not the text of the
                        // comment above it, and that label is what ends up in the attribute map.
                        // The display name is name, with the usual fallback.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "大型超市、百货店和亿元以上商品交易市场",
                                    Gson().toJson(it),
                                    "investigation_market",
                                    it.id,
                                    it.name ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "市",
                            )
                        )
                    }
                }
            }
            //化工园区
            val hgyqLst = investigationNaturalParkbasicDao.loadAll()
            // Park rows use the same guard and shape filter.
            if (!hgyqLst.isNullOrEmpty()) {
                hgyqLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // Unlike the other tables, the display name is not read from the row.
                        // Every park row gets the fixed string 化工园区 as its name, so all markers in
                        // this table show the same name, while unitPerson and phoneNumber still
                        // come from each row.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "化工园区",
                                    Gson().toJson(it),
                                    "investigation_natural_parkbasic",
                                    it.id,
                                    "化工园区",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "工",
                            )
                        )
                    }
                }
            }
            //企业信息
            val qyxxLst = investigationNaturalEnterprisebasicDao.loadAll()
            // Enterprise basic rows follow the same steps.
            if (!qyxxLst.isNullOrEmpty()) {
                qyxxLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label passed is 企业基础信息, which differs from the comment text above.
                        // This is the last of the first run of tables drawn with the collection
                        // helper.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "企业基础信息",
                                    Gson().toJson(it),
                                    "investigation_natural_enterprisebasic",
                                    it.id,
                                    it.name ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "企",
                            )
                        )
                    }
                }
            }
            //加油加气加氢站
            val jyjqjqLst = investigationOilGasDao.loadAll()
            // Oil and gas rows are the first table drawn with MapUtils.getGraphicByTxt.
            if (!jyjqjqLst.isNullOrEmpty()) {
                jyjqjqLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // MapUtils.getGraphicByTxt returns a single graphic per row, hence add
                        // instead of addAll. It takes the same context, shape, attribute map,
                        // pointColor and txt arguments as the DrawableUtils helper.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "加油加气加氢站",
                                Gson().toJson(it),
                                "investigation_oil_gas",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "油",
                        )
                        )
                    }
                }
            }
            //地下矿山承灾体
            val dxkscztLst = investigationNaturalMinehazardledgerDao.loadAll()
            // Underground mine rows also use the single-graphic helper.
            if (!dxkscztLst.isNullOrEmpty()) {
                dxkscztLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The marker text 矿 is shared by five tables: this one, open-pit mines,
                        // tailings, coal mines and mine teams. On the map these can be told apart
                        // only through their attributes, chiefly the table name and label.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "金属非金属地下矿山承灾体",
                                Gson().toJson(it),
                                "investigation_natural_minehazardledger",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "矿",
                        )
                        )
                    }
                }
            }
            //露天矿山承灾体
            val ltkscztLst = investigationOpenMimeDao.loadAll()
            // Open-pit mine rows switch back to the collection helper, while the underground mine
            // table above uses the single-graphic one.
            if (!ltkscztLst.isNullOrEmpty()) {
                ltkscztLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The table name passed is investigation_open_mime, spelled as written.
                        // Code that looks rows up by table name must use this exact string.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "金属非金属露天矿山承灾体",
                                    Gson().toJson(it),
                                    "investigation_open_mime",
                                    it.id,
                                    it.name ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "矿",
                            )
                        )
                    }
                }
            }
            //尾矿库
            val wkkLst = investigationNaturalTailingshazardsDao.loadAll()
            // Tailings rows use the single-graphic helper.
            if (!wkkLst.isNullOrEmpty()) {
                wkkLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The table name passed is wkkczt, not an investigation_ name like most
                        // tables. Any code that reads the table name back from the attributes has
                        // to match this exact value.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "尾矿库承灾体",
                                Gson().toJson(it),
                                "wkkczt",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "矿",
                        )
                        )
                    }
                }
            }
            //煤矿
            val mkLst = investigationNaturalCoalmineDao.loadAll()
            // Coal mine rows use the collection helper.
            if (!mkLst.isNullOrEmpty()) {
                mkLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from coalName, and the table name passed is mk,
                        // another short value outside the investigation_ pattern. The marker text
                        // is again 矿.
                        mGraphicsOverlay.graphics.addAll(
                            DrawableUtils.getGeometryCollectionGraphics(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "煤矿",
                                    Gson().toJson(it),
                                    "mk",
                                    it.id,
                                    it.coalName ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "矿",
                            )
                        )
                    }
                }
            }
            //政府灾害管理能力
            val zfzhLst = investigationGovernmentManagementDao.loadAll()
            // From here to the end, every table except one uses the single-graphic helper.
            if (!zfzhLst.isNullOrEmpty()) {
                zfzhLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // Government rows use the generic name field, and the marker text is 政.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "政府灾害管理能力",
                                Gson().toJson(it),
                                "investigation_government_management",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "政",
                        )
                        )
                    }
                }
            }
            //政府专职消防队伍
            val zfzzLst = investigationFireFightingDao.loadAll()
            // Fire-fighting team rows follow the same guard and shape filter.
            if (!zfzzLst.isNullOrEmpty()) {
                zfzzLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // One graphic is added per row, with marker text 消 and the name field as
                        // the display name.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "政府专职和企事业专职消防队伍与装备",
                                Gson().toJson(it),
                                "investigation_fire_fighting",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "消",
                        )
                        )
                    }
                }
            }
            //森林消防
            val slxfLst = investigationForestFireDao.loadAll()
            // Forest fire team rows use the same steps.
            if (!slxfLst.isNullOrEmpty()) {
                slxfLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from name, and the marker text is 森.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "森林消防队伍与装备",
                                Gson().toJson(it),
                                "investigation_forest_fire",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "森",
                        )
                        )
                    }
                }
            }
            //航空护林
            val hkhlLst = investigationAirForestDao.loadAll()
            // Air forest station rows use the same steps.
            if (!hkhlLst.isNullOrEmpty()) {
                hkhlLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // One graphic is added per row, marked 航.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "航空护林站队伍与装备",
                                Gson().toJson(it),
                                "investigation_air_forest",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "航",
                        )
                        )
                    }
                }
            }
            //地震专业
            val dzLst = investigationEarthquakeTeamDao.loadAll()
            // Earthquake team rows use the same steps.
            if (!dzLst.isNullOrEmpty()) {
                dzLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from name, with marker text 震.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "地震专业救援队伍与装备",
                                Gson().toJson(it),
                                "investigation_earthquake_team",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "震",
                        )
                        )
                    }
                }
            }
            //矿山/隧道行业队伍
            val kssdLst = investigationMineTeamDao.loadAll()
            // Mine and tunnel team rows use the same steps.
            if (!kssdLst.isNullOrEmpty()) {
                kssdLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label contains a slash, and the marker text 矿 repeats the one used
                        // by the mine tables. Only the attributes separate these rows from mine
                        // sites.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "矿山/隧道行业队伍与装备",
                                Gson().toJson(it),
                                "investigation_mine_team",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "矿",
                        )
                        )
                    }
                }
            }
            //危化油气
            val whyqLst = investigationGasTeamDao.loadAll()
            // Hazardous chemical and oil-gas team rows use the same steps.
            if (!whyqLst.isNullOrEmpty()) {
                whyqLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label also contains a slash, and the marker text is 危.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "危化/油气行业队伍与装备",
                                Gson().toJson(it),
                                "investigation_gas_team",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "危",
                        )
                        )
                    }
                }
            }
            //海事
            val hsLst = investigationMaritimeteamEquipmentDao.loadAll()
            // Maritime team rows use the same steps.
            if (!hsLst.isNullOrEmpty()) {
                hsLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from name, and the marker text is 海.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "海事队伍与装备",
                                Gson().toJson(it),
                                "investigation_maritimeteam_equipment",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "海",
                        )
                        )
                    }
                }
            }
            //救灾物资储备库
            val jzwzcbkLst = investigationDisasterreliefStorageDao.loadAll()
            // Disaster relief storage rows use the same steps.
            if (!jzwzcbkLst.isNullOrEmpty()) {
                jzwzcbkLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // One graphic is added per row, with marker text 库.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "救灾物资储备库",
                                Gson().toJson(it),
                                "investigation_disasterrelief_storage",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "库",
                        )
                        )
                    }
                }
            }
            //应急避难场所
            val yjbncsLst = investigationEmergencyShelterDao.loadAll()
            // Emergency shelter rows use the same steps.
            if (!yjbncsLst.isNullOrEmpty()) {
                yjbncsLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from name, and the marker text is 避.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "应急避难场所",
                                Gson().toJson(it),
                                "investigation_emergency_shelter",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "避",
                        )
                        )
                    }
                }
            }
            //地质灾害监测和工程防治
            val dzgcfzLst = investigationGeologyProgrammeDao.loadAll()
            // Geology programme rows use the same guard and shape filter.
            if (!dzgcfzLst.isNullOrEmpty()) {
                dzgcfzLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name is always the placeholder 未知 rather than a row field,
                        // so every marker in this table carries the same name. unitPerson and
                        // phoneNumber still come from the row.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "地质灾害监测和工程防治",
                                Gson().toJson(it),
                                "investigation_geology_programme",
                                it.id,
                                "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "质",

                            )
                        )
                    }
                }
            }
            //大型企业救援装备和专职救援队伍
            val dxqljydLst = investigationEnterpriseInfoDao.loadAll()
            // Large-enterprise rescue rows are the only table after coal mines that uses the
            // collection helper.
            if (!dxqljydLst.isNullOrEmpty()) {
                dxqljydLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from enterpriseName, and the result is added with
                        // addAll, marked 援.
                        mGraphicsOverlay.graphics.addAll(DrawableUtils.getGeometryCollectionGraphics(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "大型企业救援装备和专职救援队伍",
                                Gson().toJson(it),
                                "investigation_enterprise_info",
                                it.id,
                                it.enterpriseName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "援",
                        )
                        )
                    }
                }
            }
            //保险和再保险企业减灾能力
            val bxzbxLst = investigationCompanyInfoDao.loadAll()
            // Insurance company rows go back to the single-graphic helper.
            if (!bxzbxLst.isNullOrEmpty()) {
                bxzbxLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from companyName, and the marker text is 保.
                        mGraphicsOverlay.graphics.add(
                            MapUtils.getGraphicByTxt(
                                mContext,
                                it.shape,
                                DataUtils.getAttributesMap(
                                    "保险和再保险企业减灾能力",
                                    Gson().toJson(it),
                                    "investigation_company_info",
                                    it.id,
                                    it.companyName ?: "未知",
                                    it.unitPerson ?: "未知",
                                    it.phoneNumber ?: ""
                                ),
                                pointColor = -1,
                                txt = "保",
                            )
                        )
                    }
                }
            }
            //社会组织减灾能力
            val shzzLst = investigationOrgDao.loadAll()
            // Social organization rows use the same steps.
            if (!shzzLst.isNullOrEmpty()) {
                shzzLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The display name comes from orgName, and the marker text is 社.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "社会组织减灾能力",
                                Gson().toJson(it),
                                "investigation_org",
                                it.id,
                                it.orgName ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "社",
                        )
                        )
                    }
                }
            }
            //乡镇（街道）减灾能力
            val xzjdLst = investigationTownshipDao.loadAll()
            // Township rows use the same steps.
            if (!xzjdLst.isNullOrEmpty()) {
                xzjdLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label uses ASCII parentheses, while the community label below uses
                        // full-width ones. Code that matches on labels must use these exact
                        // strings.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "乡镇(街道)减灾能力",
                                Gson().toJson(it),
                                "investigation_township",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "乡",
                        )
                        )
                    }
                }
            }
            //社区（行政村）减灾能力
            val sqxzcLst = investigationCommunityDao.loadAll()
            // Community rows are the last table loaded, so their graphics are appended after those
            // of every other table.
            if (!sqxzcLst.isNullOrEmpty()) {
                sqxzcLst.forEach {
                    if (!it.shape.isNullOrEmpty()) {
                        // The label keeps full-width parentheses, the display name comes from
                        // name, and the marker text is 区.
                        mGraphicsOverlay.graphics.add(MapUtils.getGraphicByTxt(
                            mContext,
                            it.shape,
                            DataUtils.getAttributesMap(
                                "社区（行政村）减灾能力",
                                Gson().toJson(it),
                                "investigation_community",
                                it.id,
                                it.name ?: "未知",
                                it.unitPerson ?: "未知",
                                it.phoneNumber ?: ""
                            ),
                            pointColor = -1,
                            txt = "区",
                        )
                        )
                    }
                }
            }
        }
    }

}
