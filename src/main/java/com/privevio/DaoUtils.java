/*
 * Holds one Android Application and one database name in static fields and hands both to each of
 * 49 data-helper classes, one static getter per helper. Callers run init first. It turns off
 * greenDAO's SQL and value logging, stores the two values, then clears every helper's static
 * instance field through initUtils. After that, each getter passes the stored pair to its helper's
 * getInstance and returns whatever that call yields. The two fields are process-wide state shared
 * by all getters, so a later init call changes what every later getter passes along.
 */
package com.privevio;

import android.app.Application;

import com.privevio.daomanager.DictCodeUtils;
import com.privevio.daomanager.FileTableUtils;
import com.privevio.daomanager.census.InvestigationAirForestUtils;
import com.privevio.daomanager.census.InvestigationCommunityUtils;
import com.privevio.daomanager.census.InvestigationCompanyInfoUtils;
import com.privevio.daomanager.census.InvestigationDisasterreliefStorageUtils;
import com.privevio.daomanager.census.InvestigationEarthquakeTeamUtils;
import com.privevio.daomanager.census.InvestigationEmergencyShelterUtils;
import com.privevio.daomanager.census.InvestigationEnterpriseInfoUtils;
import com.privevio.daomanager.census.InvestigationFamilyDisasterreductionabilityUtils;
import com.privevio.daomanager.census.InvestigationFireFightingUtils;
import com.privevio.daomanager.census.InvestigationForestFireUtils;
import com.privevio.daomanager.census.InvestigationGasTeamUtils;
import com.privevio.daomanager.census.InvestigationGeologyProgrammeUtils;
import com.privevio.daomanager.census.InvestigationGmPlanUtils;
import com.privevio.daomanager.census.InvestigationGmYaUtils;
import com.privevio.daomanager.census.InvestigationGovernmentManagementUtils;
import com.privevio.daomanager.census.InvestigationGradeHotelUtils;
import com.privevio.daomanager.census.InvestigationGymUtils;
import com.privevio.daomanager.census.InvestigationMaritimeteamEquipmentUtils;
import com.privevio.daomanager.census.InvestigationMarketUtils;
import com.privevio.daomanager.census.InvestigationMedicalInstitutionUtils;
import com.privevio.daomanager.census.InvestigationMineInfoUtils;
import com.privevio.daomanager.census.InvestigationMineTeamUtils;
import com.privevio.daomanager.census.InvestigationNaturalCoalmineUtils;
import com.privevio.daomanager.census.InvestigationNaturalEnterprisebasicUtils;
import com.privevio.daomanager.census.InvestigationNaturalMinehazardledgerUtils;
import com.privevio.daomanager.census.InvestigationNaturalParkbasicUtils;
import com.privevio.daomanager.census.InvestigationNaturalTailingshazardsUtils;
import com.privevio.daomanager.census.InvestigationOilGasUtils;
import com.privevio.daomanager.census.InvestigationOpenMimeUtils;
import com.privevio.daomanager.census.InvestigationOrgUtils;
import com.privevio.daomanager.census.InvestigationPublicPlaceUtils;
import com.privevio.daomanager.census.InvestigationReligionUtils;
import com.privevio.daomanager.census.InvestigationScenicUtils;
import com.privevio.daomanager.census.InvestigationSchoolUtils;
import com.privevio.daomanager.census.InvestigationServiceUtils;
import com.privevio.daomanager.census.InvestigationTownshipUtils;
import com.privevio.daomanager.flood.FloodDangerHouseUtils;
import com.privevio.daomanager.flood.FloodGeologicHazardUtils;
import com.privevio.daomanager.flood.FloodHiddenTroubleUtils;
import com.privevio.daomanager.flood.FloodPierUtils;
import com.privevio.daomanager.flood.FloodPreRainPointUtils;
import com.privevio.daomanager.flood.FloodProgressConstructionUtils;
import com.privevio.daomanager.flood.FloodRainStormFloodUtils;
import com.privevio.daomanager.flood.FloodStoreHouseUtils;
import com.privevio.daomanager.flood.FloodTeamUtils;
import com.privevio.daomanager.flood.FloodUnderpassPassageUtils;
import com.privevio.daomanager.flood.FloodWetLandUtils;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Silences unused-member warnings for the whole type, covering getters that nothing in this class
 * calls.
 */
@SuppressWarnings({"unused"})
public class DaoUtils {

    // Set only by init. Until init runs it stays null, and every getter passes null as the
    // application to its helper. The field is neither volatile nor guarded, so a getter running on
    // another thread during init may see either the old or the new value.
    private static Application application;

