/*
 * Builds and holds one DAO for each of 52 tables, all working on the Database given to the
 * constructor. Four tables come from this package (DictCodeTable, FileTable, MapLayerTable,
 * SymbolTable); the rest are census Investigation and flood tables. For each table the constructor
 * copies the DaoConfig from the supplied map, sets its identity scope, wraps it in a DAO and
 * registers that DAO under its entity class. Getters hand the DAOs to code such as the Utils
 * classes' getInfoById, and clear empties every config's identity scope. A new table needs an
 * import, both fields, all three constructor steps, a clear line and a getter.
 */
package com.privevio.entity;

import java.util.Map;

import com.privevio.entity.census.InvestigationAirForest;
import com.privevio.entity.census.InvestigationAirForestDao;
import com.privevio.entity.census.InvestigationCommunity;
import com.privevio.entity.census.InvestigationCommunityDao;
import com.privevio.entity.census.InvestigationCompanyInfo;
import com.privevio.entity.census.InvestigationCompanyInfoDao;
import com.privevio.entity.census.InvestigationDisasterreliefStorage;
import com.privevio.entity.census.InvestigationDisasterreliefStorageDao;
import com.privevio.entity.census.InvestigationEarthquakeTeam;
import com.privevio.entity.census.InvestigationEarthquakeTeamDao;
import com.privevio.entity.census.InvestigationEmergencyShelter;
import com.privevio.entity.census.InvestigationEmergencyShelterDao;
import com.privevio.entity.census.InvestigationEnterpriseInfo;
import com.privevio.entity.census.InvestigationEnterpriseInfoDao;
import com.privevio.entity.census.InvestigationFamilyDisasterreductionability;
import com.privevio.entity.census.InvestigationFamilyDisasterreductionabilityDao;
import com.privevio.entity.census.InvestigationFireFighting;
import com.privevio.entity.census.InvestigationFireFightingDao;
import com.privevio.entity.census.InvestigationForestFire;
import com.privevio.entity.census.InvestigationForestFireDao;
import com.privevio.entity.census.InvestigationGasTeam;
import com.privevio.entity.census.InvestigationGasTeamDao;
import com.privevio.entity.census.InvestigationGeologyProgramme;
import com.privevio.entity.census.InvestigationGeologyProgrammeDao;
import com.privevio.entity.census.InvestigationGmPlan;
import com.privevio.entity.census.InvestigationGmPlanDao;
import com.privevio.entity.census.InvestigationGmYa;
import com.privevio.entity.census.InvestigationGmYaDao;
import com.privevio.entity.census.InvestigationGovernmentManagement;
import com.privevio.entity.census.InvestigationGovernmentManagementDao;
import com.privevio.entity.census.InvestigationGradeHotel;
import com.privevio.entity.census.InvestigationGradeHotelDao;
import com.privevio.entity.census.InvestigationGym;
import com.privevio.entity.census.InvestigationGymDao;
import com.privevio.entity.census.InvestigationMaritimeteamEquipment;
import com.privevio.entity.census.InvestigationMaritimeteamEquipmentDao;
import com.privevio.entity.census.InvestigationMarket;
import com.privevio.entity.census.InvestigationMarketDao;
import com.privevio.entity.census.InvestigationMedicalInstitution;
import com.privevio.entity.census.InvestigationMedicalInstitutionDao;
import com.privevio.entity.census.InvestigationMimeInfo;
import com.privevio.entity.census.InvestigationMimeInfoDao;
import com.privevio.entity.census.InvestigationMineTeam;
import com.privevio.entity.census.InvestigationMineTeamDao;
import com.privevio.entity.census.InvestigationNaturalCoalmine;
import com.privevio.entity.census.InvestigationNaturalCoalmineDao;
import com.privevio.entity.census.InvestigationNaturalEnterprisebasic;
import com.privevio.entity.census.InvestigationNaturalEnterprisebasicDao;
import com.privevio.entity.census.InvestigationNaturalHazardinformation;
import com.privevio.entity.census.InvestigationNaturalHazardinformationDao;
import com.privevio.entity.census.InvestigationNaturalMinehazardledger;
import com.privevio.entity.census.InvestigationNaturalMinehazardledgerDao;
import com.privevio.entity.census.InvestigationNaturalParkbasic;
import com.privevio.entity.census.InvestigationNaturalParkbasicDao;
import com.privevio.entity.census.InvestigationNaturalTailingshazards;
import com.privevio.entity.census.InvestigationNaturalTailingshazardsDao;
import com.privevio.entity.census.InvestigationOilGas;
import com.privevio.entity.census.InvestigationOilGasDao;
import com.privevio.entity.census.InvestigationOpenMime;
import com.privevio.entity.census.InvestigationOpenMimeDao;
import com.privevio.entity.census.InvestigationOrg;
import com.privevio.entity.census.InvestigationOrgDao;
import com.privevio.entity.census.InvestigationPublicPlace;
import com.privevio.entity.census.InvestigationPublicPlaceDao;
import com.privevio.entity.census.InvestigationReligion;
import com.privevio.entity.census.InvestigationReligionDao;
import com.privevio.entity.census.InvestigationScenic;
import com.privevio.entity.census.InvestigationScenicDao;
import com.privevio.entity.census.InvestigationSchool;
import com.privevio.entity.census.InvestigationSchoolDao;
import com.privevio.entity.census.InvestigationServiceOrg;
import com.privevio.entity.census.InvestigationServiceOrgDao;
import com.privevio.entity.census.InvestigationTownship;
import com.privevio.entity.census.InvestigationTownshipDao;
import com.privevio.entity.flood.FloodDangerHouse;
import com.privevio.entity.flood.FloodDangerHouseDao;
import com.privevio.entity.flood.FloodGeologicHazard;
import com.privevio.entity.flood.FloodGeologicHazardDao;
import com.privevio.entity.flood.FloodHiddenTrouble;
import com.privevio.entity.flood.FloodHiddenTroubleDao;
import com.privevio.entity.flood.FloodPier;
import com.privevio.entity.flood.FloodPierDao;
import com.privevio.entity.flood.FloodPreRainPoint;
import com.privevio.entity.flood.FloodPreRainPointDao;
import com.privevio.entity.flood.FloodProgressConstruction;
import com.privevio.entity.flood.FloodProgressConstructionDao;
import com.privevio.entity.flood.FloodRainStormFlood;
import com.privevio.entity.flood.FloodRainStormFloodDao;
import com.privevio.entity.flood.FloodStoreHouse;
import com.privevio.entity.flood.FloodStoreHouseDao;
import com.privevio.entity.flood.FloodTeam;
import com.privevio.entity.flood.FloodTeamDao;
import com.privevio.entity.flood.FloodUnderpassPassage;
import com.privevio.entity.flood.FloodUnderpassPassageDao;
import com.privevio.entity.flood.FloodWetLand;
import com.privevio.entity.flood.FloodWetLandDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One DaoConfig per table, each a private copy taken in the constructor. Identity-scope state
     * set up or cleared here therefore belongs to this session alone, not to the map passed in.
     */
    private final DaoConfig dictCodeTableDaoConfig;
    private final DaoConfig fileTableDaoConfig;
    private final DaoConfig mapLayerTableDaoConfig;
    private final DaoConfig symbolTableDaoConfig;
    /**
     * Thirty-seven census configs, kept in name order. The constructor, clear and the getters
     * follow the same order, which makes a missing entry easy to spot.
     */
    private final DaoConfig investigationAirForestDaoConfig;
    private final DaoConfig investigationCommunityDaoConfig;
    private final DaoConfig investigationCompanyInfoDaoConfig;
    private final DaoConfig investigationDisasterreliefStorageDaoConfig;
    private final DaoConfig investigationEarthquakeTeamDaoConfig;
    private final DaoConfig investigationEmergencyShelterDaoConfig;
    private final DaoConfig investigationEnterpriseInfoDaoConfig;
    private final DaoConfig investigationFamilyDisasterreductionabilityDaoConfig;
    private final DaoConfig investigationFireFightingDaoConfig;
    private final DaoConfig investigationForestFireDaoConfig;
    private final DaoConfig investigationGasTeamDaoConfig;
    private final DaoConfig investigationGeologyProgrammeDaoConfig;
    private final DaoConfig investigationGmPlanDaoConfig;
    private final DaoConfig investigationGmYaDaoConfig;
    private final DaoConfig investigationGovernmentManagementDaoConfig;
    private final DaoConfig investigationGradeHotelDaoConfig;
    private final DaoConfig investigationGymDaoConfig;
    private final DaoConfig investigationMaritimeteamEquipmentDaoConfig;
    private final DaoConfig investigationMarketDaoConfig;
    private final DaoConfig investigationMedicalInstitutionDaoConfig;
    private final DaoConfig investigationMimeInfoDaoConfig;
    private final DaoConfig investigationMineTeamDaoConfig;
    private final DaoConfig investigationNaturalCoalmineDaoConfig;
    private final DaoConfig investigationNaturalEnterprisebasicDaoConfig;
    private final DaoConfig investigationNaturalHazardinformationDaoConfig;
    private final DaoConfig investigationNaturalMinehazardledgerDaoConfig;
    private final DaoConfig investigationNaturalParkbasicDaoConfig;
    private final DaoConfig investigationNaturalTailingshazardsDaoConfig;
    private final DaoConfig investigationOilGasDaoConfig;
    private final DaoConfig investigationOpenMimeDaoConfig;
    private final DaoConfig investigationOrgDaoConfig;
    private final DaoConfig investigationPublicPlaceDaoConfig;
    private final DaoConfig investigationReligionDaoConfig;
    private final DaoConfig investigationScenicDaoConfig;
    private final DaoConfig investigationSchoolDaoConfig;
    private final DaoConfig investigationServiceOrgDaoConfig;
    private final DaoConfig investigationTownshipDaoConfig;
    /**
     * Eleven flood configs close the list. Each pairs with a flood DAO class imported above and a
     * getter at the end of the class.
     */
    private final DaoConfig floodDangerHouseDaoConfig;
    private final DaoConfig floodGeologicHazardDaoConfig;
    private final DaoConfig floodHiddenTroubleDaoConfig;
    private final DaoConfig floodPierDaoConfig;
    private final DaoConfig floodPreRainPointDaoConfig;
    private final DaoConfig floodProgressConstructionDaoConfig;
    private final DaoConfig floodRainStormFloodDaoConfig;
    private final DaoConfig floodStoreHouseDaoConfig;
    private final DaoConfig floodTeamDaoConfig;
    private final DaoConfig floodUnderpassPassageDaoConfig;
    private final DaoConfig floodWetLandDaoConfig;

    /**
     * The DAOs are final and built once in the constructor, so each getter returns the same object
     * for the whole life of the session.
     */
    private final DictCodeTableDao dictCodeTableDao;
    private final FileTableDao fileTableDao;
    private final MapLayerTableDao mapLayerTableDao;
    private final SymbolTableDao symbolTableDao;
    /**
     * Census DAOs, each built from the config of the same name above. Utils classes such as
     * InvestigationReligionUtils reach them through the matching getters.
     */
    private final InvestigationAirForestDao investigationAirForestDao;
    private final InvestigationCommunityDao investigationCommunityDao;
    private final InvestigationCompanyInfoDao investigationCompanyInfoDao;
    private final InvestigationDisasterreliefStorageDao investigationDisasterreliefStorageDao;
    private final InvestigationEarthquakeTeamDao investigationEarthquakeTeamDao;
    private final InvestigationEmergencyShelterDao investigationEmergencyShelterDao;
    private final InvestigationEnterpriseInfoDao investigationEnterpriseInfoDao;
    private final InvestigationFamilyDisasterreductionabilityDao investigationFamilyDisasterreductionabilityDao;
    private final InvestigationFireFightingDao investigationFireFightingDao;
    private final InvestigationForestFireDao investigationForestFireDao;
    private final InvestigationGasTeamDao investigationGasTeamDao;
    private final InvestigationGeologyProgrammeDao investigationGeologyProgrammeDao;
    private final InvestigationGmPlanDao investigationGmPlanDao;
    private final InvestigationGmYaDao investigationGmYaDao;
    private final InvestigationGovernmentManagementDao investigationGovernmentManagementDao;
    private final InvestigationGradeHotelDao investigationGradeHotelDao;
    private final InvestigationGymDao investigationGymDao;
    private final InvestigationMaritimeteamEquipmentDao investigationMaritimeteamEquipmentDao;
    private final InvestigationMarketDao investigationMarketDao;
    private final InvestigationMedicalInstitutionDao investigationMedicalInstitutionDao;
    private final InvestigationMimeInfoDao investigationMimeInfoDao;
    private final InvestigationMineTeamDao investigationMineTeamDao;
    private final InvestigationNaturalCoalmineDao investigationNaturalCoalmineDao;
    private final InvestigationNaturalEnterprisebasicDao investigationNaturalEnterprisebasicDao;
    private final InvestigationNaturalHazardinformationDao investigationNaturalHazardinformationDao;
    private final InvestigationNaturalMinehazardledgerDao investigationNaturalMinehazardledgerDao;
    private final InvestigationNaturalParkbasicDao investigationNaturalParkbasicDao;
    private final InvestigationNaturalTailingshazardsDao investigationNaturalTailingshazardsDao;
    private final InvestigationOilGasDao investigationOilGasDao;
    private final InvestigationOpenMimeDao investigationOpenMimeDao;
    private final InvestigationOrgDao investigationOrgDao;
    private final InvestigationPublicPlaceDao investigationPublicPlaceDao;
    private final InvestigationReligionDao investigationReligionDao;
    private final InvestigationScenicDao investigationScenicDao;
    private final InvestigationSchoolDao investigationSchoolDao;
    private final InvestigationServiceOrgDao investigationServiceOrgDao;
    private final InvestigationTownshipDao investigationTownshipDao;
    /**
     * Flood DAOs. The flood Utils classes use them through getters such as getFloodPierDao to
     * build their Id queries.
     */
    private final FloodDangerHouseDao floodDangerHouseDao;
    private final FloodGeologicHazardDao floodGeologicHazardDao;
    private final FloodHiddenTroubleDao floodHiddenTroubleDao;
    private final FloodPierDao floodPierDao;
    private final FloodPreRainPointDao floodPreRainPointDao;
    private final FloodProgressConstructionDao floodProgressConstructionDao;
    private final FloodRainStormFloodDao floodRainStormFloodDao;
    private final FloodStoreHouseDao floodStoreHouseDao;
    private final FloodTeamDao floodTeamDao;
    private final FloodUnderpassPassageDao floodUnderpassPassageDao;
    private final FloodWetLandDao floodWetLandDao;

    /**
     * daoConfigMap must hold an entry for each of the 52 DAO classes. A missing key makes get
     * return null and the following clone throw NullPointerException, which aborts construction.
     * The same type is applied to every table, so one session cannot mix cached and uncached
     * tables.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass constructor must run before any field is set, so db goes to
        // AbstractDaoSession first. The entity-to-DAO registry filled by registerDao below also
        // lives in AbstractDaoSession.
        super(db);

        // clone copies the template config from the map and gives the copy its own statements and
        // identity scope. Nothing cached by this session then leaks into another session built
        // from the same map. For example, two sessions opened from one map each keep their own
        // DictCodeTable cache.
        dictCodeTableDaoConfig = daoConfigMap.get(DictCodeTableDao.class).clone();
        // With IdentityScopeType.Session, repeated loads of one key return the same Java object
        // until clear runs. With None, no entity cache is kept.
        dictCodeTableDaoConfig.initIdentityScope(type);

        // FileTable, MapLayerTable and SymbolTable go through the same two steps. Their classes
        // live in this package, so no import is needed.
        fileTableDaoConfig = daoConfigMap.get(FileTableDao.class).clone();
        fileTableDaoConfig.initIdentityScope(type);

        // Without the clone, this config would be the map's shared instance, and clearing one
        // session would empty a cache other sessions still use.
        mapLayerTableDaoConfig = daoConfigMap.get(MapLayerTableDao.class).clone();
        mapLayerTableDaoConfig.initIdentityScope(type);

        // SymbolTable is the last of the four tables from this package.
        symbolTableDaoConfig = daoConfigMap.get(SymbolTableDao.class).clone();
        symbolTableDaoConfig.initIdentityScope(type);

        // The census configs repeat the clone-then-init pair. Each key is the DAO class that the
        // matching getter later exposes.
        investigationAirForestDaoConfig = daoConfigMap.get(InvestigationAirForestDao.class).clone();
        investigationAirForestDaoConfig.initIdentityScope(type);

        investigationCommunityDaoConfig = daoConfigMap.get(InvestigationCommunityDao.class).clone();
        investigationCommunityDaoConfig.initIdentityScope(type);

        investigationCompanyInfoDaoConfig = daoConfigMap.get(InvestigationCompanyInfoDao.class).clone();
        investigationCompanyInfoDaoConfig.initIdentityScope(type);

        // Keys are DAO classes, not entity classes.
        // daoConfigMap.get(InvestigationDisasterreliefStorage.class) would return null and break
        // the clone.
        investigationDisasterreliefStorageDaoConfig = daoConfigMap.get(InvestigationDisasterreliefStorageDao.class).clone();
        investigationDisasterreliefStorageDaoConfig.initIdentityScope(type);

        investigationEarthquakeTeamDaoConfig = daoConfigMap.get(InvestigationEarthquakeTeamDao.class).clone();
        investigationEarthquakeTeamDaoConfig.initIdentityScope(type);

        investigationEmergencyShelterDaoConfig = daoConfigMap.get(InvestigationEmergencyShelterDao.class).clone();
        investigationEmergencyShelterDaoConfig.initIdentityScope(type);

        investigationEnterpriseInfoDaoConfig = daoConfigMap.get(InvestigationEnterpriseInfoDao.class).clone();
        investigationEnterpriseInfoDaoConfig.initIdentityScope(type);

        investigationFamilyDisasterreductionabilityDaoConfig = daoConfigMap.get(InvestigationFamilyDisasterreductionabilityDao.class).clone();
        investigationFamilyDisasterreductionabilityDaoConfig.initIdentityScope(type);

        investigationFireFightingDaoConfig = daoConfigMap.get(InvestigationFireFightingDao.class).clone();
        investigationFireFightingDaoConfig.initIdentityScope(type);

        investigationForestFireDaoConfig = daoConfigMap.get(InvestigationForestFireDao.class).clone();
        investigationForestFireDaoConfig.initIdentityScope(type);

        investigationGasTeamDaoConfig = daoConfigMap.get(InvestigationGasTeamDao.class).clone();
        investigationGasTeamDaoConfig.initIdentityScope(type);

        investigationGeologyProgrammeDaoConfig = daoConfigMap.get(InvestigationGeologyProgrammeDao.class).clone();
        investigationGeologyProgrammeDaoConfig.initIdentityScope(type);

        investigationGmPlanDaoConfig = daoConfigMap.get(InvestigationGmPlanDao.class).clone();
        investigationGmPlanDaoConfig.initIdentityScope(type);

        investigationGmYaDaoConfig = daoConfigMap.get(InvestigationGmYaDao.class).clone();
        investigationGmYaDaoConfig.initIdentityScope(type);

        investigationGovernmentManagementDaoConfig = daoConfigMap.get(InvestigationGovernmentManagementDao.class).clone();
        investigationGovernmentManagementDaoConfig.initIdentityScope(type);

        investigationGradeHotelDaoConfig = daoConfigMap.get(InvestigationGradeHotelDao.class).clone();
        investigationGradeHotelDaoConfig.initIdentityScope(type);

        investigationGymDaoConfig = daoConfigMap.get(InvestigationGymDao.class).clone();
        investigationGymDaoConfig.initIdentityScope(type);

        investigationMaritimeteamEquipmentDaoConfig = daoConfigMap.get(InvestigationMaritimeteamEquipmentDao.class).clone();
        investigationMaritimeteamEquipmentDaoConfig.initIdentityScope(type);

        investigationMarketDaoConfig = daoConfigMap.get(InvestigationMarketDao.class).clone();
        investigationMarketDaoConfig.initIdentityScope(type);

        investigationMedicalInstitutionDaoConfig = daoConfigMap.get(InvestigationMedicalInstitutionDao.class).clone();
        investigationMedicalInstitutionDaoConfig.initIdentityScope(type);

        investigationMimeInfoDaoConfig = daoConfigMap.get(InvestigationMimeInfoDao.class).clone();
        investigationMimeInfoDaoConfig.initIdentityScope(type);

        investigationMineTeamDaoConfig = daoConfigMap.get(InvestigationMineTeamDao.class).clone();
        investigationMineTeamDaoConfig.initIdentityScope(type);

        investigationNaturalCoalmineDaoConfig = daoConfigMap.get(InvestigationNaturalCoalmineDao.class).clone();
        investigationNaturalCoalmineDaoConfig.initIdentityScope(type);

        investigationNaturalEnterprisebasicDaoConfig = daoConfigMap.get(InvestigationNaturalEnterprisebasicDao.class).clone();
        investigationNaturalEnterprisebasicDaoConfig.initIdentityScope(type);

        investigationNaturalHazardinformationDaoConfig = daoConfigMap.get(InvestigationNaturalHazardinformationDao.class).clone();
        investigationNaturalHazardinformationDaoConfig.initIdentityScope(type);

        investigationNaturalMinehazardledgerDaoConfig = daoConfigMap.get(InvestigationNaturalMinehazardledgerDao.class).clone();
        investigationNaturalMinehazardledgerDaoConfig.initIdentityScope(type);

        investigationNaturalParkbasicDaoConfig = daoConfigMap.get(InvestigationNaturalParkbasicDao.class).clone();
        investigationNaturalParkbasicDaoConfig.initIdentityScope(type);

        investigationNaturalTailingshazardsDaoConfig = daoConfigMap.get(InvestigationNaturalTailingshazardsDao.class).clone();
        investigationNaturalTailingshazardsDaoConfig.initIdentityScope(type);

        investigationOilGasDaoConfig = daoConfigMap.get(InvestigationOilGasDao.class).clone();
        investigationOilGasDaoConfig.initIdentityScope(type);

        investigationOpenMimeDaoConfig = daoConfigMap.get(InvestigationOpenMimeDao.class).clone();
        investigationOpenMimeDaoConfig.initIdentityScope(type);

        investigationOrgDaoConfig = daoConfigMap.get(InvestigationOrgDao.class).clone();
        investigationOrgDaoConfig.initIdentityScope(type);

        investigationPublicPlaceDaoConfig = daoConfigMap.get(InvestigationPublicPlaceDao.class).clone();
        investigationPublicPlaceDaoConfig.initIdentityScope(type);

        // The DAO built from this config is the one InvestigationReligionUtils.getInfoById queries
        // by Id.
        investigationReligionDaoConfig = daoConfigMap.get(InvestigationReligionDao.class).clone();
        investigationReligionDaoConfig.initIdentityScope(type);

        // Backs the DAO used by InvestigationScenicUtils.getInfoById.
        investigationScenicDaoConfig = daoConfigMap.get(InvestigationScenicDao.class).clone();
        investigationScenicDaoConfig.initIdentityScope(type);

        // Backs the DAO used by InvestigationSchoolUtils.getInfoById.
        investigationSchoolDaoConfig = daoConfigMap.get(InvestigationSchoolDao.class).clone();
        investigationSchoolDaoConfig.initIdentityScope(type);

        // Its DAO is the one InvestigationServiceUtils queries by Id through
        // getInvestigationServiceOrgDao.
        investigationServiceOrgDaoConfig = daoConfigMap.get(InvestigationServiceOrgDao.class).clone();
        investigationServiceOrgDaoConfig.initIdentityScope(type);

        // The last census config; its DAO serves InvestigationTownshipUtils.
        investigationTownshipDaoConfig = daoConfigMap.get(InvestigationTownshipDao.class).clone();
        investigationTownshipDaoConfig.initIdentityScope(type);

        // The flood configs use the same pattern. Their keys must be the flood package DAO classes
        // imported above.
        floodDangerHouseDaoConfig = daoConfigMap.get(FloodDangerHouseDao.class).clone();
        floodDangerHouseDaoConfig.initIdentityScope(type);

        floodGeologicHazardDaoConfig = daoConfigMap.get(FloodGeologicHazardDao.class).clone();
        floodGeologicHazardDaoConfig.initIdentityScope(type);

        floodHiddenTroubleDaoConfig = daoConfigMap.get(FloodHiddenTroubleDao.class).clone();
        floodHiddenTroubleDaoConfig.initIdentityScope(type);

        floodPierDaoConfig = daoConfigMap.get(FloodPierDao.class).clone();
        floodPierDaoConfig.initIdentityScope(type);

        // FloodPreRainPoint is set up exactly like its neighbours. Its DAO is therefore reachable
        // through getFloodPreRainPointDao and the registry, although FloodPreRainPointUtils
        // declares no lookup of its own.
        floodPreRainPointDaoConfig = daoConfigMap.get(FloodPreRainPointDao.class).clone();
        floodPreRainPointDaoConfig.initIdentityScope(type);

        floodProgressConstructionDaoConfig = daoConfigMap.get(FloodProgressConstructionDao.class).clone();
        floodProgressConstructionDaoConfig.initIdentityScope(type);

        floodRainStormFloodDaoConfig = daoConfigMap.get(FloodRainStormFloodDao.class).clone();
        floodRainStormFloodDaoConfig.initIdentityScope(type);

        floodStoreHouseDaoConfig = daoConfigMap.get(FloodStoreHouseDao.class).clone();
        floodStoreHouseDaoConfig.initIdentityScope(type);

        floodTeamDaoConfig = daoConfigMap.get(FloodTeamDao.class).clone();
        floodTeamDaoConfig.initIdentityScope(type);

        floodUnderpassPassageDaoConfig = daoConfigMap.get(FloodUnderpassPassageDao.class).clone();
        floodUnderpassPassageDaoConfig.initIdentityScope(type);

        // The last config. Every config field must be assigned before the DAO block, because the
        // DAO constructors read them.
        floodWetLandDaoConfig = daoConfigMap.get(FloodWetLandDao.class).clone();
        floodWetLandDaoConfig.initIdentityScope(type);

        // DAO creation starts only once every config is ready. Each DAO receives its own cloned
        // config and this session as owner, so its statements run on db and its cache is that
        // config's identity scope.
        dictCodeTableDao = new DictCodeTableDao(dictCodeTableDaoConfig, this);
        fileTableDao = new FileTableDao(fileTableDaoConfig, this);
        mapLayerTableDao = new MapLayerTableDao(mapLayerTableDaoConfig, this);
        symbolTableDao = new SymbolTableDao(symbolTableDaoConfig, this);
        // Each census DAO takes only its own config. Passing another table's config here would
        // point the DAO at the wrong table.
        investigationAirForestDao = new InvestigationAirForestDao(investigationAirForestDaoConfig, this);
        investigationCommunityDao = new InvestigationCommunityDao(investigationCommunityDaoConfig, this);
        investigationCompanyInfoDao = new InvestigationCompanyInfoDao(investigationCompanyInfoDaoConfig, this);
        investigationDisasterreliefStorageDao = new InvestigationDisasterreliefStorageDao(investigationDisasterreliefStorageDaoConfig, this);
        investigationEarthquakeTeamDao = new InvestigationEarthquakeTeamDao(investigationEarthquakeTeamDaoConfig, this);
        investigationEmergencyShelterDao = new InvestigationEmergencyShelterDao(investigationEmergencyShelterDaoConfig, this);
        investigationEnterpriseInfoDao = new InvestigationEnterpriseInfoDao(investigationEnterpriseInfoDaoConfig, this);
        investigationFamilyDisasterreductionabilityDao = new InvestigationFamilyDisasterreductionabilityDao(investigationFamilyDisasterreductionabilityDaoConfig, this);
        investigationFireFightingDao = new InvestigationFireFightingDao(investigationFireFightingDaoConfig, this);
        investigationForestFireDao = new InvestigationForestFireDao(investigationForestFireDaoConfig, this);
        investigationGasTeamDao = new InvestigationGasTeamDao(investigationGasTeamDaoConfig, this);
        investigationGeologyProgrammeDao = new InvestigationGeologyProgrammeDao(investigationGeologyProgrammeDaoConfig, this);
        investigationGmPlanDao = new InvestigationGmPlanDao(investigationGmPlanDaoConfig, this);
        investigationGmYaDao = new InvestigationGmYaDao(investigationGmYaDaoConfig, this);
        investigationGovernmentManagementDao = new InvestigationGovernmentManagementDao(investigationGovernmentManagementDaoConfig, this);
        investigationGradeHotelDao = new InvestigationGradeHotelDao(investigationGradeHotelDaoConfig, this);
        investigationGymDao = new InvestigationGymDao(investigationGymDaoConfig, this);
        investigationMaritimeteamEquipmentDao = new InvestigationMaritimeteamEquipmentDao(investigationMaritimeteamEquipmentDaoConfig, this);
        investigationMarketDao = new InvestigationMarketDao(investigationMarketDaoConfig, this);
        investigationMedicalInstitutionDao = new InvestigationMedicalInstitutionDao(investigationMedicalInstitutionDaoConfig, this);
        investigationMimeInfoDao = new InvestigationMimeInfoDao(investigationMimeInfoDaoConfig, this);
        investigationMineTeamDao = new InvestigationMineTeamDao(investigationMineTeamDaoConfig, this);
        investigationNaturalCoalmineDao = new InvestigationNaturalCoalmineDao(investigationNaturalCoalmineDaoConfig, this);
        investigationNaturalEnterprisebasicDao = new InvestigationNaturalEnterprisebasicDao(investigationNaturalEnterprisebasicDaoConfig, this);
        investigationNaturalHazardinformationDao = new InvestigationNaturalHazardinformationDao(investigationNaturalHazardinformationDaoConfig, this);
        investigationNaturalMinehazardledgerDao = new InvestigationNaturalMinehazardledgerDao(investigationNaturalMinehazardledgerDaoConfig, this);
        investigationNaturalParkbasicDao = new InvestigationNaturalParkbasicDao(investigationNaturalParkbasicDaoConfig, this);
        investigationNaturalTailingshazardsDao = new InvestigationNaturalTailingshazardsDao(investigationNaturalTailingshazardsDaoConfig, this);
        investigationOilGasDao = new InvestigationOilGasDao(investigationOilGasDaoConfig, this);
        investigationOpenMimeDao = new InvestigationOpenMimeDao(investigationOpenMimeDaoConfig, this);
        investigationOrgDao = new InvestigationOrgDao(investigationOrgDaoConfig, this);
        investigationPublicPlaceDao = new InvestigationPublicPlaceDao(investigationPublicPlaceDaoConfig, this);
        // This instance is what getInvestigationReligionDao returns and what
        // InvestigationReligionUtils queries.
        investigationReligionDao = new InvestigationReligionDao(investigationReligionDaoConfig, this);
        investigationScenicDao = new InvestigationScenicDao(investigationScenicDaoConfig, this);
        investigationSchoolDao = new InvestigationSchoolDao(investigationSchoolDaoConfig, this);
        investigationServiceOrgDao = new InvestigationServiceOrgDao(investigationServiceOrgDaoConfig, this);
        investigationTownshipDao = new InvestigationTownshipDao(investigationTownshipDaoConfig, this);
        // The flood DAOs are built in the same order their configs were prepared.
        floodDangerHouseDao = new FloodDangerHouseDao(floodDangerHouseDaoConfig, this);
        floodGeologicHazardDao = new FloodGeologicHazardDao(floodGeologicHazardDaoConfig, this);
        floodHiddenTroubleDao = new FloodHiddenTroubleDao(floodHiddenTroubleDaoConfig, this);
        floodPierDao = new FloodPierDao(floodPierDaoConfig, this);
        // Created like the rest, so FloodPreRainPointUtils can still reach it through the session.
        floodPreRainPointDao = new FloodPreRainPointDao(floodPreRainPointDaoConfig, this);
        floodProgressConstructionDao = new FloodProgressConstructionDao(floodProgressConstructionDaoConfig, this);
        floodRainStormFloodDao = new FloodRainStormFloodDao(floodRainStormFloodDaoConfig, this);
        floodStoreHouseDao = new FloodStoreHouseDao(floodStoreHouseDaoConfig, this);
        floodTeamDao = new FloodTeamDao(floodTeamDaoConfig, this);
        floodUnderpassPassageDao = new FloodUnderpassPassageDao(floodUnderpassPassageDaoConfig, this);
        // All 52 DAOs exist at this point, and only now are they registered below.
        floodWetLandDao = new FloodWetLandDao(floodWetLandDaoConfig, this);

        // registerDao maps each entity class to its DAO in the AbstractDaoSession registry.
        // Generic session calls such as insert(entity) or load(Class, key) use that registry to
        // pick the right DAO. An entity left out here would still work through its getter but fail
        // in those generic calls.
        registerDao(DictCodeTable.class, dictCodeTableDao);
        registerDao(FileTable.class, fileTableDao);
        registerDao(MapLayerTable.class, mapLayerTableDao);
        registerDao(SymbolTable.class, symbolTableDao);
        // The census registrations start here, pairing each entity class with the DAO built from
        // its own config.
        registerDao(InvestigationAirForest.class, investigationAirForestDao);
        registerDao(InvestigationCommunity.class, investigationCommunityDao);
        registerDao(InvestigationCompanyInfo.class, investigationCompanyInfoDao);
        registerDao(InvestigationDisasterreliefStorage.class, investigationDisasterreliefStorageDao);
        registerDao(InvestigationEarthquakeTeam.class, investigationEarthquakeTeamDao);
        registerDao(InvestigationEmergencyShelter.class, investigationEmergencyShelterDao);
        registerDao(InvestigationEnterpriseInfo.class, investigationEnterpriseInfoDao);
        registerDao(InvestigationFamilyDisasterreductionability.class, investigationFamilyDisasterreductionabilityDao);
        registerDao(InvestigationFireFighting.class, investigationFireFightingDao);
        registerDao(InvestigationForestFire.class, investigationForestFireDao);
        registerDao(InvestigationGasTeam.class, investigationGasTeamDao);
        registerDao(InvestigationGeologyProgramme.class, investigationGeologyProgrammeDao);
        registerDao(InvestigationGmPlan.class, investigationGmPlanDao);
        registerDao(InvestigationGmYa.class, investigationGmYaDao);
        registerDao(InvestigationGovernmentManagement.class, investigationGovernmentManagementDao);
        registerDao(InvestigationGradeHotel.class, investigationGradeHotelDao);
        registerDao(InvestigationGym.class, investigationGymDao);
        registerDao(InvestigationMaritimeteamEquipment.class, investigationMaritimeteamEquipmentDao);
        registerDao(InvestigationMarket.class, investigationMarketDao);
        registerDao(InvestigationMedicalInstitution.class, investigationMedicalInstitutionDao);
        registerDao(InvestigationMimeInfo.class, investigationMimeInfoDao);
        registerDao(InvestigationMineTeam.class, investigationMineTeamDao);
        registerDao(InvestigationNaturalCoalmine.class, investigationNaturalCoalmineDao);
        registerDao(InvestigationNaturalEnterprisebasic.class, investigationNaturalEnterprisebasicDao);
        registerDao(InvestigationNaturalHazardinformation.class, investigationNaturalHazardinformationDao);
        registerDao(InvestigationNaturalMinehazardledger.class, investigationNaturalMinehazardledgerDao);
        registerDao(InvestigationNaturalParkbasic.class, investigationNaturalParkbasicDao);
        registerDao(InvestigationNaturalTailingshazards.class, investigationNaturalTailingshazardsDao);
        registerDao(InvestigationOilGas.class, investigationOilGasDao);
        registerDao(InvestigationOpenMime.class, investigationOpenMimeDao);
        registerDao(InvestigationOrg.class, investigationOrgDao);
        registerDao(InvestigationPublicPlace.class, investigationPublicPlaceDao);
        // Registers InvestigationReligion, so session-level calls on those entities reach the same
        // DAO InvestigationReligionUtils uses.
        registerDao(InvestigationReligion.class, investigationReligionDao);
        registerDao(InvestigationScenic.class, investigationScenicDao);
        registerDao(InvestigationSchool.class, investigationSchoolDao);
        registerDao(InvestigationServiceOrg.class, investigationServiceOrgDao);
        registerDao(InvestigationTownship.class, investigationTownshipDao);
        // The flood registrations follow. Each entity class comes from the flood entity package
        // imported above.
        registerDao(FloodDangerHouse.class, floodDangerHouseDao);
        registerDao(FloodGeologicHazard.class, floodGeologicHazardDao);
        registerDao(FloodHiddenTrouble.class, floodHiddenTroubleDao);
        registerDao(FloodPier.class, floodPierDao);
        registerDao(FloodPreRainPoint.class, floodPreRainPointDao);
        registerDao(FloodProgressConstruction.class, floodProgressConstructionDao);
        registerDao(FloodRainStormFlood.class, floodRainStormFloodDao);
        registerDao(FloodStoreHouse.class, floodStoreHouseDao);
        registerDao(FloodTeam.class, floodTeamDao);
        registerDao(FloodUnderpassPassage.class, floodUnderpassPassageDao);
        // The last registration. Once the constructor returns, every entity class here resolves to
        // its DAO through the session.
        registerDao(FloodWetLand.class, floodWetLandDao);
    }
    
    /**
     * Empties the identity scope of all 52 configs, so later loads read rows from db instead of
     * returning cached objects. No data is deleted. When the scope type is Session, rows changed
     * outside the DAOs, for instance by raw SQL, only show up in loaded objects after this call.
     */
    public void clear() {
        // The order of these calls does not matter; each one touches only its own config's cache.
        dictCodeTableDaoConfig.clearIdentityScope();
        fileTableDaoConfig.clearIdentityScope();
        mapLayerTableDaoConfig.clearIdentityScope();
        symbolTableDaoConfig.clearIdentityScope();
        investigationAirForestDaoConfig.clearIdentityScope();
        investigationCommunityDaoConfig.clearIdentityScope();
        investigationCompanyInfoDaoConfig.clearIdentityScope();
        investigationDisasterreliefStorageDaoConfig.clearIdentityScope();
        investigationEarthquakeTeamDaoConfig.clearIdentityScope();
        investigationEmergencyShelterDaoConfig.clearIdentityScope();
        investigationEnterpriseInfoDaoConfig.clearIdentityScope();
        investigationFamilyDisasterreductionabilityDaoConfig.clearIdentityScope();
        investigationFireFightingDaoConfig.clearIdentityScope();
        investigationForestFireDaoConfig.clearIdentityScope();
        investigationGasTeamDaoConfig.clearIdentityScope();
        investigationGeologyProgrammeDaoConfig.clearIdentityScope();
        investigationGmPlanDaoConfig.clearIdentityScope();
        investigationGmYaDaoConfig.clearIdentityScope();
        investigationGovernmentManagementDaoConfig.clearIdentityScope();
        investigationGradeHotelDaoConfig.clearIdentityScope();
        investigationGymDaoConfig.clearIdentityScope();
        investigationMaritimeteamEquipmentDaoConfig.clearIdentityScope();
        investigationMarketDaoConfig.clearIdentityScope();
        investigationMedicalInstitutionDaoConfig.clearIdentityScope();
        investigationMimeInfoDaoConfig.clearIdentityScope();
        investigationMineTeamDaoConfig.clearIdentityScope();
        investigationNaturalCoalmineDaoConfig.clearIdentityScope();
        investigationNaturalEnterprisebasicDaoConfig.clearIdentityScope();
        investigationNaturalHazardinformationDaoConfig.clearIdentityScope();
        investigationNaturalMinehazardledgerDaoConfig.clearIdentityScope();
        investigationNaturalParkbasicDaoConfig.clearIdentityScope();
        investigationNaturalTailingshazardsDaoConfig.clearIdentityScope();
        investigationOilGasDaoConfig.clearIdentityScope();
        investigationOpenMimeDaoConfig.clearIdentityScope();
        investigationOrgDaoConfig.clearIdentityScope();
        investigationPublicPlaceDaoConfig.clearIdentityScope();
        investigationReligionDaoConfig.clearIdentityScope();
        investigationScenicDaoConfig.clearIdentityScope();
        investigationSchoolDaoConfig.clearIdentityScope();
        investigationServiceOrgDaoConfig.clearIdentityScope();
        investigationTownshipDaoConfig.clearIdentityScope();
        floodDangerHouseDaoConfig.clearIdentityScope();
        floodGeologicHazardDaoConfig.clearIdentityScope();
        floodHiddenTroubleDaoConfig.clearIdentityScope();
        floodPierDaoConfig.clearIdentityScope();
        floodPreRainPointDaoConfig.clearIdentityScope();
        floodProgressConstructionDaoConfig.clearIdentityScope();
        floodRainStormFloodDaoConfig.clearIdentityScope();
        floodStoreHouseDaoConfig.clearIdentityScope();
        floodTeamDaoConfig.clearIdentityScope();
        floodUnderpassPassageDaoConfig.clearIdentityScope();
        // The last clear call. A table added to the constructor but not here would keep its cache
        // across clear.
        floodWetLandDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor. No getter creates anything, so repeated calls
     * always yield the same instance.
     */
    public DictCodeTableDao getDictCodeTableDao() {
        return dictCodeTableDao;
    }

    /**
     * The same object registered for FileTable.class in the constructor.
     */
    public FileTableDao getFileTableDao() {
        return fileTableDao;
    }

    /**
     * Its cache is the one emptied by mapLayerTableDaoConfig.clearIdentityScope in clear.
     */
    public MapLayerTableDao getMapLayerTableDao() {
        return mapLayerTableDao;
    }

    /**
     * SymbolTable DAO, the last of the four tables from this package.
     */
    public SymbolTableDao getSymbolTableDao() {
        return symbolTableDao;
    }

    /**
     * The census getters start here and follow the field order.
     */
    public InvestigationAirForestDao getInvestigationAirForestDao() {
        return investigationAirForestDao;
    }

    /**
     * Built from the clone of the InvestigationCommunityDao entry in daoConfigMap.
     */
    public InvestigationCommunityDao getInvestigationCommunityDao() {
        return investigationCommunityDao;
    }

    /**
     * Shares db with every other DAO of this session.
     */
    public InvestigationCompanyInfoDao getInvestigationCompanyInfoDao() {
        return investigationCompanyInfoDao;
    }

    /**
     * Same DAO that generic session calls on InvestigationDisasterreliefStorage entities use.
     */
    public InvestigationDisasterreliefStorageDao getInvestigationDisasterreliefStorageDao() {
        return investigationDisasterreliefStorageDao;
    }

    /**
     * Its identity scope follows the type given to the constructor.
     */
    public InvestigationEarthquakeTeamDao getInvestigationEarthquakeTeamDao() {
        return investigationEarthquakeTeamDao;
    }

    /**
     * Built once and final, so callers always see this one instance.
     */
    public InvestigationEmergencyShelterDao getInvestigationEmergencyShelterDao() {
        return investigationEmergencyShelterDao;
    }

    /**
     * Same DAO that the registry maps to InvestigationEnterpriseInfo.class.
     */
    public InvestigationEnterpriseInfoDao getInvestigationEnterpriseInfoDao() {
        return investigationEnterpriseInfoDao;
    }

    /**
     * Backed by investigationFamilyDisasterreductionabilityDaoConfig, which clear empties.
     */
    public InvestigationFamilyDisasterreductionabilityDao getInvestigationFamilyDisasterreductionabilityDao() {
        return investigationFamilyDisasterreductionabilityDao;
    }

    /**
     * Same object for the whole session; calling queryBuilder on it starts a new builder each
     * time.
     */
    public InvestigationFireFightingDao getInvestigationFireFightingDao() {
        return investigationFireFightingDao;
    }

    /**
     * Its config was cloned from the map, so its cache is private to this session.
     */
    public InvestigationForestFireDao getInvestigationForestFireDao() {
        return investigationForestFireDao;
    }

    /**
     * Registered under InvestigationGasTeam.class for generic session calls.
     */
    public InvestigationGasTeamDao getInvestigationGasTeamDao() {
        return investigationGasTeamDao;
    }

    /**
     * Built from the InvestigationGeologyProgrammeDao entry of daoConfigMap.
     */
    public InvestigationGeologyProgrammeDao getInvestigationGeologyProgrammeDao() {
        return investigationGeologyProgrammeDao;
    }

    /**
     * Returns the DAO for InvestigationGmPlan records.
     */
    public InvestigationGmPlanDao getInvestigationGmPlanDao() {
        return investigationGmPlanDao;
    }

    /**
     * Returns the DAO for InvestigationGmYa records.
     */
    public InvestigationGmYaDao getInvestigationGmYaDao() {
        return investigationGmYaDao;
    }

    /**
     * Its cache is cleared by investigationGovernmentManagementDaoConfig.clearIdentityScope.
     */
    public InvestigationGovernmentManagementDao getInvestigationGovernmentManagementDao() {
        return investigationGovernmentManagementDao;
    }

    /**
     * Same instance the session registry holds for InvestigationGradeHotel.
     */
    public InvestigationGradeHotelDao getInvestigationGradeHotelDao() {
        return investigationGradeHotelDao;
    }

    /**
     * Built from the cloned InvestigationGym config.
     */
    public InvestigationGymDao getInvestigationGymDao() {
        return investigationGymDao;
    }

    /**
     * Registered under InvestigationMaritimeteamEquipment.class.
     */
    public InvestigationMaritimeteamEquipmentDao getInvestigationMaritimeteamEquipmentDao() {
        return investigationMaritimeteamEquipmentDao;
    }

    /**
     * Works on the same db as the other census DAOs.
     */
    public InvestigationMarketDao getInvestigationMarketDao() {
        return investigationMarketDao;
    }

    /**
     * Its identity scope was set from the constructor's type.
     */
    public InvestigationMedicalInstitutionDao getInvestigationMedicalInstitutionDao() {
        return investigationMedicalInstitutionDao;
    }

    /**
     * Returns the DAO for InvestigationMimeInfo records.
     */
    public InvestigationMimeInfoDao getInvestigationMimeInfoDao() {
        return investigationMimeInfoDao;
    }

    /**
     * Built from the InvestigationMineTeamDao config copy.
     */
    public InvestigationMineTeamDao getInvestigationMineTeamDao() {
        return investigationMineTeamDao;
    }

    /**
     * The first of the six Natural census DAOs.
     */
    public InvestigationNaturalCoalmineDao getInvestigationNaturalCoalmineDao() {
        return investigationNaturalCoalmineDao;
    }

    /**
     * Registered under InvestigationNaturalEnterprisebasic.class.
     */
    public InvestigationNaturalEnterprisebasicDao getInvestigationNaturalEnterprisebasicDao() {
        return investigationNaturalEnterprisebasicDao;
    }

    /**
     * Backed by investigationNaturalHazardinformationDaoConfig.
     */
    public InvestigationNaturalHazardinformationDao getInvestigationNaturalHazardinformationDao() {
        return investigationNaturalHazardinformationDao;
    }

    /**
     * Same instance on every call.
     */
    public InvestigationNaturalMinehazardledgerDao getInvestigationNaturalMinehazardledgerDao() {
        return investigationNaturalMinehazardledgerDao;
    }

    /**
     * Its cache is emptied by clear.
     */
    public InvestigationNaturalParkbasicDao getInvestigationNaturalParkbasicDao() {
        return investigationNaturalParkbasicDao;
    }

    /**
     * The last of the six Natural census DAOs.
     */
    public InvestigationNaturalTailingshazardsDao getInvestigationNaturalTailingshazardsDao() {
        return investigationNaturalTailingshazardsDao;
    }

    /**
     * Built from the cloned InvestigationOilGas config.
     */
    public InvestigationOilGasDao getInvestigationOilGasDao() {
        return investigationOilGasDao;
    }

    /**
     * Returns the DAO for InvestigationOpenMime records.
     */
    public InvestigationOpenMimeDao getInvestigationOpenMimeDao() {
        return investigationOpenMimeDao;
    }

    /**
     * Registered under InvestigationOrg.class.
     */
    public InvestigationOrgDao getInvestigationOrgDao() {
        return investigationOrgDao;
    }

    /**
     * Works on the session's db like every other DAO here.
     */
    public InvestigationPublicPlaceDao getInvestigationPublicPlaceDao() {
        return investigationPublicPlaceDao;
    }

    /**
     * InvestigationReligionUtils.getInfoById starts its Id query from this DAO's queryBuilder.
     */
    public InvestigationReligionDao getInvestigationReligionDao() {
        return investigationReligionDao;
    }

    /**
     * InvestigationScenicUtils.getInfoById builds its Id query on this DAO.
     */
    public InvestigationScenicDao getInvestigationScenicDao() {
        return investigationScenicDao;
    }

    /**
     * InvestigationSchoolUtils.getInfoById builds its Id query on this DAO.
     */
    public InvestigationSchoolDao getInvestigationSchoolDao() {
        return investigationSchoolDao;
    }

    /**
     * InvestigationServiceUtils.getInfoById uses this DAO for its InvestigationServiceOrg lookup.
     */
    public InvestigationServiceOrgDao getInvestigationServiceOrgDao() {
        return investigationServiceOrgDao;
    }

    /**
     * InvestigationTownshipUtils.getInfoById queries through this DAO; it is the last census
     * getter.
     */
    public InvestigationTownshipDao getInvestigationTownshipDao() {
        return investigationTownshipDao;
    }

    /**
     * FloodDangerHouseUtils.getInfoById queries this DAO by Id; the flood getters start here.
     */
    public FloodDangerHouseDao getFloodDangerHouseDao() {
        return floodDangerHouseDao;
    }

    /**
     * Used by FloodGeologicHazardUtils.getInfoById.
     */
    public FloodGeologicHazardDao getFloodGeologicHazardDao() {
        return floodGeologicHazardDao;
    }

    /**
     * Used by FloodHiddenTroubleUtils.getInfoById.
     */
    public FloodHiddenTroubleDao getFloodHiddenTroubleDao() {
        return floodHiddenTroubleDao;
    }

    /**
     * Used by FloodPierUtils.getInfoById.
     */
    public FloodPierDao getFloodPierDao() {
        return floodPierDao;
    }

    /**
     * Reachable here and through the registry; FloodPreRainPointUtils itself builds no query on
     * it.
     */
    public FloodPreRainPointDao getFloodPreRainPointDao() {
        return floodPreRainPointDao;
    }

    /**
     * Used by FloodProgressConstructionUtils.getInfoById.
     */
    public FloodProgressConstructionDao getFloodProgressConstructionDao() {
        return floodProgressConstructionDao;
    }

    /**
     * Used by FloodRainStormFloodUtils.getInfoById.
     */
    public FloodRainStormFloodDao getFloodRainStormFloodDao() {
        return floodRainStormFloodDao;
    }

    /**
     * Used by FloodStoreHouseUtils.getInfoById.
     */
    public FloodStoreHouseDao getFloodStoreHouseDao() {
        return floodStoreHouseDao;
    }

    /**
     * Used by FloodTeamUtils.getInfoById.
     */
    public FloodTeamDao getFloodTeamDao() {
        return floodTeamDao;
    }

    /**
     * Used by FloodUnderpassPassageUtils.getInfoById.
     */
    public FloodUnderpassPassageDao getFloodUnderpassPassageDao() {
        return floodUnderpassPassageDao;
    }

    /**
     * Used by FloodWetLandUtils.getInfoById; the last of the 52 getters.
     */
    public FloodWetLandDao getFloodWetLandDao() {
        return floodWetLandDao;
    }

}
