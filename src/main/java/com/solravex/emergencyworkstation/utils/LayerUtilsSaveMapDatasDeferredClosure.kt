/*
 * Persists one synced map layer into the local database and reports how many GeoJSON features that
 * layer carried. The invoke method copies the layer properties into a SymbolTable row. Only when
 * the payload's geometry type equals the layer's declared geometry type and GeoJSON is present
 * does it store that row and walk the feature list. For each feature it serializes the geometry to
 * a JSON shape string, parses the properties into the entity class chosen by the layer code, fills
 * in an id when one is missing, and writes the entity through the matching DAO of a single
 * DaoSession.
 */
package com.solravex.emergencyworkstation.utils

import android.text.TextUtils

import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.solravex.emergencyworkstation.datasync.bean.SyncDataBean
import com.privevio.DaoUtils
import com.privevio.entity.DaoSession
import com.privevio.entity.SymbolTable
import com.privevio.entity.census.InvestigationAirForest
import com.privevio.entity.census.InvestigationCommunity
import com.privevio.entity.census.InvestigationCompanyInfo
import com.privevio.entity.census.InvestigationDisasterreliefStorage
import com.privevio.entity.census.InvestigationEarthquakeTeam
import com.privevio.entity.census.InvestigationEmergencyShelter
import com.privevio.entity.census.InvestigationEnterpriseInfo
import com.privevio.entity.census.InvestigationFamilyDisasterreductionability
import com.privevio.entity.census.InvestigationFireFighting
import com.privevio.entity.census.InvestigationForestFire
import com.privevio.entity.census.InvestigationGasTeam
import com.privevio.entity.census.InvestigationGeologyProgramme
import com.privevio.entity.census.InvestigationGovernmentManagement
import com.privevio.entity.census.InvestigationGradeHotel
import com.privevio.entity.census.InvestigationGym
import com.privevio.entity.census.InvestigationMaritimeteamEquipment
import com.privevio.entity.census.InvestigationMarket
import com.privevio.entity.census.InvestigationMedicalInstitution
import com.privevio.entity.census.InvestigationMineTeam
import com.privevio.entity.census.InvestigationNaturalCoalmine
import com.privevio.entity.census.InvestigationNaturalEnterprisebasic
import com.privevio.entity.census.InvestigationNaturalMinehazardledger
import com.privevio.entity.census.InvestigationNaturalParkbasic
import com.privevio.entity.census.InvestigationNaturalTailingshazards
import com.privevio.entity.census.InvestigationOilGas
import com.privevio.entity.census.InvestigationOpenMime
import com.privevio.entity.census.InvestigationOrg
import com.privevio.entity.census.InvestigationPublicPlace
import com.privevio.entity.census.InvestigationReligion
import com.privevio.entity.census.InvestigationScenic
import com.privevio.entity.census.InvestigationSchool
import com.privevio.entity.census.InvestigationServiceOrg
import com.privevio.entity.census.InvestigationTownship
import com.privevio.entity.flood.FloodDangerHouse
import com.privevio.entity.flood.FloodGeologicHazard
import com.privevio.entity.flood.FloodHiddenTrouble
import com.privevio.entity.flood.FloodPier
import com.privevio.entity.flood.FloodPreRainPoint
import com.privevio.entity.flood.FloodProgressConstruction
import com.privevio.entity.flood.FloodRainStormFlood
import com.privevio.entity.flood.FloodStoreHouse
import com.privevio.entity.flood.FloodTeam
import com.privevio.entity.flood.FloodUnderpassPassage
import com.privevio.entity.flood.FloodWetLand

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a single SyncDataBean and exposes the save routine as a suspending function from
 * CoroutineScope to Int. Kotlin treats a function type with a receiver and one that takes that
 * type as its first parameter as interchangeable. An instance can therefore be passed where a
 * suspend CoroutineScope.() -> Int block is expected, such as async, and the Deferred it produces
 * yields the count described on invoke. mapData is a val, so one instance always saves the same
 * layer.
 */
