/*
 * Builds the full addOrEdit endpoint address for a record type from a string key. getFloodDataUrl
 * places flood keys under flood/, and getCensusDataUrl places survey keys under investigation/.
 * Both prefix BuildConfig.APP_URL_HOST. Each method fills a local path segment in a when on the
 * key and formats the address after the when.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.BuildConfig

object UrlUtils {
    /**
     * For example, "flood_team" gives the host followed by flood/floodTeam/addOrEdit. The host is
     * joined with no separator, so it has to end in a slash.
     */
    fun getFloodDataUrl(key: String): String {
        // The segment starts empty and the when has no else branch, so an unmatched key such as
        // "flood_other" gives the host followed by flood//addOrEdit.
        var url = ""
        // Each flood segment is the key with underscores removed and the following letters
        // capitalised, e.g. flood_wet_land becomes floodWetLand.
        when (key) {
            "flood_pier" -> {
                url = "floodPier"
            }

            "flood_team" -> {
                url = "floodTeam"
            }

            "flood_progress_construction" -> {
                url = "floodProgressConstruction"
            }

            "flood_store_house" -> {
                url = "floodStoreHouse"
            }

            "flood_wet_land" -> {
                url = "floodWetLand"
            }

            "flood_flood_hidden_trouble" -> {
                url = "floodFloodHiddenTrouble"
            }

            "flood_danger_house" -> {
                url = "floodDangerHouse"
            }

            "flood_underpass_passage" -> {
                url = "floodUnderpassPassage"
            }

            "flood_rainstorm_flood" -> {
                url = "floodRainstormFlood"
            }

            "flood_geologic_hazard" -> {
                url = "floodGeologicHazard"
            }
        }
        return "${BuildConfig.APP_URL_HOST}flood/${url}/addOrEdit"
    }

    /**
     * The census segments follow no single rule. Some keep the investigation prefix
     * (investigation_gym to investigationGym), others drop it (investigation_org to org,
     * investigation_oil_gas to oilGas), and mk and wkkczt map to segments not derived from their
     * text. A new key therefore needs its own branch here.
     */
    fun getCensusDataUrl(key: String): String {
        // As in getFloodDataUrl, any key with no match leaves this empty, and the address ends in
        // investigation//addOrEdit.
        var url = ""
        when (key) {
            "investigation_medical_institution" -> url = "investigationMedicalInstitution"
            "investigation_forest_fire" -> url = "investigationForestFire"
            "investigation_emergency_shelter" -> url = "emergencyShelter"
            "investigation_community" -> url = "community"
            "xzjczbtjb" -> key == "xzjczbtjb"
            "investigation_natural_minehazardledger" -> url = "naturalMinehazardledger"
            "investigation_family_disasterreductionability" -> url = "familyDisasterreductionability"
            "investigation_grade_hotel" -> url = "investigationGradeHotel"
            "wkkczt" -> url = "naturalTailingshazards"
            "investigation_oil_gas" -> url = "oilGas"
            "mk" -> url = "naturalCoalmine"
            "investigation_gas_team" -> url = "investigationGasTeam"
            "investigation_mine_team" -> url = "investigationMineTeam"
            "investigation_geology_programme" -> key == "investigation_geology_programme"
            "investigation_natural_enterprisebasic" -> url = "naturalEnterprisebasic"
            "investigation_public_place" -> url = "investigationPublicPlace"
            "xyjczbtjb" -> key == "xyjczbtjb"
            "investigation_township" -> url = "investigationTownship"
            "investigation_maritimeteam_equipment" -> url = "maritimeTeamEquipment"
            "investigation_gym" -> url = "investigationGym"
            "investigation_org" -> url = "org"
            "investigation_religion" -> url = "investigationReligion"
            "investigation_enterprise_info" -> url = "enterpriseInfo"
            "investigation_open_mime" -> url = "openMime"
            "investigation_company_info" -> url = "companyInfo"
            "investigation_natural_parkbasic" -> url = "naturalParkbasic"
            "investigation_service_org" -> url = "investigationServiceOrg"
            "investigation_fire_fighting" -> url = "investigationFireFighting"
            "investigation_air_forest" -> url = "investigationAirForest"
            "investigation_market" -> url = "investigationMarket"
            "investigation_earthquake_team" -> url = "investigationEarthquakeTeam"
            "investigation_scenic" -> url = "investigationScenic"
            "investigation_school" -> url = "investigationSchool"
            "investigation_government_management" -> url = "governmentManagement"
            "investigation_disasterrelief_storage" -> url = "investigationDisasterreliefStorage"
        }
        // For example, "investigation_school" gives the host followed by
        // investigation/investigationSchool/addOrEdit.
        return "${BuildConfig.APP_URL_HOST}investigation/${url}/addOrEdit"
    }
}
