/*
 * Defines the greenDAO schema entry point at version 3. It creates, drops and registers 52 DAO
 * tables: four base tables, 37 from the census package and 11 from the flood package. Building a
 * DaoMaster over an open Database records a config for each DAO in the inherited daoConfigMap, and
 * newSession passes that map to a DaoSession. OpenHelper builds every table when the database file
 * is new, and DevOpenHelper answers a version change by dropping and rebuilding all of them.
 * createAllTables, dropAllTables and the constructor list the same DAOs in the same order, so
 * adding an entity means editing all three.
 */
package com.privevio.entity;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.privevio.entity.census.InvestigationAirForestDao;
import com.privevio.entity.census.InvestigationCommunityDao;
import com.privevio.entity.census.InvestigationCompanyInfoDao;
import com.privevio.entity.census.InvestigationDisasterreliefStorageDao;
import com.privevio.entity.census.InvestigationEarthquakeTeamDao;
import com.privevio.entity.census.InvestigationEmergencyShelterDao;
import com.privevio.entity.census.InvestigationEnterpriseInfoDao;
import com.privevio.entity.census.InvestigationFamilyDisasterreductionabilityDao;
import com.privevio.entity.census.InvestigationFireFightingDao;
import com.privevio.entity.census.InvestigationForestFireDao;
import com.privevio.entity.census.InvestigationGasTeamDao;
import com.privevio.entity.census.InvestigationGeologyProgrammeDao;
import com.privevio.entity.census.InvestigationGmPlanDao;
import com.privevio.entity.census.InvestigationGmYaDao;
import com.privevio.entity.census.InvestigationGovernmentManagementDao;
import com.privevio.entity.census.InvestigationGradeHotelDao;
import com.privevio.entity.census.InvestigationGymDao;
import com.privevio.entity.census.InvestigationMaritimeteamEquipmentDao;
import com.privevio.entity.census.InvestigationMarketDao;
import com.privevio.entity.census.InvestigationMedicalInstitutionDao;
import com.privevio.entity.census.InvestigationMimeInfoDao;
import com.privevio.entity.census.InvestigationMineTeamDao;
import com.privevio.entity.census.InvestigationNaturalCoalmineDao;
import com.privevio.entity.census.InvestigationNaturalEnterprisebasicDao;
import com.privevio.entity.census.InvestigationNaturalHazardinformationDao;
import com.privevio.entity.census.InvestigationNaturalMinehazardledgerDao;
import com.privevio.entity.census.InvestigationNaturalParkbasicDao;
import com.privevio.entity.census.InvestigationNaturalTailingshazardsDao;
import com.privevio.entity.census.InvestigationOilGasDao;
import com.privevio.entity.census.InvestigationOpenMimeDao;
import com.privevio.entity.census.InvestigationOrgDao;
import com.privevio.entity.census.InvestigationPublicPlaceDao;
import com.privevio.entity.census.InvestigationReligionDao;
import com.privevio.entity.census.InvestigationScenicDao;
import com.privevio.entity.census.InvestigationSchoolDao;
import com.privevio.entity.census.InvestigationServiceOrgDao;
import com.privevio.entity.census.InvestigationTownshipDao;
import com.privevio.entity.flood.FloodDangerHouseDao;
import com.privevio.entity.flood.FloodGeologicHazardDao;
import com.privevio.entity.flood.FloodHiddenTroubleDao;
import com.privevio.entity.flood.FloodPierDao;
import com.privevio.entity.flood.FloodPreRainPointDao;
import com.privevio.entity.flood.FloodProgressConstructionDao;
import com.privevio.entity.flood.FloodRainStormFloodDao;
import com.privevio.entity.flood.FloodStoreHouseDao;
import com.privevio.entity.flood.FloodTeamDao;
import com.privevio.entity.flood.FloodUnderpassPassageDao;
import com.privevio.entity.flood.FloodWetLandDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to the AbstractDaoMaster constructor and to each OpenHelper. When
     * the file is opened, Android compares it with the version stored in the SQLite file. Raising
     * it to 4 makes existing installs get onUpgrade(db, 3, 4), which DevOpenHelper handles by
     * wiping every table.
     */
    public static final int SCHEMA_VERSION = 3;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO's static createTable builds its own table. With ifNotExists true, a database
        // that already holds some of the tables only gains the missing ones. With false, a table
        // that already exists makes its statement fail.
        DictCodeTableDao.createTable(db, ifNotExists);
        FileTableDao.createTable(db, ifNotExists);
        MapLayerTableDao.createTable(db, ifNotExists);
        SymbolTableDao.createTable(db, ifNotExists);
        // The 37 investigation DAOs from the census package are created next, and the 11 flood
        // DAOs follow them.
        InvestigationAirForestDao.createTable(db, ifNotExists);
        InvestigationCommunityDao.createTable(db, ifNotExists);
        InvestigationCompanyInfoDao.createTable(db, ifNotExists);
        InvestigationDisasterreliefStorageDao.createTable(db, ifNotExists);
        InvestigationEarthquakeTeamDao.createTable(db, ifNotExists);
        InvestigationEmergencyShelterDao.createTable(db, ifNotExists);
        InvestigationEnterpriseInfoDao.createTable(db, ifNotExists);
        InvestigationFamilyDisasterreductionabilityDao.createTable(db, ifNotExists);
        InvestigationFireFightingDao.createTable(db, ifNotExists);
        InvestigationForestFireDao.createTable(db, ifNotExists);
        InvestigationGasTeamDao.createTable(db, ifNotExists);
        InvestigationGeologyProgrammeDao.createTable(db, ifNotExists);
        InvestigationGmPlanDao.createTable(db, ifNotExists);
        InvestigationGmYaDao.createTable(db, ifNotExists);
        InvestigationGovernmentManagementDao.createTable(db, ifNotExists);
        InvestigationGradeHotelDao.createTable(db, ifNotExists);
        InvestigationGymDao.createTable(db, ifNotExists);
        InvestigationMaritimeteamEquipmentDao.createTable(db, ifNotExists);
        InvestigationMarketDao.createTable(db, ifNotExists);
        InvestigationMedicalInstitutionDao.createTable(db, ifNotExists);
        InvestigationMimeInfoDao.createTable(db, ifNotExists);
        InvestigationMineTeamDao.createTable(db, ifNotExists);
        InvestigationNaturalCoalmineDao.createTable(db, ifNotExists);
        InvestigationNaturalEnterprisebasicDao.createTable(db, ifNotExists);
        InvestigationNaturalHazardinformationDao.createTable(db, ifNotExists);
        InvestigationNaturalMinehazardledgerDao.createTable(db, ifNotExists);
        InvestigationNaturalParkbasicDao.createTable(db, ifNotExists);
        InvestigationNaturalTailingshazardsDao.createTable(db, ifNotExists);
        InvestigationOilGasDao.createTable(db, ifNotExists);
        InvestigationOpenMimeDao.createTable(db, ifNotExists);
        InvestigationOrgDao.createTable(db, ifNotExists);
        InvestigationPublicPlaceDao.createTable(db, ifNotExists);
        InvestigationReligionDao.createTable(db, ifNotExists);
        InvestigationScenicDao.createTable(db, ifNotExists);
        InvestigationSchoolDao.createTable(db, ifNotExists);
        InvestigationServiceOrgDao.createTable(db, ifNotExists);
        InvestigationTownshipDao.createTable(db, ifNotExists);
        FloodDangerHouseDao.createTable(db, ifNotExists);
        FloodGeologicHazardDao.createTable(db, ifNotExists);
        FloodHiddenTroubleDao.createTable(db, ifNotExists);
        FloodPierDao.createTable(db, ifNotExists);
        FloodPreRainPointDao.createTable(db, ifNotExists);
        FloodProgressConstructionDao.createTable(db, ifNotExists);
        FloodRainStormFloodDao.createTable(db, ifNotExists);
        FloodStoreHouseDao.createTable(db, ifNotExists);
        FloodTeamDao.createTable(db, ifNotExists);
        FloodUnderpassPassageDao.createTable(db, ifNotExists);
        FloodWetLandDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // This mirrors createAllTables with the same DAOs in the same order. With ifExists true,
        // dropping a table that was never created does not fail. Every row in every listed table
        // is lost.
        DictCodeTableDao.dropTable(db, ifExists);
        FileTableDao.dropTable(db, ifExists);
        MapLayerTableDao.dropTable(db, ifExists);
        SymbolTableDao.dropTable(db, ifExists);
        InvestigationAirForestDao.dropTable(db, ifExists);
        InvestigationCommunityDao.dropTable(db, ifExists);
        InvestigationCompanyInfoDao.dropTable(db, ifExists);
        InvestigationDisasterreliefStorageDao.dropTable(db, ifExists);
        InvestigationEarthquakeTeamDao.dropTable(db, ifExists);
        InvestigationEmergencyShelterDao.dropTable(db, ifExists);
        InvestigationEnterpriseInfoDao.dropTable(db, ifExists);
        InvestigationFamilyDisasterreductionabilityDao.dropTable(db, ifExists);
        InvestigationFireFightingDao.dropTable(db, ifExists);
        InvestigationForestFireDao.dropTable(db, ifExists);
        InvestigationGasTeamDao.dropTable(db, ifExists);
        InvestigationGeologyProgrammeDao.dropTable(db, ifExists);
        InvestigationGmPlanDao.dropTable(db, ifExists);
        InvestigationGmYaDao.dropTable(db, ifExists);
        InvestigationGovernmentManagementDao.dropTable(db, ifExists);
        InvestigationGradeHotelDao.dropTable(db, ifExists);
        InvestigationGymDao.dropTable(db, ifExists);
        InvestigationMaritimeteamEquipmentDao.dropTable(db, ifExists);
        InvestigationMarketDao.dropTable(db, ifExists);
        InvestigationMedicalInstitutionDao.dropTable(db, ifExists);
        InvestigationMimeInfoDao.dropTable(db, ifExists);
        InvestigationMineTeamDao.dropTable(db, ifExists);
        InvestigationNaturalCoalmineDao.dropTable(db, ifExists);
        InvestigationNaturalEnterprisebasicDao.dropTable(db, ifExists);
        InvestigationNaturalHazardinformationDao.dropTable(db, ifExists);
        InvestigationNaturalMinehazardledgerDao.dropTable(db, ifExists);
        InvestigationNaturalParkbasicDao.dropTable(db, ifExists);
        InvestigationNaturalTailingshazardsDao.dropTable(db, ifExists);
        InvestigationOilGasDao.dropTable(db, ifExists);
        InvestigationOpenMimeDao.dropTable(db, ifExists);
        InvestigationOrgDao.dropTable(db, ifExists);
        InvestigationPublicPlaceDao.dropTable(db, ifExists);
        InvestigationReligionDao.dropTable(db, ifExists);
        InvestigationScenicDao.dropTable(db, ifExists);
        InvestigationSchoolDao.dropTable(db, ifExists);
        InvestigationServiceOrgDao.dropTable(db, ifExists);
        InvestigationTownshipDao.dropTable(db, ifExists);
        FloodDangerHouseDao.dropTable(db, ifExists);
        FloodGeologicHazardDao.dropTable(db, ifExists);
        FloodHiddenTroubleDao.dropTable(db, ifExists);
        FloodPierDao.dropTable(db, ifExists);
        FloodPreRainPointDao.dropTable(db, ifExists);
        FloodProgressConstructionDao.dropTable(db, ifExists);
        FloodRainStormFloodDao.dropTable(db, ifExists);
        FloodStoreHouseDao.dropTable(db, ifExists);
        FloodTeamDao.dropTable(db, ifExists);
        FloodUnderpassPassageDao.dropTable(db, ifExists);
        FloodWetLandDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the named file. That is when Android compares the stored
        // version with SCHEMA_VERSION and calls onCreate or DevOpenHelper.onUpgrade. A version
        // bump therefore erases all stored data on the first call made here.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * This constructor is for callers that hold a raw Android SQLiteDatabase. It wraps the
     * database in greenDAO's StandardDatabase and delegates, so both constructors register the
     * same DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class stores db and SCHEMA_VERSION. The sessions built below read them through
        // the inherited db and daoConfigMap fields.
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for each DAO class and stores it in daoConfigMap,
        // keyed by that class. A DAO left out of this list has no entry in the map handed to every
        // session, even if its table exists.
        registerDaoClass(DictCodeTableDao.class);
        registerDaoClass(FileTableDao.class);
        registerDaoClass(MapLayerTableDao.class);
        registerDaoClass(SymbolTableDao.class);
        registerDaoClass(InvestigationAirForestDao.class);
        registerDaoClass(InvestigationCommunityDao.class);
        registerDaoClass(InvestigationCompanyInfoDao.class);
        registerDaoClass(InvestigationDisasterreliefStorageDao.class);
        registerDaoClass(InvestigationEarthquakeTeamDao.class);
        registerDaoClass(InvestigationEmergencyShelterDao.class);
        registerDaoClass(InvestigationEnterpriseInfoDao.class);
        registerDaoClass(InvestigationFamilyDisasterreductionabilityDao.class);
        registerDaoClass(InvestigationFireFightingDao.class);
        registerDaoClass(InvestigationForestFireDao.class);
        registerDaoClass(InvestigationGasTeamDao.class);
        registerDaoClass(InvestigationGeologyProgrammeDao.class);
        registerDaoClass(InvestigationGmPlanDao.class);
        registerDaoClass(InvestigationGmYaDao.class);
        registerDaoClass(InvestigationGovernmentManagementDao.class);
        registerDaoClass(InvestigationGradeHotelDao.class);
        registerDaoClass(InvestigationGymDao.class);
        registerDaoClass(InvestigationMaritimeteamEquipmentDao.class);
        registerDaoClass(InvestigationMarketDao.class);
        registerDaoClass(InvestigationMedicalInstitutionDao.class);
        registerDaoClass(InvestigationMimeInfoDao.class);
        registerDaoClass(InvestigationMineTeamDao.class);
        registerDaoClass(InvestigationNaturalCoalmineDao.class);
        registerDaoClass(InvestigationNaturalEnterprisebasicDao.class);
        registerDaoClass(InvestigationNaturalHazardinformationDao.class);
        registerDaoClass(InvestigationNaturalMinehazardledgerDao.class);
        registerDaoClass(InvestigationNaturalParkbasicDao.class);
        registerDaoClass(InvestigationNaturalTailingshazardsDao.class);
        registerDaoClass(InvestigationOilGasDao.class);
        registerDaoClass(InvestigationOpenMimeDao.class);
        registerDaoClass(InvestigationOrgDao.class);
        registerDaoClass(InvestigationPublicPlaceDao.class);
        registerDaoClass(InvestigationReligionDao.class);
        registerDaoClass(InvestigationScenicDao.class);
        registerDaoClass(InvestigationSchoolDao.class);
        registerDaoClass(InvestigationServiceOrgDao.class);
        registerDaoClass(InvestigationTownshipDao.class);
        registerDaoClass(FloodDangerHouseDao.class);
        registerDaoClass(FloodGeologicHazardDao.class);
        registerDaoClass(FloodHiddenTroubleDao.class);
        registerDaoClass(FloodPierDao.class);
        registerDaoClass(FloodPreRainPointDao.class);
        registerDaoClass(FloodProgressConstructionDao.class);
        registerDaoClass(FloodRainStormFloodDao.class);
        registerDaoClass(FloodStoreHouseDao.class);
        registerDaoClass(FloodTeamDao.class);
        registerDaoClass(FloodUnderpassPassageDao.class);
        registerDaoClass(FloodWetLandDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by primary key inside the returned session. Two
        // loads of the same row therefore give the same object. Every session shares this master's
        // db and config map.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // This works like the no-argument version, but the caller picks the identity scope. For
        // example, IdentityScopeType.None returns a fresh object on each load with no caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * SCHEMA_VERSION is passed to DatabaseOpenHelper so Android's open logic knows which
         * version the file must reach.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * This variant also supplies a CursorFactory for queries on this database. The version is
         * fixed the same way.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only for a new database file, so no table can exist yet and
            // createAllTables is called with ifNotExists false. Subclasses must still provide
            // onUpgrade, which is why OpenHelper is abstract.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * DevOpenHelper delegates to OpenHelper, so a new database gets its tables from onCreate.
         * Only the upgrade behaviour differs.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // This runs when the stored version is lower than SCHEMA_VERSION, for example
            // oldVersion 2 and newVersion 3. It attempts no migration.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that tables the older schema never had do not make the drop
            // fail.
            dropAllTables(db, true);
            // Reusing onCreate recreates every table empty at the current version. No rows from
            // before the upgrade survive.
            onCreate(db);
        }
    }

}