internal class LayerUtilsSaveMapDatasDeferredClosure(private val mapData: SyncDataBean) :
    suspend (CoroutineScope) -> Int {

    /**
     * Returns -1 in three cases: the geometry check rejects the layer, GeoJSON is absent, or
     * GeoJSON is present but its feature list is null. Otherwise it returns the size of the
     * feature list. That size comes from the list, not from the rows written, so features whose
     * layer code has no branch, or an empty branch, still add to it.
     */
    override suspend fun invoke(scope: CoroutineScope): Int {
        // This one DaoSession, obtained through the flood-pier helper, serves every write that
        // follows. The symbol table, the flood DAOs and the investigation DAOs are all reached
        // through the same session object.
        val daoSession: DaoSession = DaoUtils.getFloodPierUtils().daoSession
        // The symbol row is filled in before the geometry check, but it is written only when that
        // check passes, so a rejected layer leaves no symbol record behind.
        val symbolTable = SymbolTable()
        // The declared geometry type copied here is the value the payload's geometry type is
        // compared against before anything is saved.
        symbolTable.layerGeomType = mapData.properties.layerGeomType
        symbolTable.layerCode = mapData.properties.layerCode
        symbolTable.layerName = mapData.properties.layerName
        // The render symbol object is stored as JSON text, so the table keeps it in one string
        // column; getting the structure back means parsing that text again.
        symbolTable.symbol = GsonUtils.toJsonString(mapData.properties.render.symbol)
        // The symbol row takes its id from the layer properties, so saving the same layer twice
        // passes the same id to the insertOrReplace call below.
        symbolTable.id = mapData.properties.id
        // -1 marks a layer that was not processed. It is replaced only after a non-null feature
        // list has been walked, which lets callers tell an ignored layer (-1) from a layer with an
        // empty feature list (0).
        var size = -1
        // Both conditions must hold before anything is written. Kotlin == is null-safe equality.
        // If the payload's geometry type differs from the declared one, the whole block is skipped
        // and -1 comes back without logging. If both values are null they compare equal and the
        // block runs. A null geoJson also skips everything, including the symbol row.
        if (mapData.mapData.geometryType == symbolTable.layerGeomType &&
            mapData.mapData.geoJson != null
        ) {
            // The symbol row is written before any feature. Within this method the writes are not
            // grouped in a transaction. If parsing or inserting a later feature throws, the symbol
            // row and every feature already inserted stay in the database while the exception
            // propagates out of invoke.
            daoSession.symbolTableDao.insertOrReplace(symbolTable)
            // GeoJSON with a null feature list still gets its symbol row, but the loop is skipped
            // and the size check below leaves the result at -1.
            if (mapData.mapData.geoJson!!.features != null) {
                // Features are handled one at a time in list order. No iteration reads anything
                // produced by an earlier one, so the order only decides which write happens first.
                for (feature in mapData.mapData.geoJson!!.features!!) {
                    // The geometry is serialized before the layer code is looked at, so this work
                    // is also done for features of layers whose branch stores nothing. Each
                    // storing branch attaches this string to its entity as shape.
                    val shape = GsonUtils.toJsonString(feature.geometry)
                    // Dispatch is by exact, case-sensitive string match on the layer code copied
                    // from the properties. There is no else branch. A code not listed here falls
                    // through silently and nothing is stored for its features, yet they are still
                    // counted in the returned size. Each storing branch parses the properties,
                    // fills a missing id and calls insertOrReplace on the entity's own DAO.
                    when (symbolTable.layerCode) {
                        // 防汛-码头
                        "flood_pier" -> {
                            // The properties object is turned into text with toString, and that
                            // text is parsed into the entity. This only yields a populated entity
                            // while toString produces the JSON text of the properties.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodPier::class.java
                            )
                            // shape is assigned after parsing, so any shape value that came in
                            // through the properties JSON is replaced by this feature's serialized
                            // geometry.
                            data.shape = shape
                            // TextUtils.isEmpty also returns true for null, so both null and ""
                            // take this path. Example: an id of "" or null is replaced with a
                            // generated value, while a payload id such as "A12" is kept, so saving
                            // that feature again passes the same key to insertOrReplace.
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                // A feature without an id gets its key from
                                // ResourceUtils.getUuiD32, so it can still be stored. The key is
                                // produced here rather than taken from the payload, so nothing
                                // ties a later save of the same id-less feature to the key it
                                // received this time.
                                data.id = ResourceUtils.getUuiD32()
                            }
                            // The write uses the id settled just above, so the id check has to
                            // stay ahead of this call for id-less features to have a key.
                            daoSession.floodPierDao.insertOrReplace(data)
                        }
                        // 防汛抗旱-地质灾害
                        "flood_geologic_hazard" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodGeologicHazard::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodGeologicHazardDao.insertOrReplace(data)
                        }
                        // 防汛抗旱-危房
                        "flood_danger_house" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodDangerHouse::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodDangerHouseDao.insertOrReplace(data)
                        }
                        // 防汛-仓库
                        "flood_store_house" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodStoreHouse::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodStoreHouseDao.insertOrReplace(data)
                        }
                        // 防汛-隐患点
                        "flood_flood_hidden_trouble" -> {
                            // The layer code for this branch is "flood_flood_hidden_trouble", with
                            // the word flood twice. A payload must carry that exact spelling, or
                            // its features fall through the when and are not stored.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodHiddenTrouble::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodHiddenTroubleDao.insertOrReplace(data)
                        }
                        // 防汛-内涝积水区
                        "flood_rainstorm_flood" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodRainStormFlood::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodRainStormFloodDao.insertOrReplace(data)
                        }
                        // 防汛-下穿通道
                        "flood_underpass_passage" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodUnderpassPassage::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodUnderpassPassageDao.insertOrReplace(data)
                        }
                        // 防汛-抗旱队伍
                        "flood_team" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodTeam::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodTeamDao.insertOrReplace(data)
                        }
                        // 防汛-湿地公园
                        "flood_wet_land" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodWetLand::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodWetLandDao.insertOrReplace(data)
                        }
                        // 防汛-建设工程
                        "flood_progress_construction" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodProgressConstruction::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodProgressConstructionDao.insertOrReplace(data)
                        }
                        // 防汛-哨点
                        "pre_rain_point" -> {
                            // "pre_rain_point" has no flood_ prefix, yet its rows go to
                            // floodPreRainPointDao. The table is picked by the whole code string,
                            // not by any prefix.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                FloodPreRainPoint::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.floodPreRainPointDao.insertOrReplace(data)
                        }
                        // 普查信息-基础信息-自然灾害-矿山
                        "mk" -> {
                            // The short code "mk" routes to InvestigationNaturalCoalmine. The
                            // pairing of code and table exists only in this when, so it must match
                            // the codes that arrive in synced payloads.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationNaturalCoalmine::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationNaturalCoalmineDao.insertOrReplace(data)
                        }
                        // 社会经济-各级旅馆
                        "investigation_grade_hotel" -> {
                            // From here through the service organization branch, each code carries
                            // the investigation_ prefix and maps one to one onto the Investigation
                            // entity and DAO with the same stem, e.g. investigation_grade_hotel to
                            // InvestigationGradeHotel.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationGradeHotel::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationGradeHotelDao.insertOrReplace(data)
                        }
                        // 社会经济-企业单位
                        "investigation_enterprise_info" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationEnterpriseInfo::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationEnterpriseInfoDao.insertOrReplace(data)
                        }
                        // 社会经济-公司信息
                        "investigation_company_info" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationCompanyInfo::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationCompanyInfoDao.insertOrReplace(data)
                        }
                        // 社会经济-市场信息
                        "investigation_market" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationMarket::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationMarketDao.insertOrReplace(data)
                        }
                        // 社会经济-体育馆所
                        "investigation_gym" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationGym::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationGymDao.insertOrReplace(data)
                        }
                        // 社会经济-宗教场所
                        "investigation_religion" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationReligion::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationReligionDao.insertOrReplace(data)
                        }
                        // 社会经济-公共场所
                        "investigation_public_place" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationPublicPlace::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationPublicPlaceDao.insertOrReplace(data)
                        }
                        // 社会经济-景区
                        "investigation_scenic" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationScenic::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationScenicDao.insertOrReplace(data)
                        }
                        // 社会经济-政府管理机构
                        "investigation_government_management" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationGovernmentManagement::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationGovernmentManagementDao.insertOrReplace(data)
                        }
                        // 社会经济-医疗卫生机构
                        "investigation_medical_institution" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationMedicalInstitution::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationMedicalInstitutionDao.insertOrReplace(data)
                        }
                        // 社会经济-学校（幼儿园、中学和小学）
                        "investigation_school" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationSchool::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationSchoolDao.insertOrReplace(data)
                        }
                        // 社会经济-各类社会组织
                        "investigation_org" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationOrg::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationOrgDao.insertOrReplace(data)
                        }
                        // 社会经济-各类安保服务机构
                        "investigation_service_org" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationServiceOrg::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationServiceOrgDao.insertOrReplace(data)
                        }
                        // 普查信息-避难场所
                        "investigation_emergency_shelter" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationEmergencyShelter::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationEmergencyShelterDao.insertOrReplace(data)
                        }
                        // 普查信息-物资储备库
                        "investigation_disasterrelief_storage" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationDisasterreliefStorage::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationDisasterreliefStorageDao.insertOrReplace(data)
                        }
                        "investigation_maritimeteam_equipment" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationMaritimeteamEquipment::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationMaritimeteamEquipmentDao.insertOrReplace(data)
                        }
                        "investigation_oil_gas" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationOilGas::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationOilGasDao.insertOrReplace(data)
                        }
                        // 普查信息-基础信息-行政区域
                        "investigation_community" -> {
                            // Community and township areas have separate branches and DAOs. One
                            // call carries a single layer code, so all its features land in one of
                            // the two tables, never in both.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationCommunity::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationCommunityDao.insertOrReplace(data)
                        }
                        "investigation_township" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationTownship::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationTownshipDao.insertOrReplace(data)
                        }
                        // 普查数据-应急抢救队伍
                        "investigation_earthquake_team" -> {
                            // The earthquake, fire fighting, gas and mine team branches each parse
                            // into their own entity class, so records for different kinds of teams
                            // are written through different DAOs.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationEarthquakeTeam::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationEarthquakeTeamDao.insertOrReplace(data)
                        }
                        // 普查数据-灭火专业队
                        "investigation_fire_fighting" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationFireFighting::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationFireFightingDao.insertOrReplace(data)
                        }
                        "investigation_gas_team" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationGasTeam::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationGasTeamDao.insertOrReplace(data)
                        }
                        // 普查数据-航空救援
                        "investigation_air_forest" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationAirForest::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationAirForestDao.insertOrReplace(data)
                        }
                        // 普查数据-森林防火重点火险
                        "investigation_forest_fire" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationForestFire::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationForestFireDao.insertOrReplace(data)
                        }
                        // 普查数据-矿山队伍
                        "investigation_mine_team" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationMineTeam::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationMineTeamDao.insertOrReplace(data)
                        }
                        // 普查数据-露天金属矿山关闭销号处理
                        "investigation_open_mime" -> {
                            // A payload reaches this branch only with the code
                            // investigation_open_mime spelled exactly as written here.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationOpenMime::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationOpenMimeDao.insertOrReplace(data)
                        }
                        // 普查数据-矿山隐患台账
                        "investigation_natural_minehazardledger" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationNaturalMinehazardledger::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationNaturalMinehazardledgerDao.insertOrReplace(data)
                        }
                        // 已知图层，暂不保存
                        "ndzrzh" -> {
                        }
                        "investigation_natural_parkbasic" -> {
                            // The "ndzrzh" branch just above matches but does nothing. Its
                            // features produce no rows, though they still count toward the
                            // returned size, and the layer's symbol row has already been saved.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationNaturalParkbasic::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationNaturalParkbasicDao.insertOrReplace(data)
                        }
                        // 普查数据-企业信息
                        "investigation_natural_enterprisebasic" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationNaturalEnterprisebasic::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationNaturalEnterprisebasicDao.insertOrReplace(data)
                        }
                        // 普查数据-尾矿库
                        "wkkczt" -> {
                            // "wkkczt" routes to InvestigationNaturalTailingshazards; as with
                            // "mk", the code string alone picks the table.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationNaturalTailingshazards::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationNaturalTailingshazardsDao.insertOrReplace(data)
                        }
                        "investigation_geology_programme" -> {
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationGeologyProgramme::class.java
                            )
                            data.shape = shape
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationGeologyProgrammeDao.insertOrReplace(data)
                        }
                        // 已知图层，暂不保存
                        "zdlszrzh" -> {
                        }
                        // 已知图层，暂不保存
                        "lsybzrzh" -> {
                        }
                        // 普查数据-家庭防灾信息
                        "investigation_family_disasterreductionability" -> {
                            // The "zdlszrzh" and "lsybzrzh" branches above behave like "ndzrzh":
                            // their features are matched, skipped and still counted.
                            val data = GsonUtils.parseAny(
                                feature.properties.toString(),
                                InvestigationFamilyDisasterreductionability::class.java
                            )
                            if (data.id == null || TextUtils.isEmpty(data.id)) {
                                data.id = ResourceUtils.getUuiD32()
                            }
                            daoSession.investigationFamilyDisasterreductionabilityDao.insertOrReplace(data)
                        }
                    }
                }
            }
            // The count is read after the loop from the list itself. Example: 5 features under
            // "flood_pier" give 5 rows and a result of 5. 5 features under "ndzrzh" give no rows
            // but still a result of 5. An empty list gives 0.
            if (mapData.mapData.geoJson!!.features != null) {
                size = mapData.mapData.geoJson!!.features!!.size
            }
            // The log message carries the count, e.g. "main_5". It is emitted only on the path
            // that passed the geometry check, so a rejected layer logs nothing, while a null
            // feature list logs "main_-1".
            LogUtils.d("main_$size")
        }
        // Callers get -1 for a rejected layer, missing GeoJSON or a null feature list, and
        // otherwise the number of features received, which can exceed the number of feature rows
        // written.
        return size
    }
}
