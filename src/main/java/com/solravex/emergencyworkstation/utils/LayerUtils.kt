/*
 * Saves synced map-layer data into the local database off the main thread, inside the calling
 * activity's lifecycleScope. saveMapDatas passes a whole SyncDataBean to a deferred block, waits
 * for it and returns the Int that block yields, so the caller stays suspended until the work ends.
 * saveDatas takes one JSON string and a string key instead. It picks the entity class and DAO for
 * that key, decodes the string into that class, writes it with insertOrReplace and returns at once
 * without waiting. Neither method keeps state of its own: both rely only on the activity's
 * lifecycleScope, so work still running is cancelled when that lifecycle is destroyed.
 */
package com.solravex.emergencyworkstation.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selvenor.utils.GsonUtils
import com.solravex.emergencyworkstation.datasync.bean.SyncDataBean
import com.privevio.DaoUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * A singleton with no fields, so each call depends only on its arguments, the activity's scope and
 * the DAO session that DaoUtils hands out.
 */
object LayerUtils {
    interface SaveSuccessBack {
        fun successBack(dataSize: Int)
    }


    /**
     * Suspends the caller until the background block finishes and passes its Int back unchanged.
     * The block runs in the activity's lifecycleScope, so destroying the activity cancels it. When
     * that happens, await throws CancellationException instead of returning a count, and callers
     * that must survive rotation or closing need to handle that.
     */
    suspend fun saveMapDatas(
        activity: FragmentActivity,
        mapData: SyncDataBean
        ): Int {
        // Dispatchers.Default moves the work off the main thread. The block object is built from
        // mapData here, on the caller's thread, before any background work starts, and that block
        // alone decides the returned number.
        var resultBeans = activity.lifecycleScope.async(Dispatchers.Default, block = LayerUtilsSaveMapDatasDeferredClosure(mapData))
        // await rethrows any exception the block throws, so a failed save surfaces at this call,
        // unlike in saveDatas, where nothing is awaited.
        return resultBeans.await()
    }