    // Database name passed unchanged to every helper's getInstance. Like the application field, it
    // is null before init and is replaced as a whole by each later init call.
    private static String dbName;

    // Must run before any getter. The steps run in a fixed order: logging flags, then the two
    // fields, then the reset. By the time initUtils clears the helpers, the new application and
    // name are already stored for the next getInstance call. Calling it again with another name
    // only makes later getters pass that name. Helper objects that callers already obtained are
    // not touched here.
    public static void init(Application application, String dbName) {
        // 关闭查询日志
        QueryBuilder.LOG_SQL = false;
        // LOG_SQL and LOG_VALUES are static greenDAO switches. Turning them off here silences
        // query logging for every QueryBuilder in the process, not just those used by these
        // helpers. LOG_VALUES covers the bound parameter values.
        QueryBuilder.LOG_VALUES = false;

        // Both fields are assigned before initUtils runs. A getter called right after the reset
        // therefore already passes the new application and name.
        DaoUtils.application = application;
        DaoUtils.dbName = dbName;

        // Clearing the helper instances last means none of these static fields still points at an
        // object obtained before this init call.
        initUtils();
    }

    // Public, so it can also be called alone to null every helper's static instance reference
    // without changing the stored application or name. The next getter call then goes through
    // getInstance with the current pair. Every class with a getter below has its instance nulled
    // here. A helper added later needs both a line in this list and a getter.
    public static void initUtils() {
        // Entries follow the same order as the getters below. That makes checking that both lists
        // name the same 49 classes a line-by-line comparison.
        DictCodeUtils.instance = null;
        InvestigationSchoolUtils.instance = null;
        InvestigationMedicalInstitutionUtils.instance = null;
        InvestigationServiceUtils.instance = null;
        InvestigationPublicPlaceUtils.instance = null;
        InvestigationScenicUtils.instance = null;
        InvestigationGradeHotelUtils.instance = null;
        InvestigationGymUtils.instance = null;
        InvestigationReligionUtils.instance = null;
        InvestigationMarketUtils.instance = null;
        InvestigationNaturalParkbasicUtils.instance = null;
        InvestigationNaturalEnterprisebasicUtils.instance = null;
        InvestigationOilGasUtils.instance = null;
        InvestigationNaturalMinehazardledgerUtils.instance = null;
        InvestigationOpenMimeUtils.instance = null;
        InvestigationNaturalTailingshazardsUtils.instance = null;
        InvestigationNaturalCoalmineUtils.instance = null;
        InvestigationGmYaUtils.instance = null;
        InvestigationGmPlanUtils.instance = null;
        InvestigationGovernmentManagementUtils.instance = null;
        InvestigationFireFightingUtils.instance = null;
        InvestigationForestFireUtils.instance = null;
        InvestigationAirForestUtils.instance = null;
        InvestigationEarthquakeTeamUtils.instance = null;
        InvestigationMineTeamUtils.instance = null;
        InvestigationGasTeamUtils.instance = null;
        InvestigationMaritimeteamEquipmentUtils.instance = null;
        InvestigationDisasterreliefStorageUtils.instance = null;
        InvestigationEmergencyShelterUtils.instance = null;
        InvestigationGeologyProgrammeUtils.instance = null;
        InvestigationEnterpriseInfoUtils.instance = null;
        InvestigationCompanyInfoUtils.instance = null;
        InvestigationOrgUtils.instance = null;
        InvestigationFamilyDisasterreductionabilityUtils.instance = null;
        InvestigationCommunityUtils.instance = null;
        InvestigationTownshipUtils.instance = null;
        InvestigationMineInfoUtils.instance = null;
        // FileTableUtils sits in the daomanager package rather than in census or flood. It is
        // still reset in the same pass, so it follows the same reset rule as the survey helpers.
        FileTableUtils.instance = null;
        // The eleven flood-package helpers are cleared in this same pass. None is skipped, so no
        // flood helper's instance field survives an init call.
        FloodDangerHouseUtils.instance = null;
        FloodGeologicHazardUtils.instance = null;
        FloodHiddenTroubleUtils.instance = null;
        FloodPierUtils.instance = null;
        FloodPreRainPointUtils.instance = null;
        FloodProgressConstructionUtils.instance = null;
        FloodRainStormFloodUtils.instance = null;
        FloodStoreHouseUtils.instance = null;
        FloodTeamUtils.instance = null;
        FloodWetLandUtils.instance = null;
        // Last entry. The list ends with the same class as the final getter, which is a quick
        // check that the two lists still line up.
        FloodUnderpassPassageUtils.instance = null;
    }

