/*
 * Clears locally stored survey records: one suspend function empties every census investigation
 * table and the other every flood table, each through a DAO session taken from a DaoUtils helper.
 * Both run their deletes inside an async block on the activity's lifecycleScope with
 * Dispatchers.Default, then await that block. The caller therefore suspends until the tables are
 * cleared, while the blocking database work runs off the calling thread. The object holds no
 * fields, and the two functions share no state beyond the database they write to.
 */
package com.solravex.emergencyworkstation.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.selvenor.widget.LoadingDialog
import com.solravex.emergencyworkstation.comprehensivedisplay.callback.DataUtils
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
import com.privevio.entity.census.InvestigationGmPlan
import com.privevio.entity.census.InvestigationGmYa
import com.privevio.entity.census.InvestigationGovernmentManagement
import com.privevio.entity.census.InvestigationGradeHotel
import com.privevio.entity.census.InvestigationGym
import com.privevio.entity.census.InvestigationMaritimeteamEquipment
import com.privevio.entity.census.InvestigationMarket
import com.privevio.entity.census.InvestigationMedicalInstitution
import com.privevio.entity.census.InvestigationMimeInfo
import com.privevio.entity.census.InvestigationMineTeam
import com.privevio.entity.census.InvestigationNaturalCoalmine
import com.privevio.entity.census.InvestigationNaturalEnterprisebasic
import com.privevio.entity.census.InvestigationNaturalHazardinformation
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

object LocationDataUtils {
    /**
     * Removes every row of each of the census entity types listed below and returns true once the
     * last delete finishes. It never returns false: an exception from any delete is rethrown by
     * await, leaving the tables deleted before it empty and the rest untouched. If the activity's
     * lifecycle is destroyed before the block starts, the deferred is cancelled and await throws
     * CancellationException. A block that is already running is not interrupted, since it contains
     * no suspension points.
     */
    suspend fun deleteCensusDatas(
        activity: FragmentActivity, loadingDialog: LoadingDialog
    ): Boolean {
        // Dispatchers.Default moves the blocking deletes off the caller's thread, and await
        // suspends the caller until they finish, then hands back the block's result.
        return activity.lifecycleScope.async(Dispatchers.Default) {
                DataUtils
                // The session comes from the community helper but serves all 37 census types
                // below, so each class must be one this session knows. deleteAll(Class) empties
                // that entity's whole table, with no filter by id or field.
                val daoSession = DaoUtils.getInvestigationCommunityUtils().daoSession
                // Deletes run one after another in the listed order, each as its own call, so a
                // failure partway leaves a mix of cleared and untouched tables.
                daoSession.deleteAll(InvestigationAirForest::class.java)
                daoSession.deleteAll(InvestigationCommunity::class.java)
                daoSession.deleteAll(InvestigationCompanyInfo::class.java)
                daoSession.deleteAll(InvestigationDisasterreliefStorage::class.java)
                daoSession.deleteAll(InvestigationFamilyDisasterreductionability::class.java)
                daoSession.deleteAll(InvestigationEnterpriseInfo::class.java)
                daoSession.deleteAll(InvestigationEmergencyShelter::class.java)
                daoSession.deleteAll(InvestigationEarthquakeTeam::class.java)
                daoSession.deleteAll(InvestigationFireFighting::class.java)
                daoSession.deleteAll(InvestigationForestFire::class.java)
                daoSession.deleteAll(InvestigationGasTeam::class.java)
                daoSession.deleteAll(InvestigationGeologyProgramme::class.java)
                daoSession.deleteAll(InvestigationGradeHotel::class.java)
                daoSession.deleteAll(InvestigationGovernmentManagement::class.java)
                daoSession.deleteAll(InvestigationGmYa::class.java)
                daoSession.deleteAll(InvestigationGmPlan::class.java)
                daoSession.deleteAll(InvestigationGym::class.java)
                daoSession.deleteAll(InvestigationMaritimeteamEquipment::class.java)
                daoSession.deleteAll(InvestigationMarket::class.java)
                daoSession.deleteAll(InvestigationMedicalInstitution::class.java)
                daoSession.deleteAll(InvestigationMimeInfo::class.java)
                daoSession.deleteAll(InvestigationNaturalHazardinformation::class.java)
                daoSession.deleteAll(InvestigationNaturalEnterprisebasic::class.java)
                daoSession.deleteAll(InvestigationNaturalCoalmine::class.java)
                daoSession.deleteAll(InvestigationMineTeam::class.java)
                daoSession.deleteAll(InvestigationNaturalMinehazardledger::class.java)
                daoSession.deleteAll(InvestigationNaturalParkbasic::class.java)
                daoSession.deleteAll(InvestigationNaturalTailingshazards::class.java)
                daoSession.deleteAll(InvestigationOilGas::class.java)
                daoSession.deleteAll(InvestigationScenic::class.java)
                daoSession.deleteAll(InvestigationReligion::class.java)
                daoSession.deleteAll(InvestigationPublicPlace::class.java)
                daoSession.deleteAll(InvestigationOrg::class.java)
                daoSession.deleteAll(InvestigationOpenMime::class.java)
                daoSession.deleteAll(InvestigationSchool::class.java)
                daoSession.deleteAll(InvestigationServiceOrg::class.java)
                daoSession.deleteAll(InvestigationTownship::class.java)
                // True is the only value the block produces, so the result cannot tell an already
                // empty database from a filled one.
                return@async true
            }.await()
    }

    /**
     * Flood counterpart of deleteCensusDatas, with the same threading, cancellation and failure
     * behavior. It clears the 11 flood entity tables below and likewise only ever returns true.
     */
    suspend fun deleteFloodDatas(
        activity: FragmentActivity, loadingDialog: LoadingDialog
    ): Boolean {
        return activity.lifecycleScope.async(Dispatchers.Default) {
                // The session comes from the pier helper but is used for every flood type.
                // FloodPier is cleared last, after the other ten.
                val daoSession = DaoUtils.getFloodPierUtils().daoSession
                daoSession.deleteAll(FloodDangerHouse::class.java)
                daoSession.deleteAll(FloodGeologicHazard::class.java)
                daoSession.deleteAll(FloodHiddenTrouble::class.java)
                daoSession.deleteAll(FloodPreRainPoint::class.java)
                daoSession.deleteAll(FloodProgressConstruction::class.java)
                daoSession.deleteAll(FloodRainStormFlood::class.java)
                daoSession.deleteAll(FloodStoreHouse::class.java)
                daoSession.deleteAll(FloodTeam::class.java)
                daoSession.deleteAll(FloodUnderpassPassage::class.java)
                daoSession.deleteAll(FloodWetLand::class.java)
                daoSession.deleteAll(FloodPier::class.java)
                return@async true
            }.await()
    }



}
