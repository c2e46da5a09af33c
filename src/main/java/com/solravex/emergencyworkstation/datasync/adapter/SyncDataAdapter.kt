/*
 * Binds each map layer row to a label showing how many of that layer's records are stored in the
 * local database. For every row, convert sets the title, decodes the layer's JSON properties and
 * passes the layer code to the dispatching initDbSize. That method picks the matching DAO helper
 * and asks it for all rows of one entity type. The result list arrives in a callback, which passes
 * its size to the three-argument initDbSize to write the count into the MapLayer and style the
 * sync label. The MapLayer's dbSize field carries state between binds: a value of -1 is kept as it
 * is and always yields the zero-count label.
 */
package com.solravex.emergencyworkstation.datasync.adapter

import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.zalnovo.bean.MapLayer
import com.zalnovo.bean.Properties
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solravex.emergencyworkstation.R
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

/**
 * Lists map layers together with how many of their records are stored locally.
 */
class SyncDataAdapter :
    BaseQuickAdapter<MapLayer, BaseViewHolder>(R.layout.item_data_sync) {

    /**
     * BaseQuickAdapter calls this each time a row is bound or rebound, so the count is queried
     * again on every bind; the stored dbSize is never used to skip the query.
     */
    override fun convert(helper: BaseViewHolder, item: MapLayer) {
        helper.setText(R.id.layer_name, item.title)
        // properties holds a JSON string that is decoded into Properties on each bind, and only
        // its layerCode is read afterwards.
        val properties: Properties = GsonUtils.parseAny(item.properties, Properties::class.java)
        // The label text and colour are set through this call, and possibly inside a query
        // callback, so whether they are final when this line returns depends on when queryAll
        // invokes its callback.
        initDbSize(properties, helper, item)

        // Registers sync_tb as a child view, so taps on the label reach the adapter's item child
        // click listener with this row's position instead of the row click listener.
        helper.addOnClickListener(R.id.sync_tb)
    }

    /**
     * Chooses the table by the trimmed layerCode. Each listed code maps to one DAO helper and one
     * entity class, queried with a null second argument, and the callback receives the list whose
     * size becomes the count. Matching is exact and case-sensitive after trimming, so " flood_pier
     * " finds FloodPier but "Flood_Pier" falls through. A code with no branch, or one of the three
     * with empty bodies, issues no query and leaves sync_tb as the layout or an earlier bind of
     * this holder set it. Adding a layer needs a new branch here with its DAO helper and entity
     * class.
     */
    private fun initDbSize(properties: Properties, helper: BaseViewHolder, item: MapLayer) {
        // Logs the title and code before dispatch, so a layer that shows no count can be checked
        // against the exact code it carried.
        LogUtils.d("json_图层   title: ${item.title}  key： ${properties.layerCode}")
        // when is used as a statement with no else branch, so an unknown code is skipped without
        // any error.
        when (properties.layerCode.trim()) {
            "investigation_community" -> DaoUtils.getInvestigationCommunityUtils().queryAll(InvestigationCommunity::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_township" -> DaoUtils.getInvestigationTownshipUtils().queryAll(InvestigationTownship::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_company_info" -> DaoUtils.getInvestigationCompanyInfoUtils().queryAll(InvestigationCompanyInfo::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_enterprise_info" -> DaoUtils.getInvestigationEnterpriseInfoUtils().queryAll(InvestigationEnterpriseInfo::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_scenic" -> DaoUtils.getInvestigationScenicUtils().queryAll(InvestigationScenic::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_grade_hotel" -> DaoUtils.getInvestigationGradeHotelUtils().queryAll(InvestigationGradeHotel::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_religion" -> DaoUtils.getInvestigationReligionUtils().queryAll(InvestigationReligion::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_public_place" -> DaoUtils.getInvestigationPublicPlaceUtils().queryAll(InvestigationPublicPlace::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_market" -> DaoUtils.getInvestigationMarketUtils().queryAll(InvestigationMarket::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_government_management" -> DaoUtils.getInvestigationGovernmentManagementUtils().queryAll(InvestigationGovernmentManagement::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_service_org" -> DaoUtils.getInvestigationServiceUtils().queryAll(InvestigationServiceOrg::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_org" -> DaoUtils.getInvestigationOrgUtils().queryAll(InvestigationOrg::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_oil_gas" -> DaoUtils.getInvestigationOilGasUtils().queryAll(InvestigationOilGas::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_mine_team" -> DaoUtils.getInvestigationMineTeamUtils().queryAll(InvestigationMineTeam::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_gas_team" -> DaoUtils.getInvestigationGasTeamUtils().queryAll(InvestigationGasTeam::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_earthquake_team" -> DaoUtils.getInvestigationEarthquakeTeamUtils().queryAll(InvestigationEarthquakeTeam::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_fire_fighting" -> DaoUtils.getInvestigationFireFightingUtils().queryAll(InvestigationFireFighting::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_geology_programme" -> DaoUtils.getInvestigationGeologyProgrammeUtils().queryAll(InvestigationGeologyProgramme::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_forest_fire" -> DaoUtils.getInvestigationForestFireUtils().queryAll(InvestigationForestFire::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_natural_minehazardledger" -> DaoUtils.getInvestigationNaturalMinehazardledgerUtils().queryAll(InvestigationNaturalMinehazardledger::class.java, null) { initDbSize(helper, item, it.size) }
            "mk" -> DaoUtils.getInvestigationNaturalCoalmineUtils().queryAll(InvestigationNaturalCoalmine::class.java, null) { initDbSize(helper, item, it.size) }
            "wkkczt" -> DaoUtils.getInvestigationNaturalTailingshazardsUtils().queryAll(InvestigationNaturalTailingshazards::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_natural_enterprisebasic" -> DaoUtils.getInvestigationNaturalEnterprisebasicUtils().queryAll(InvestigationNaturalEnterprisebasic::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_natural_parkbasic" -> DaoUtils.getInvestigationNaturalParkbasicUtils().queryAll(InvestigationNaturalParkbasic::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_air_forest" -> DaoUtils.getInvestigationAirForestUtils().queryAll(InvestigationAirForest::class.java, null) { initDbSize(helper, item, it.size) }
            // These layers have no local table to count
            "ndzrzh", "lsybzrzh", "zdlszrzh" -> {}

            "investigation_medical_institution" -> DaoUtils.getInvestigationMedicalInstitutionUtils().queryAll(InvestigationMedicalInstitution::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_emergency_shelter" -> DaoUtils.getInvestigationEmergencyShelterUtils().queryAll(InvestigationEmergencyShelter::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_school" -> DaoUtils.getInvestigationSchoolUtils().queryAll(InvestigationSchool::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_gym" -> DaoUtils.getInvestigationGymUtils().queryAll(InvestigationGym::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_disasterrelief_storage" -> DaoUtils.getInvestigationDisasterreliefStorageUtils().queryAll(InvestigationDisasterreliefStorage::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_open_mime" -> DaoUtils.getInvestigationOpenMimeUtils().queryAll(InvestigationOpenMime::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_maritimeteam_equipment" -> DaoUtils.getInvestigationMaritimeteamEquipmentUtils().queryAll(InvestigationMaritimeteamEquipment::class.java, null) { initDbSize(helper, item, it.size) }
            "investigation_family_disasterreductionability" -> DaoUtils.getInvestigationFamilyDisasterreductionabilityUtils().queryAll(InvestigationFamilyDisasterreductionability::class.java, null) { initDbSize(helper, item, it.size) }

            "flood_rainstorm_flood" -> DaoUtils.getFloodRainStormFloodUtils().queryAll(FloodRainStormFlood::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_geologic_hazard" -> DaoUtils.getFloodGeologicHazardUtils().queryAll(FloodGeologicHazard::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_danger_house" -> DaoUtils.getFloodDangerHouseUtils().queryAll(FloodDangerHouse::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_flood_hidden_trouble" -> DaoUtils.getFloodHiddenTroubleUtils().queryAll(FloodHiddenTrouble::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_underpass_passage" -> DaoUtils.getFloodUnderpassPassageUtils().queryAll(FloodUnderpassPassage::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_progress_construction" -> DaoUtils.getFloodProgressConstructionUtils().queryAll(FloodProgressConstruction::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_store_house" -> DaoUtils.getFloodStoreHouseUtils().queryAll(FloodStoreHouse::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_pier" -> DaoUtils.getFloodPierUtils().queryAll(FloodPier::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_wet_land" -> DaoUtils.getFloodWetLandUtils().queryAll(FloodWetLand::class.java, null) { initDbSize(helper, item, it.size) }
            "pre_rain_point" -> DaoUtils.getFloodPreRainPointUtils().queryAll(FloodPreRainPoint::class.java, null) { initDbSize(helper, item, it.size) }
            "flood_team" -> DaoUtils.getFloodTeamUtils().queryAll(FloodTeam::class.java, null) { initDbSize(helper, item, it.size) }
        }
    }


    /**
     * Applies one count to both the model and the row's label. The -1 check comes first so that
     * this value survives: it is never overwritten by a real count and always shows the zero label
     * in the synced colour.
     */
    private fun initDbSize(helper: BaseViewHolder, item: MapLayer, dbSize: Int) {
        // Example: a dbSize of -1 with a query returning 12 rows skips the update, keeps -1 and
        // shows the label ending in 0.
        if (item.dbSize != -1) {
            // Storing the count means later binds test this count instead of the old value; a list
            // size is never negative, so once the field is replaced here it cannot become -1 again
            // through this method.
            item.dbSize = dbSize
            // Example: a dbSize of 0 and 12 rows give a dbSize of 12 and the label ending in 12 in
            // gis_blue_color; 0 rows give a dbSize of 0 and the other label in color_font9.
            if (item.dbSize > 0) {
                // Each branch sets text and colour together, because a recycled holder would
                // otherwise keep the colour of the row it showed before.
                helper.setText(R.id.sync_tb, "已同步 / ${item.dbSize}")
                helper.setTextColor(R.id.sync_tb, ResourceUtils.getColor(R.color.gis_blue_color))
            } else {
                // Zero stored rows, unlike the -1 marker, count as not yet synced.
                helper.setText(R.id.sync_tb, "未同步")
                helper.setTextColor(R.id.sync_tb, ResourceUtils.getColor(R.color.color_font9))
            }
        } else {
            // Uses the same text format and colour as a real count, with 0 in place of the count,
            // so the row reads as synced even though item.dbSize is left unchanged.
            helper.setText(R.id.sync_tb, "已同步 / 0")
            helper.setTextColor(R.id.sync_tb, ResourceUtils.getColor(R.color.gis_blue_color))
        }
    }
}