    // Each getter reads the two static fields at call time rather than capturing them, so it
    // passes the values from the latest init. Before any init, both arguments are null.
    public static DictCodeUtils getDictCodeUtils() {
        return DictCodeUtils.getInstance(application, dbName);
    }

    // Census-package getters start here and run through the mine-info getter. Each one only
    // forwards the call, so whether a helper object is reused or created is decided inside its own
    // getInstance.
    public static InvestigationSchoolUtils getInvestigationSchoolUtils() {
        return InvestigationSchoolUtils.getInstance(application, dbName);
    }

    public static InvestigationMedicalInstitutionUtils getInvestigationMedicalInstitutionUtils() {
        return InvestigationMedicalInstitutionUtils.getInstance(application, dbName);
    }

    public static InvestigationServiceUtils getInvestigationServiceUtils() {
        return InvestigationServiceUtils.getInstance(application, dbName);
    }

    public static InvestigationPublicPlaceUtils getInvestigationPublicPlaceUtils() {
        return InvestigationPublicPlaceUtils.getInstance(application, dbName);
    }

    public static InvestigationScenicUtils getInvestigationScenicUtils() {
        return InvestigationScenicUtils.getInstance(application, dbName);
    }

    public static InvestigationGradeHotelUtils getInvestigationGradeHotelUtils() {
        return InvestigationGradeHotelUtils.getInstance(application, dbName);
    }

    public static InvestigationGymUtils getInvestigationGymUtils() {
        return InvestigationGymUtils.getInstance(application, dbName);
    }

    public static InvestigationReligionUtils getInvestigationReligionUtils() {
        return InvestigationReligionUtils.getInstance(application, dbName);
    }

    public static InvestigationMarketUtils getInvestigationMarketUtils() {
        return InvestigationMarketUtils.getInstance(application, dbName);
    }

    public static InvestigationNaturalParkbasicUtils getInvestigationNaturalParkbasicUtils() {
        return InvestigationNaturalParkbasicUtils.getInstance(application, dbName);
    }

    public static InvestigationNaturalEnterprisebasicUtils getInvestigationNaturalEnterprisebasicUtils() {
        return InvestigationNaturalEnterprisebasicUtils.getInstance(application, dbName);
    }

    public static InvestigationOilGasUtils getInvestigationOilGasUtils() {
        return InvestigationOilGasUtils.getInstance(application, dbName);
    }

    public static InvestigationNaturalMinehazardledgerUtils getInvestigationNaturalMinehazardledgerUtils() {
        return InvestigationNaturalMinehazardledgerUtils.getInstance(application, dbName);
    }

    public static InvestigationOpenMimeUtils getInvestigationOpenMimeUtils() {
        return InvestigationOpenMimeUtils.getInstance(application, dbName);
    }

    public static InvestigationNaturalTailingshazardsUtils getInvestigationNaturalTailingshazardsUtils() {
        return InvestigationNaturalTailingshazardsUtils.getInstance(application, dbName);
    }

    public static InvestigationNaturalCoalmineUtils getInvestigationNaturalCoalmineUtils() {
        return InvestigationNaturalCoalmineUtils.getInstance(application, dbName);
    }

    public static InvestigationGmYaUtils getInvestigationGmYaUtils() {
        return InvestigationGmYaUtils.getInstance(application, dbName);
    }

    public static InvestigationGmPlanUtils getInvestigationGmPlanUtils() {
        return InvestigationGmPlanUtils.getInstance(application, dbName);
    }

    public static InvestigationGovernmentManagementUtils getInvestigationGovernmentManagementUtils() {
        return InvestigationGovernmentManagementUtils.getInstance(application, dbName);
    }

    public static InvestigationFireFightingUtils getInvestigationFireFightingUtils() {
        return InvestigationFireFightingUtils.getInstance(application, dbName);
    }

    public static InvestigationForestFireUtils getInvestigationForestFireUtils() {
        return InvestigationForestFireUtils.getInstance(application, dbName);
    }

    public static InvestigationAirForestUtils getInvestigationAirForestUtils() {
        return InvestigationAirForestUtils.getInstance(application, dbName);
    }

    public static InvestigationEarthquakeTeamUtils getInvestigationEarthquakeTeamUtils() {
        return InvestigationEarthquakeTeamUtils.getInstance(application, dbName);
    }