    // Parses dataStr as the entity type selected by key and stores it in the background; does not wait for the write.
    suspend fun saveDatas(activity: FragmentActivity,key:String,dataStr:String): String {
        // The Deferred returned by async is never stored or awaited. This method therefore returns
        // while the parse and insert may still be running. An exception from parsing or inserting
        // stays inside that discarded Deferred and never reaches the caller.
        activity.lifecycleScope.async(Dispatchers.Default) {
            // One session is fetched per call and serves every branch below, even though it is
            // reached through the FloodPier helper. Each branch takes its own typed DAO from this
            // shared session.
            var daoSession = DaoUtils.getFloodPierUtils().daoSession

            // Keys are matched as exact, case-sensitive strings. Each matching branch does the
            // same two steps: decode dataStr into the entity class for that key, then write it
            // through that entity's DAO with insertOrReplace. For example, key "flood_team" with a
            // JSON object decodes to a FloodTeam and goes to floodTeamDao. The keys ndzrzh,
            // zdlszrzh and lsybzrzh have empty branches. Like any key not listed, they write
            // nothing, and the caller still gets the empty string back.
            when(key){
                "investigation_medical_institution"->{
                    // If parseAny throws here, the insert on the next line never runs. The
                    // coroutine then ends with that exception held in the discarded Deferred,
                    // leaving the table unchanged.
                    var data = GsonUtils.parseAny(dataStr, InvestigationMedicalInstitution::class.java)
                    daoSession.investigationMedicalInstitutionDao.insertOrReplace(data)
                }
                "flood_pier"->{
                    var data = GsonUtils.parseAny(dataStr, FloodPier::class.java)
                    daoSession.floodPierDao.insertOrReplace(data)
                }
                "flood_team"->{
                    var data = GsonUtils.parseAny(dataStr, FloodTeam::class.java)
                    daoSession.floodTeamDao.insertOrReplace(data)
                }
                "investigation_forest_fire"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationForestFire::class.java)
                    daoSession.investigationForestFireDao.insertOrReplace(data)
                }
                "investigation_emergency_shelter"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationEmergencyShelter::class.java)
                    daoSession.investigationEmergencyShelterDao.insertOrReplace(data)
                }
                "investigation_community"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationCommunity::class.java)
                    daoSession.investigationCommunityDao.insertOrReplace(data)
                }

                "investigation_natural_minehazardledger"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationNaturalMinehazardledger::class.java)
                    daoSession.investigationNaturalMinehazardledgerDao.insertOrReplace(data)
                }
                "investigation_family_disasterreductionability"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationFamilyDisasterreductionability::class.java)
                    daoSession.investigationFamilyDisasterreductionabilityDao.insertOrReplace(data)
                }
                "investigation_grade_hotel"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationGradeHotel::class.java)
                    daoSession.investigationGradeHotelDao.insertOrReplace(data)
                }
                "ndzrzh"->{

                }
                "wkkczt"->{
                    // The short key wkkczt, not a table-style name, selects the tailings-hazard
                    // entity. Callers must send it exactly as written, because no other spelling
                    // reaches this branch.
                    var data = GsonUtils.parseAny(dataStr, InvestigationNaturalTailingshazards::class.java)
                    daoSession.investigationNaturalTailingshazardsDao.insertOrReplace(data)
                }
                "flood_progress_construction"->{
                    var data = GsonUtils.parseAny(dataStr, FloodProgressConstruction::class.java)
                    daoSession.floodProgressConstructionDao.insertOrReplace(data)
                }
                "flood_store_house"->{
                    var data = GsonUtils.parseAny(dataStr, FloodStoreHouse::class.java)
                    daoSession.floodStoreHouseDao.insertOrReplace(data)
                }
                "flood_wet_land"->{
                    var data = GsonUtils.parseAny(dataStr, FloodWetLand::class.java)
                    daoSession.floodWetLandDao.insertOrReplace(data)
                }
            "zdlszrzh"->{

            }
               "investigation_oil_gas"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationOilGas::class.java)
                   daoSession.investigationOilGasDao.insertOrReplace(data)
               }
               "mk"->{
                   // Likewise, the short key mk selects InvestigationNaturalCoalmine and its DAO.
                   // No longer name is accepted for coal mine records.
                   var data = GsonUtils.parseAny(dataStr, InvestigationNaturalCoalmine::class.java)
                   daoSession.investigationNaturalCoalmineDao.insertOrReplace(data)
               }
               "investigation_gas_team"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationGasTeam::class.java)
                   daoSession.investigationGasTeamDao.insertOrReplace(data)
               }

               "flood_flood_hidden_trouble"->{
                   // This key carries the flood prefix twice. A caller sending
                   // flood_hidden_trouble would fall through to else and store nothing, with no
                   // error raised.
                   var data = GsonUtils.parseAny(dataStr, FloodHiddenTrouble::class.java)
                   daoSession.floodHiddenTroubleDao.insertOrReplace(data)
               }
               "investigation_mine_team"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationMineTeam::class.java)
                   daoSession.investigationMineTeamDao.insertOrReplace(data)
               }
               "flood_danger_house"->{
                   var data = GsonUtils.parseAny(dataStr, FloodDangerHouse::class.java)
                   daoSession.floodDangerHouseDao.insertOrReplace(data)
               }

               "investigation_geology_programme"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationGeologyProgramme::class.java)
                   daoSession.investigationGeologyProgrammeDao.insertOrReplace(data)
               }
               "investigation_natural_enterprisebasic"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationNaturalEnterprisebasic::class.java)
                   daoSession.investigationNaturalEnterprisebasicDao.insertOrReplace(data)
               }
               "investigation_public_place"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationPublicPlace::class.java)
                   daoSession.investigationPublicPlaceDao.insertOrReplace(data)
               }


               "flood_underpass_passage"->{
                   var data = GsonUtils.parseAny(dataStr, FloodUnderpassPassage::class.java)
                   daoSession.floodUnderpassPassageDao.insertOrReplace(data)
               }
               "investigation_township"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationTownship::class.java)
                   daoSession.investigationTownshipDao.insertOrReplace(data)
               }
               "investigation_maritimeteam_equipment"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationMaritimeteamEquipment::class.java)
                   daoSession.investigationMaritimeteamEquipmentDao.insertOrReplace(data)
               }
               "investigation_gym"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationGym::class.java)
                   daoSession.investigationGymDao.insertOrReplace(data)
               }
               "investigation_org"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationOrg::class.java)
                   daoSession.investigationOrgDao.insertOrReplace(data)
               }
                "investigation_religion"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationReligion::class.java)
                   daoSession.investigationReligionDao.insertOrReplace(data)
               }
                "investigation_enterprise_info"->{
                    // investigation_enterprise_info and investigation_company_info are separate
                    // keys with separate entities and DAOs. A record sent under one key is only
                    // ever written to that key's table.
                    var data = GsonUtils.parseAny(dataStr, InvestigationEnterpriseInfo::class.java)
                    daoSession.investigationEnterpriseInfoDao.insertOrReplace(data)
                }
                "investigation_open_mime"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationOpenMime::class.java)
                    daoSession.investigationOpenMimeDao.insertOrReplace(data)
                }
                "pre_rain_point"->{
                    // This key has no flood prefix, although it stores FloodPreRainPoint. The name
                    // flood_pre_rain_point would match no branch and be silently skipped.
                    var data = GsonUtils.parseAny(dataStr, FloodPreRainPoint::class.java)
                    daoSession.floodPreRainPointDao.insertOrReplace(data)
                }
                "investigation_company_info"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationCompanyInfo::class.java)
                    daoSession.investigationCompanyInfoDao.insertOrReplace(data)
                }
                "investigation_natural_parkbasic"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationNaturalParkbasic::class.java)
                   daoSession.investigationNaturalParkbasicDao.insertOrReplace(data)
               }
                "investigation_service_org"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationServiceOrg::class.java)
                   daoSession.investigationServiceOrgDao.insertOrReplace(data)
               }
               "investigation_fire_fighting"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationFireFighting::class.java)
                   daoSession.investigationFireFightingDao.insertOrReplace(data)
               }
               "investigation_air_forest"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationAirForest::class.java)
                   daoSession.investigationAirForestDao.insertOrReplace(data)
               }
                "investigation_market"->{
                   var data = GsonUtils.parseAny(dataStr, InvestigationMarket::class.java)
                   daoSession.investigationMarketDao.insertOrReplace(data)
                 }
                "investigation_earthquake_team"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationEarthquakeTeam::class.java)
                    daoSession.investigationEarthquakeTeamDao.insertOrReplace(data)
                }
                "investigation_scenic"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationScenic::class.java)
                    daoSession.investigationScenicDao.insertOrReplace(data)
                }
                "investigation_school"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationSchool::class.java)
                    daoSession.investigationSchoolDao.insertOrReplace(data)
                }
             "flood_rainstorm_flood"->{
                // The key writes rainstorm as one lower-case word, while the entity class spells
                // it RainStorm. Only the key's own spelling matches.
                var data = GsonUtils.parseAny(dataStr, FloodRainStormFlood::class.java)
                daoSession.floodRainStormFloodDao.insertOrReplace(data)
            }

             "lsybzrzh"->{

             }
                "investigation_government_management"->{
                    var data = GsonUtils.parseAny(dataStr, InvestigationGovernmentManagement::class.java)
                    daoSession.investigationGovernmentManagementDao.insertOrReplace(data)
                }
             "flood_geologic_hazard"->{
                var data = GsonUtils.parseAny(dataStr, FloodGeologicHazard::class.java)
                daoSession.floodGeologicHazardDao.insertOrReplace(data)
             }
             "investigation_disasterrelief_storage"->{
                var data = GsonUtils.parseAny(dataStr, InvestigationDisasterreliefStorage::class.java)
                daoSession.investigationDisasterreliefStorageDao.insertOrReplace(data)
             }
             else->{

             }

            }
        }
        // Always returns the empty string, whatever the key and whether or not the write has
        // finished or failed. The return value therefore tells the caller nothing about the save,
        // and callers must not treat it as a status.
        return ""
    }
}