    public static InvestigationMineTeamUtils getInvestigationMineTeamUtils() {
        return InvestigationMineTeamUtils.getInstance(application, dbName);
    }

    public static InvestigationGasTeamUtils getInvestigationGasTeamUtils() {
        return InvestigationGasTeamUtils.getInstance(application, dbName);
    }

    public static InvestigationMaritimeteamEquipmentUtils getInvestigationMaritimeteamEquipmentUtils() {
        return InvestigationMaritimeteamEquipmentUtils.getInstance(application, dbName);
    }

    public static InvestigationDisasterreliefStorageUtils getInvestigationDisasterreliefStorageUtils() {
        return InvestigationDisasterreliefStorageUtils.getInstance(application, dbName);
    }

    public static InvestigationEmergencyShelterUtils getInvestigationEmergencyShelterUtils() {
        return InvestigationEmergencyShelterUtils.getInstance(application, dbName);
    }

    public static InvestigationGeologyProgrammeUtils getInvestigationGeologyProgrammeUtils() {
        return InvestigationGeologyProgrammeUtils.getInstance(application, dbName);
    }

    public static InvestigationEnterpriseInfoUtils getInvestigationEnterpriseInfoUtils() {
        return InvestigationEnterpriseInfoUtils.getInstance(application, dbName);
    }

    public static InvestigationCompanyInfoUtils getInvestigationCompanyInfoUtils() {
        return InvestigationCompanyInfoUtils.getInstance(application, dbName);
    }

    public static InvestigationOrgUtils getInvestigationOrgUtils() {
        return InvestigationOrgUtils.getInstance(application, dbName);
    }

    public static InvestigationFamilyDisasterreductionabilityUtils getInvestigationFamilyDisasterreductionabilityUtils() {
        return InvestigationFamilyDisasterreductionabilityUtils.getInstance(application, dbName);
    }

    public static InvestigationCommunityUtils getInvestigationCommunityUtils() {
        return InvestigationCommunityUtils.getInstance(application, dbName);
    }

    public static InvestigationTownshipUtils getInvestigationTownshipUtils() {
        return InvestigationTownshipUtils.getInstance(application, dbName);
    }

    public static InvestigationMineInfoUtils getInvestigationMineInfoUtils() {
        return InvestigationMineInfoUtils.getInstance(application, dbName);
    }

    // Getter for the file-table helper. It sits outside the census and flood groups but gets the
    // same application and database name as every other helper.
    public static FileTableUtils getFileTableUtils() {
        return FileTableUtils.getInstance(application, dbName);
    }

    // Flood-package getters begin here and follow the same forwarding pattern. A flood helper and
    // a census helper obtained after the same init therefore receive identical arguments.
    public static FloodDangerHouseUtils getFloodDangerHouseUtils() {
        return FloodDangerHouseUtils.getInstance(application, dbName);
    }

    public static FloodGeologicHazardUtils getFloodGeologicHazardUtils() {
        return FloodGeologicHazardUtils.getInstance(application, dbName);
    }

    public static FloodHiddenTroubleUtils getFloodHiddenTroubleUtils() {
        return FloodHiddenTroubleUtils.getInstance(application, dbName);
    }

    public static FloodPierUtils getFloodPierUtils() {
        return FloodPierUtils.getInstance(application, dbName);
    }

    public static FloodPreRainPointUtils getFloodPreRainPointUtils() {
        return FloodPreRainPointUtils.getInstance(application, dbName);
    }

    public static FloodProgressConstructionUtils getFloodProgressConstructionUtils() {
        return FloodProgressConstructionUtils.getInstance(application, dbName);
    }

    public static FloodRainStormFloodUtils getFloodRainStormFloodUtils() {
        return FloodRainStormFloodUtils.getInstance(application, dbName);
    }

    public static FloodStoreHouseUtils getFloodStoreHouseUtils() {
        return FloodStoreHouseUtils.getInstance(application, dbName);
    }

    public static FloodTeamUtils getFloodTeamUtils() {
        return FloodTeamUtils.getInstance(application, dbName);
    }

    public static FloodWetLandUtils getFloodWetLandUtils() {
        return FloodWetLandUtils.getInstance(application, dbName);
    }

    // Last getter. A new helper class needs a getter like this plus an instance reset in
    // initUtils; otherwise a later init would leave its old instance field in place.
    public static FloodUnderpassPassageUtils getFloodUnderpassPassageUtils() {
        return FloodUnderpassPassageUtils.getInstance(application, dbName);
    }
}
