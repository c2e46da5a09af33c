/*
 * Maps InvestigationForestFire objects to and from the SQLite table INVESTIGATION_FOREST_FIRE for
 * greenDAO, keyed by a nullable Long row id. Properties gives each field an ordinal, a Java type
 * and a column name. createTable declares the columns in that same order, both bindValues
 * overloads fill statement slot ordinal plus one, and both readEntity methods read cursor column
 * offset plus ordinal. These hard-coded positions must stay in step across all of them, so adding,
 * removing or reordering a field means editing each one together. After an insert,
 * updateKeyAfterInsert copies SQLite's row id into the entity, and getKey and hasKey then report
 * it.
 */
package com.privevio.entity.census;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.privevio.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INVESTIGATION_FOREST_FIRE".
*/
public class InvestigationForestFireDao extends AbstractDao<InvestigationForestFire, Long> {

    /**
     * Table name offered as a constant for callers. createTable and dropTable spell the same name
     * inline instead of reading this field, so renaming the table has to change all three places.
     */
    public static final String TABLENAME = "INVESTIGATION_FOREST_FIRE";

    /**
     * Properties of entity InvestigationForestFire.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and the only Property whose primary-key flag is true. It
         * maps to the "_id" column rather than to a name derived from the field. It is a boxed
         * Long so a new entity can carry null and let SQLite pick the value on insert. readKey,
         * getKey, hasKey and updateKeyAfterInsert all work through this field.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Ordinal 1, the field named id, is separate from the key above. It is TEXT with a UNIQUE
         * constraint in createTable, so SQLite rejects a second row carrying the same non-null
         * value. Rows with NULL here do not conflict with each other under SQLite's UNIQUE rules.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Ordinals 2 through 8 are boxed String fields stored as nullable TEXT. bindValues leaves
         * the slot unbound when the field is null, and readEntity returns null when the cursor
         * column is NULL, so null survives a round trip unchanged.
         */
        public final static Property ReportUnit = new Property(2, String.class, "reportUnit", false, "REPORT_UNIT");
        public final static Property SysOrgCode = new Property(3, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        /**
         * Year is a String property, so the YEAR column is TEXT and conditions built from this
         * Property compare text rather than numbers.
         */
        public final static Property Year = new Property(4, String.class, "year", false, "YEAR");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property ForestFireCode = new Property(6, String.class, "forestFireCode", false, "FOREST_FIRE_CODE");
        public final static Property ForestFireType = new Property(7, String.class, "forestFireType", false, "FOREST_FIRE_TYPE");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        /**
         * Longitude and latitude use primitive double, so the entity cannot hold null for them.
         * createTable makes their REAL columns NOT NULL, bindValues binds them on every call, and
         * readEntity reads them without an isNull check. Ordinals 9 and 10 become statement slots
         * 10 and 11.
         */
        public final static Property Longitude = new Property(9, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(10, double.class, "latitude", false, "LATITUDE");
        /**
         * Shape and fundTime, ordinals 11 and 12, go back to nullable TEXT and are bound at slots
         * 12 and 13 only when non-null.
         */
        public final static Property Shape = new Property(11, String.class, "shape", false, "SHAPE");
        public final static Property FundTime = new Property(12, String.class, "fundTime", false, "FUND_TIME");
        /**
         * Ordinals 13 to 16 are primitive int counts stored as INTEGER NOT NULL. They are bound
         * with bindLong, which widens each int to a long, and read back with getInt. There is no
         * null check because the schema forbids NULL in these columns.
         */
        public final static Property FireTeamPerson = new Property(13, int.class, "fireTeamPerson", false, "FIRE_TEAM_PERSON");
        public final static Property ManageCommandPerson = new Property(14, int.class, "manageCommandPerson", false, "MANAGE_COMMAND_PERSON");
        public final static Property MajorPerson = new Property(15, int.class, "majorPerson", false, "MAJOR_PERSON");
        public final static Property FireFightingPerson = new Property(16, int.class, "fireFightingPerson", false, "FIRE_FIGHTING_PERSON");
        /**
         * Ordinals 17 to 23 use boxed Double, unlike longitude and latitude, so these REAL columns
         * accept NULL. A null field leaves its slot unbound, and a NULL column becomes a null
         * Double on read rather than 0.0. This keeps an unfilled value distinct from zero.
         */
        public final static Property AveAge = new Property(17, Double.class, "aveAge", false, "AVE_AGE");
        public final static Property Area = new Property(18, Double.class, "area", false, "AREA");
        public final static Property TrainArea = new Property(19, Double.class, "trainArea", false, "TRAIN_AREA");
        public final static Property StoreArea = new Property(20, Double.class, "storeArea", false, "STORE_AREA");
        public final static Property CoverArea = new Property(21, Double.class, "coverArea", false, "COVER_AREA");
        public final static Property BuildingArea = new Property(22, Double.class, "buildingArea", false, "BUILDING_AREA");
        public final static Property SimulationTrainArea = new Property(23, Double.class, "simulationTrainArea", false, "SIMULATION_TRAIN_AREA");
        /**
         * Every field from ordinal 24 through 65 is a primitive int stored as INTEGER NOT NULL.
         * They form one unbroken run of unconditional bindLong calls at slots 25 to 66, with plain
         * getInt reads at offset plus 24 to offset plus 65.
         */
        public final static Property AerialExtinguishment = new Property(24, int.class, "aerialExtinguishment", false, "AERIAL_EXTINGUISHMENT");
        public final static Property FixedWingAir = new Property(25, int.class, "fixedWingAir", false, "FIXED_WING_AIR");
        public final static Property Helicopter = new Property(26, int.class, "helicopter", false, "HELICOPTER");
        public final static Property ExtinguishingGroupEquipment = new Property(27, int.class, "extinguishingGroupEquipment", false, "EXTINGUISHING_GROUP_EQUIPMENT");
        public final static Property ExtinguishingFireEquipment = new Property(28, int.class, "extinguishingFireEquipment", false, "EXTINGUISHING_FIRE_EQUIPMENT");
        public final static Property TrainPreventionFire = new Property(29, int.class, "trainPreventionFire", false, "TRAIN_PREVENTION_FIRE");
        public final static Property CommunicationVehicle = new Property(30, int.class, "communicationVehicle", false, "COMMUNICATION_VEHICLE");
        public final static Property TroopCarrier = new Property(31, int.class, "troopCarrier", false, "TROOP_CARRIER");
        public final static Property PatrolMoto = new Property(32, int.class, "patrolMoto", false, "PATROL_MOTO");
        public final static Property FireFightingWaterCars = new Property(33, int.class, "fireFightingWaterCars", false, "FIRE_FIGHTING_WATER_CARS");
        public final static Property Canoeing = new Property(34, int.class, "canoeing", false, "CANOEING");
        public final static Property MaterialTransportVehicle = new Property(35, int.class, "materialTransportVehicle", false, "MATERIAL_TRANSPORT_VEHICLE");
        public final static Property CommunicationCommandEquipment = new Property(36, int.class, "communicationCommandEquipment", false, "COMMUNICATION_COMMAND_EQUIPMENT");
        public final static Property VehicleMountedStation = new Property(37, int.class, "vehicleMountedStation", false, "VEHICLE_MOUNTED_STATION");
        public final static Property MobileRelayStation = new Property(38, int.class, "mobileRelayStation", false, "MOBILE_RELAY_STATION");
        public final static Property SatellitePositioningInstrument = new Property(39, int.class, "satellitePositioningInstrument", false, "SATELLITE_POSITIONING_INSTRUMENT");
        public final static Property SatellitePhone = new Property(40, int.class, "satellitePhone", false, "SATELLITE_PHONE");
        public final static Property HandheldInterphone = new Property(41, int.class, "handheldInterphone", false, "HANDHELD_INTERPHONE");
        public final static Property FieldSurvivalSupply = new Property(42, int.class, "fieldSurvivalSupply", false, "FIELD_SURVIVAL_SUPPLY");
        public final static Property PortableTent = new Property(43, int.class, "portableTent", false, "PORTABLE_TENT");
        public final static Property SleepingBag = new Property(44, int.class, "sleepingBag", false, "SLEEPING_BAG");
        public final static Property FirstAidKit = new Property(45, int.class, "firstAidKit", false, "FIRST_AID_KIT");
        public final static Property FireExtinguisherEquipment = new Property(46, int.class, "fireExtinguisherEquipment", false, "FIRE_EXTINGUISHER_EQUIPMENT");
        public final static Property FireExtinguisher = new Property(47, int.class, "fireExtinguisher", false, "FIRE_EXTINGUISHER");
        public final static Property MobileWaterPump = new Property(48, int.class, "mobileWaterPump", false, "MOBILE_WATER_PUMP");
        public final static Property GuaranteedVehicles = new Property(49, int.class, "guaranteedVehicles", false, "GUARANTEED_VEHICLES");
        public final static Property FireHelmet = new Property(50, int.class, "fireHelmet", false, "FIRE_HELMET");
        public final static Property FireProtectionClothing = new Property(51, int.class, "fireProtectionClothing", false, "FIRE_PROTECTION_CLOTHING");
        public final static Property FireProtectionShoes = new Property(52, int.class, "fireProtectionShoes", false, "FIRE_PROTECTION_SHOES");
        public final static Property ZyFireRespirator = new Property(53, int.class, "zyFireRespirator", false, "ZY_FIRE_RESPIRATOR");
        public final static Property FireRespirator = new Property(54, int.class, "fireRespirator", false, "FIRE_RESPIRATOR");
        public final static Property FireGoggles = new Property(55, int.class, "fireGoggles", false, "FIRE_GOGGLES");
        public final static Property FireSafetyRope = new Property(56, int.class, "fireSafetyRope", false, "FIRE_SAFETY_ROPE");
        /**
         * The last-year training, drill and dispatch fields, ordinals 57 to 65, are primitive ints
         * like the equipment counts. An unreported figure therefore cannot be stored as NULL; it
         * is stored as whatever int the entity holds.
         */
        public final static Property LastYearTrainFrequency = new Property(57, int.class, "lastYearTrainFrequency", false, "LAST_YEAR_TRAIN_FREQUENCY");
        public final static Property LastYearTrainPerson = new Property(58, int.class, "lastYearTrainPerson", false, "LAST_YEAR_TRAIN_PERSON");
        public final static Property LastYearTrainDay = new Property(59, int.class, "lastYearTrainDay", false, "LAST_YEAR_TRAIN_DAY");
        public final static Property LastYearDrillFrequency = new Property(60, int.class, "lastYearDrillFrequency", false, "LAST_YEAR_DRILL_FREQUENCY");
        public final static Property LastYearDrillPerson = new Property(61, int.class, "lastYearDrillPerson", false, "LAST_YEAR_DRILL_PERSON");
        public final static Property LastYearDrillDay = new Property(62, int.class, "lastYearDrillDay", false, "LAST_YEAR_DRILL_DAY");
        public final static Property LastYearAccidentChargeFrequency = new Property(63, int.class, "lastYearAccidentChargeFrequency", false, "LAST_YEAR_ACCIDENT_CHARGE_FREQUENCY");
        public final static Property LastYearRescueDispatchPerson = new Property(64, int.class, "lastYearRescueDispatchPerson", false, "LAST_YEAR_RESCUE_DISPATCH_PERSON");
        public final static Property LastYearDispatchVechile = new Property(65, int.class, "lastYearDispatchVechile", false, "LAST_YEAR_DISPATCH_VECHILE");
        /**
         * Ordinals 66 to 75 return to nullable String fields. CreateTime and UpdateTime are stored
         * as TEXT, not as numeric timestamps, so any ordering or comparison on them works on their
         * text values.
         */
        public final static Property LastResponseTime = new Property(66, String.class, "lastResponseTime", false, "LAST_RESPONSE_TIME");
        public final static Property LastHandleTime = new Property(67, String.class, "lastHandleTime", false, "LAST_HANDLE_TIME");
        public final static Property UnitPerson = new Property(68, String.class, "unitPerson", false, "UNIT_PERSON");
        public final static Property StatisticsPerson = new Property(69, String.class, "statisticsPerson", false, "STATISTICS_PERSON");
        public final static Property FillFormPerson = new Property(70, String.class, "fillFormPerson", false, "FILL_FORM_PERSON");
        public final static Property PhoneNumber = new Property(71, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * The create and update audit fields are plain nullable text columns. Nothing in this DAO
         * fills them in, so they hold exactly what the entity carries when it is bound.
         */
        public final static Property CreateBy = new Property(72, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(73, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(74, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(75, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * ResultsStatus sits between nullable text fields but is a primitive int with an INTEGER
         * NOT NULL column, so every stored row carries a number here.
         */
        public final static Property ResultsStatus = new Property(76, int.class, "resultsStatus", false, "RESULTS_STATUS");
        public final static Property ReportTime = new Property(77, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property ReportDesc = new Property(78, String.class, "reportDesc", false, "REPORT_DESC");
        /**
         * MarkLevel, ordinal 79, is likewise a primitive int and is bound unconditionally at slot
         * 80. Its neighbours ReportDesc and MarkModify are nullable TEXT.
         */
        public final static Property MarkLevel = new Property(79, int.class, "markLevel", false, "MARK_LEVEL");
        public final static Property MarkModify = new Property(80, String.class, "markModify", false, "MARK_MODIFY");
        /**
         * TeamAddress and TeamType, ordinals 81 and 82, are nullable TEXT bound at slots 82 and
         * 83.
         */
        public final static Property TeamAddress = new Property(81, String.class, "teamAddress", false, "TEAM_ADDRESS");
        public final static Property TeamType = new Property(82, String.class, "teamType", false, "TEAM_TYPE");
        /**
         * Ordinals 83 through 89 are a second run of primitive int counts with NOT NULL INTEGER
         * columns, bound unconditionally at slots 84 to 90.
         */
        public final static Property Vehicle = new Property(83, int.class, "vehicle", false, "VEHICLE");
        public final static Property CommandCommunicationEquipment = new Property(84, int.class, "commandCommunicationEquipment", false, "COMMAND_COMMUNICATION_EQUIPMENT");
        public final static Property Uavs = new Property(85, int.class, "uavs", false, "UAVS");
        public final static Property ProtectiveEquipment = new Property(86, int.class, "protectiveEquipment", false, "PROTECTIVE_EQUIPMENT");
        public final static Property RetardantGloves = new Property(87, int.class, "retardantGloves", false, "RETARDANT_GLOVES");
        public final static Property SmokeProofGlasses = new Property(88, int.class, "smokeProofGlasses", false, "SMOKE_PROOF_GLASSES");
        public final static Property CampingEquipment = new Property(89, int.class, "campingEquipment", false, "CAMPING_EQUIPMENT");
        /**
         * The last eight fields, ordinals 90 to 97, are code and name strings in pairs for
         * province, city, county and town. Each pair alternates code then name, and every column
         * is nullable TEXT.
         */
        public final static Property ProvinceCode = new Property(90, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(91, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityCode = new Property(92, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(93, String.class, "cityName", false, "CITY_NAME");
        public final static Property CountyCode = new Property(94, String.class, "countyCode", false, "COUNTY_CODE");
        public final static Property CountyName = new Property(95, String.class, "countyName", false, "COUNTY_NAME");
        public final static Property TownCode = new Property(96, String.class, "townCode", false, "TOWN_CODE");
        /**
         * TownName is ordinal 97, the highest, so the table has 98 columns and bindValues uses
         * slots 1 to 98. A new field would take ordinal 98, slot 99 and cursor column offset plus
         * 98. It would also have to be appended at the same position in createTable, in both
         * bindValues overloads, in the readEntity constructor call and in the setter-based
         * readEntity.
         */
        public final static Property TownName = new Property(97, String.class, "townName", false, "TOWN_NAME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, passing no session to AbstractDao.
     */
    public InvestigationForestFireDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to AbstractDao, tying this DAO to that session.
     */
    public InvestigationForestFireDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an error.
        // When it is false, an existing table makes execSQL fail. The fragment ends with a space
        // so it joins cleanly with the quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order matches the Properties ordinals 0 to 97. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so in SQLite it is the row id itself and ids freed by deleted rows are
        // not handed out again. Columns for primitive Java fields are NOT NULL, while columns for
        // String and boxed Double fields allow NULL. The trailing comments give each column's
        // ordinal, which is the same index readEntity adds to offset.
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_FOREST_FIRE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"REPORT_UNIT\" TEXT," + // 2: reportUnit
                "\"SYS_ORG_CODE\" TEXT," + // 3: sysOrgCode
                "\"YEAR\" TEXT," + // 4: year
                "\"NAME\" TEXT," + // 5: name
                "\"FOREST_FIRE_CODE\" TEXT," + // 6: forestFireCode
                "\"FOREST_FIRE_TYPE\" TEXT," + // 7: forestFireType
                "\"ADDRESS\" TEXT," + // 8: address
                "\"LONGITUDE\" REAL NOT NULL ," + // 9: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 10: latitude
                "\"SHAPE\" TEXT," + // 11: shape
                "\"FUND_TIME\" TEXT," + // 12: fundTime
                "\"FIRE_TEAM_PERSON\" INTEGER NOT NULL ," + // 13: fireTeamPerson
                "\"MANAGE_COMMAND_PERSON\" INTEGER NOT NULL ," + // 14: manageCommandPerson
                "\"MAJOR_PERSON\" INTEGER NOT NULL ," + // 15: majorPerson
                "\"FIRE_FIGHTING_PERSON\" INTEGER NOT NULL ," + // 16: fireFightingPerson
                "\"AVE_AGE\" REAL," + // 17: aveAge
                "\"AREA\" REAL," + // 18: area
                "\"TRAIN_AREA\" REAL," + // 19: trainArea
                "\"STORE_AREA\" REAL," + // 20: storeArea
                "\"COVER_AREA\" REAL," + // 21: coverArea
                "\"BUILDING_AREA\" REAL," + // 22: buildingArea
                "\"SIMULATION_TRAIN_AREA\" REAL," + // 23: simulationTrainArea
                "\"AERIAL_EXTINGUISHMENT\" INTEGER NOT NULL ," + // 24: aerialExtinguishment
                "\"FIXED_WING_AIR\" INTEGER NOT NULL ," + // 25: fixedWingAir
                "\"HELICOPTER\" INTEGER NOT NULL ," + // 26: helicopter
                "\"EXTINGUISHING_GROUP_EQUIPMENT\" INTEGER NOT NULL ," + // 27: extinguishingGroupEquipment
                "\"EXTINGUISHING_FIRE_EQUIPMENT\" INTEGER NOT NULL ," + // 28: extinguishingFireEquipment
                "\"TRAIN_PREVENTION_FIRE\" INTEGER NOT NULL ," + // 29: trainPreventionFire
                "\"COMMUNICATION_VEHICLE\" INTEGER NOT NULL ," + // 30: communicationVehicle
                "\"TROOP_CARRIER\" INTEGER NOT NULL ," + // 31: troopCarrier
                "\"PATROL_MOTO\" INTEGER NOT NULL ," + // 32: patrolMoto
                "\"FIRE_FIGHTING_WATER_CARS\" INTEGER NOT NULL ," + // 33: fireFightingWaterCars
                "\"CANOEING\" INTEGER NOT NULL ," + // 34: canoeing
                "\"MATERIAL_TRANSPORT_VEHICLE\" INTEGER NOT NULL ," + // 35: materialTransportVehicle
                "\"COMMUNICATION_COMMAND_EQUIPMENT\" INTEGER NOT NULL ," + // 36: communicationCommandEquipment
                "\"VEHICLE_MOUNTED_STATION\" INTEGER NOT NULL ," + // 37: vehicleMountedStation
                "\"MOBILE_RELAY_STATION\" INTEGER NOT NULL ," + // 38: mobileRelayStation
                "\"SATELLITE_POSITIONING_INSTRUMENT\" INTEGER NOT NULL ," + // 39: satellitePositioningInstrument
                "\"SATELLITE_PHONE\" INTEGER NOT NULL ," + // 40: satellitePhone
                "\"HANDHELD_INTERPHONE\" INTEGER NOT NULL ," + // 41: handheldInterphone
                "\"FIELD_SURVIVAL_SUPPLY\" INTEGER NOT NULL ," + // 42: fieldSurvivalSupply
                "\"PORTABLE_TENT\" INTEGER NOT NULL ," + // 43: portableTent
                "\"SLEEPING_BAG\" INTEGER NOT NULL ," + // 44: sleepingBag
                "\"FIRST_AID_KIT\" INTEGER NOT NULL ," + // 45: firstAidKit
                "\"FIRE_EXTINGUISHER_EQUIPMENT\" INTEGER NOT NULL ," + // 46: fireExtinguisherEquipment
                "\"FIRE_EXTINGUISHER\" INTEGER NOT NULL ," + // 47: fireExtinguisher
                "\"MOBILE_WATER_PUMP\" INTEGER NOT NULL ," + // 48: mobileWaterPump
                "\"GUARANTEED_VEHICLES\" INTEGER NOT NULL ," + // 49: guaranteedVehicles
                "\"FIRE_HELMET\" INTEGER NOT NULL ," + // 50: fireHelmet
                "\"FIRE_PROTECTION_CLOTHING\" INTEGER NOT NULL ," + // 51: fireProtectionClothing
                "\"FIRE_PROTECTION_SHOES\" INTEGER NOT NULL ," + // 52: fireProtectionShoes
                "\"ZY_FIRE_RESPIRATOR\" INTEGER NOT NULL ," + // 53: zyFireRespirator
                "\"FIRE_RESPIRATOR\" INTEGER NOT NULL ," + // 54: fireRespirator
                "\"FIRE_GOGGLES\" INTEGER NOT NULL ," + // 55: fireGoggles
                "\"FIRE_SAFETY_ROPE\" INTEGER NOT NULL ," + // 56: fireSafetyRope
                "\"LAST_YEAR_TRAIN_FREQUENCY\" INTEGER NOT NULL ," + // 57: lastYearTrainFrequency
                "\"LAST_YEAR_TRAIN_PERSON\" INTEGER NOT NULL ," + // 58: lastYearTrainPerson
                "\"LAST_YEAR_TRAIN_DAY\" INTEGER NOT NULL ," + // 59: lastYearTrainDay
                "\"LAST_YEAR_DRILL_FREQUENCY\" INTEGER NOT NULL ," + // 60: lastYearDrillFrequency
                "\"LAST_YEAR_DRILL_PERSON\" INTEGER NOT NULL ," + // 61: lastYearDrillPerson
                "\"LAST_YEAR_DRILL_DAY\" INTEGER NOT NULL ," + // 62: lastYearDrillDay
                "\"LAST_YEAR_ACCIDENT_CHARGE_FREQUENCY\" INTEGER NOT NULL ," + // 63: lastYearAccidentChargeFrequency
                "\"LAST_YEAR_RESCUE_DISPATCH_PERSON\" INTEGER NOT NULL ," + // 64: lastYearRescueDispatchPerson
                "\"LAST_YEAR_DISPATCH_VECHILE\" INTEGER NOT NULL ," + // 65: lastYearDispatchVechile
                "\"LAST_RESPONSE_TIME\" TEXT," + // 66: lastResponseTime
                "\"LAST_HANDLE_TIME\" TEXT," + // 67: lastHandleTime
                "\"UNIT_PERSON\" TEXT," + // 68: unitPerson
                "\"STATISTICS_PERSON\" TEXT," + // 69: statisticsPerson
                "\"FILL_FORM_PERSON\" TEXT," + // 70: fillFormPerson
                "\"PHONE_NUMBER\" TEXT," + // 71: phoneNumber
                "\"CREATE_BY\" TEXT," + // 72: createBy
                "\"CREATE_TIME\" TEXT," + // 73: createTime
                "\"UPDATE_BY\" TEXT," + // 74: updateBy
                "\"UPDATE_TIME\" TEXT," + // 75: updateTime
                "\"RESULTS_STATUS\" INTEGER NOT NULL ," + // 76: resultsStatus
                "\"REPORT_TIME\" TEXT," + // 77: reportTime
                "\"REPORT_DESC\" TEXT," + // 78: reportDesc
                "\"MARK_LEVEL\" INTEGER NOT NULL ," + // 79: markLevel
                "\"MARK_MODIFY\" TEXT," + // 80: markModify
                "\"TEAM_ADDRESS\" TEXT," + // 81: teamAddress
                "\"TEAM_TYPE\" TEXT," + // 82: teamType
                "\"VEHICLE\" INTEGER NOT NULL ," + // 83: vehicle
                "\"COMMAND_COMMUNICATION_EQUIPMENT\" INTEGER NOT NULL ," + // 84: commandCommunicationEquipment
                "\"UAVS\" INTEGER NOT NULL ," + // 85: uavs
                "\"PROTECTIVE_EQUIPMENT\" INTEGER NOT NULL ," + // 86: protectiveEquipment
                "\"RETARDANT_GLOVES\" INTEGER NOT NULL ," + // 87: retardantGloves
                "\"SMOKE_PROOF_GLASSES\" INTEGER NOT NULL ," + // 88: smokeProofGlasses
                "\"CAMPING_EQUIPMENT\" INTEGER NOT NULL ," + // 89: campingEquipment
                "\"PROVINCE_CODE\" TEXT," + // 90: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 91: provinceName
                "\"CITY_CODE\" TEXT," + // 92: cityCode
                "\"CITY_NAME\" TEXT," + // 93: cityName
                "\"COUNTY_CODE\" TEXT," + // 94: countyCode
                "\"COUNTY_NAME\" TEXT," + // 95: countyName
                "\"TOWN_CODE\" TEXT," + // 96: townCode
                "\"TOWN_NAME\" TEXT);"); // 97: townName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds DROP TABLE with an optional IF EXISTS. With ifExists true, dropping a missing
        // table is a no-op; with false, it fails. The table and all its rows are removed, and
        // nothing here recreates it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_FOREST_FIRE\"";
        // Runs the statement directly on the given Database and opens no transaction itself, so
        // any transaction around a drop-and-recreate sequence is up to the caller.
        db.execSQL(sql);
    }

    /**
     * Writes every field of the entity into a prepared statement for greenDAO's Database wrapper.
     * Slot numbers are one-based, so ordinal n goes to slot n plus one; for example, address at
     * ordinal 8 goes to slot 9. The overload for Android's SQLiteStatement below repeats the same
     * sequence and has to be kept identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationForestFire entity) {
        // Clearing first matters because greenDAO reuses prepared statements. Without it, a
        // nullable field skipped below would keep the value bound for the previous entity instead
        // of becoming NULL. After clearBindings, every unbound slot is NULL.
        stmt.clearBindings();
 
        // A null dataId leaves slot 1 NULL, which in an INSERT lets SQLite choose the next
        // AUTOINCREMENT value. A non-null dataId is written as given, so inserting an entity that
        // already carries an id collides with any row already using that key.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        // The text id goes to slot 2. A non-null value already present in another row violates the
        // column's UNIQUE constraint when the statement runs.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // The off-by-one between slots and columns comes from SQLite parameters starting at 1
        // while cursor columns start at 0. For example, reportUnit, ordinal 2, is bound at slot 3
        // and read back from column offset plus 2.
        String reportUnit = entity.getReportUnit();
        if (reportUnit != null) {
            stmt.bindString(3, reportUnit);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(4, sysOrgCode);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(5, year);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String forestFireCode = entity.getForestFireCode();
        if (forestFireCode != null) {
            stmt.bindString(7, forestFireCode);
        }
 
        String forestFireType = entity.getForestFireType();
        if (forestFireType != null) {
            stmt.bindString(8, forestFireType);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        // Longitude and latitude come from primitive getters, so they are bound on every call with
        // no null check. Slots 10 and 11 therefore always receive a value, which satisfies their
        // NOT NULL columns.
        stmt.bindDouble(10, entity.getLongitude());
        stmt.bindDouble(11, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(12, shape);
        }
 
        String fundTime = entity.getFundTime();
        if (fundTime != null) {
            stmt.bindString(13, fundTime);
        }
        // The four person counts are ints passed to bindLong, which takes a long, so each value
        // widens without loss. For example, 12 binds as 12L at slot 14.
        stmt.bindLong(14, entity.getFireTeamPerson());
        stmt.bindLong(15, entity.getManageCommandPerson());
        stmt.bindLong(16, entity.getMajorPerson());
        stmt.bindLong(17, entity.getFireFightingPerson());
 
        // The Double fields at slots 18 to 24 follow the nullable pattern. Unboxing happens only
        // inside the null check, so a null value never triggers an unboxing error and simply
        // leaves the slot NULL.
        Double aveAge = entity.getAveAge();
        if (aveAge != null) {
            stmt.bindDouble(18, aveAge);
        }
 
        Double area = entity.getArea();
        if (area != null) {
            stmt.bindDouble(19, area);
        }
 
        Double trainArea = entity.getTrainArea();
        if (trainArea != null) {
            stmt.bindDouble(20, trainArea);
        }
 
        Double storeArea = entity.getStoreArea();
        if (storeArea != null) {
            stmt.bindDouble(21, storeArea);
        }
 
        Double coverArea = entity.getCoverArea();
        if (coverArea != null) {
            stmt.bindDouble(22, coverArea);
        }
 
        Double buildingArea = entity.getBuildingArea();
        if (buildingArea != null) {
            stmt.bindDouble(23, buildingArea);
        }
 
        Double simulationTrainArea = entity.getSimulationTrainArea();
        if (simulationTrainArea != null) {
            stmt.bindDouble(24, simulationTrainArea);
        }
        // Slots 25 through 66 hold the long run of int equipment and training counts, all bound
        // unconditionally. The slots are literal numbers rather than values derived from
        // Properties, so inserting a field in the middle of this run would mean renumbering every
        // later slot by hand.
        stmt.bindLong(25, entity.getAerialExtinguishment());
        stmt.bindLong(26, entity.getFixedWingAir());
        stmt.bindLong(27, entity.getHelicopter());
        stmt.bindLong(28, entity.getExtinguishingGroupEquipment());
        stmt.bindLong(29, entity.getExtinguishingFireEquipment());
        stmt.bindLong(30, entity.getTrainPreventionFire());
        stmt.bindLong(31, entity.getCommunicationVehicle());
        stmt.bindLong(32, entity.getTroopCarrier());
        stmt.bindLong(33, entity.getPatrolMoto());
        stmt.bindLong(34, entity.getFireFightingWaterCars());
        stmt.bindLong(35, entity.getCanoeing());
        stmt.bindLong(36, entity.getMaterialTransportVehicle());
        stmt.bindLong(37, entity.getCommunicationCommandEquipment());
        stmt.bindLong(38, entity.getVehicleMountedStation());
        stmt.bindLong(39, entity.getMobileRelayStation());
        stmt.bindLong(40, entity.getSatellitePositioningInstrument());
        stmt.bindLong(41, entity.getSatellitePhone());
        stmt.bindLong(42, entity.getHandheldInterphone());
        stmt.bindLong(43, entity.getFieldSurvivalSupply());
        stmt.bindLong(44, entity.getPortableTent());
        stmt.bindLong(45, entity.getSleepingBag());
        stmt.bindLong(46, entity.getFirstAidKit());
        stmt.bindLong(47, entity.getFireExtinguisherEquipment());
        stmt.bindLong(48, entity.getFireExtinguisher());
        stmt.bindLong(49, entity.getMobileWaterPump());
        stmt.bindLong(50, entity.getGuaranteedVehicles());
        stmt.bindLong(51, entity.getFireHelmet());
        stmt.bindLong(52, entity.getFireProtectionClothing());
        stmt.bindLong(53, entity.getFireProtectionShoes());
        stmt.bindLong(54, entity.getZyFireRespirator());
        stmt.bindLong(55, entity.getFireRespirator());
        stmt.bindLong(56, entity.getFireGoggles());
        stmt.bindLong(57, entity.getFireSafetyRope());
        // The training and drill counts fill slots 58 to 63, and the last-year incident counts
        // fill slots 64 to 66. Like every int field they are bound even when zero, so a stored 0
        // cannot be told apart from a value that was never filled in.
        stmt.bindLong(58, entity.getLastYearTrainFrequency());
        stmt.bindLong(59, entity.getLastYearTrainPerson());
        stmt.bindLong(60, entity.getLastYearTrainDay());
        stmt.bindLong(61, entity.getLastYearDrillFrequency());
        stmt.bindLong(62, entity.getLastYearDrillPerson());
        stmt.bindLong(63, entity.getLastYearDrillDay());
        stmt.bindLong(64, entity.getLastYearAccidentChargeFrequency());
        stmt.bindLong(65, entity.getLastYearRescueDispatchPerson());
        stmt.bindLong(66, entity.getLastYearDispatchVechile());
 
        // Text fields resume at slot 67 with the nullable pattern. Each unset String leaves its
        // slot NULL because of the clearBindings call at the top.
        String lastResponseTime = entity.getLastResponseTime();
        if (lastResponseTime != null) {
            stmt.bindString(67, lastResponseTime);
        }
 
        String lastHandleTime = entity.getLastHandleTime();
        if (lastHandleTime != null) {
            stmt.bindString(68, lastHandleTime);
        }
 
        // The person and phone fields are passed to bindString as they are. No trimming or
        // formatting happens here, so the stored text is exactly the entity's string.
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(69, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(70, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(71, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(72, phoneNumber);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(73, createBy);
        }
 
        // createTime goes to slot 74 as text. bindString stores whatever string the entity holds,
        // so the column's format depends entirely on the caller.
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(74, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(75, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(76, updateTime);
        }
        // ResultsStatus is a primitive int, so it is bound unconditionally at slot 77 even though
        // the fields around it are nullable text.
        stmt.bindLong(77, entity.getResultsStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(78, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(79, reportDesc);
        }
        // MarkLevel, ordinal 79, always fills slot 80 for the same reason.
        stmt.bindLong(80, entity.getMarkLevel());
 
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(81, markModify);
        }
 
        String teamAddress = entity.getTeamAddress();
        if (teamAddress != null) {
            stmt.bindString(82, teamAddress);
        }
 
        String teamType = entity.getTeamType();
        if (teamType != null) {
            stmt.bindString(83, teamType);
        }
        // Slots 84 to 90 take the second run of int counts, from vehicle to campingEquipment, all
        // bound unconditionally.
        stmt.bindLong(84, entity.getVehicle());
        stmt.bindLong(85, entity.getCommandCommunicationEquipment());
        stmt.bindLong(86, entity.getUavs());
        stmt.bindLong(87, entity.getProtectiveEquipment());
        stmt.bindLong(88, entity.getRetardantGloves());
        stmt.bindLong(89, entity.getSmokeProofGlasses());
        stmt.bindLong(90, entity.getCampingEquipment());
 
        // The region codes and names fill slots 91 to 98, alternating code and name for province,
        // city, county and town.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(91, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(92, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(93, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(94, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(95, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(96, countyName);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(97, townCode);
        }
 
        // TownName at slot 98 is the last binding and matches the 98 columns declared in
        // createTable.
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(98, townName);
        }
    }

    /**
     * Uses the same mapping as the Database overload above, but works directly on Android's
     * SQLiteStatement. The two bodies use identical slot numbers and null checks. A change to one
     * has to be copied into the other, or the two paths would store different rows for the same
     * entity.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationForestFire entity) {
        // Cleared for the same reason as in the other overload: a reused statement must not carry
        // a previous entity's values into slots that are skipped for null fields.
        stmt.clearBindings();
 
        // As above, a null dataId leaves slot 1 NULL so SQLite assigns the key on insert.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String reportUnit = entity.getReportUnit();
        if (reportUnit != null) {
            stmt.bindString(3, reportUnit);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(4, sysOrgCode);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(5, year);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String forestFireCode = entity.getForestFireCode();
        if (forestFireCode != null) {
            stmt.bindString(7, forestFireCode);
        }
 
        String forestFireType = entity.getForestFireType();
        if (forestFireType != null) {
            stmt.bindString(8, forestFireType);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
        // The primitive coordinates are bound unconditionally here too, at slots 10 and 11.
        stmt.bindDouble(10, entity.getLongitude());
        stmt.bindDouble(11, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(12, shape);
        }
 
        String fundTime = entity.getFundTime();
        if (fundTime != null) {
            stmt.bindString(13, fundTime);
        }
        stmt.bindLong(14, entity.getFireTeamPerson());
        stmt.bindLong(15, entity.getManageCommandPerson());
        stmt.bindLong(16, entity.getMajorPerson());
        stmt.bindLong(17, entity.getFireFightingPerson());
 
        Double aveAge = entity.getAveAge();
        if (aveAge != null) {
            stmt.bindDouble(18, aveAge);
        }
 
        Double area = entity.getArea();
        if (area != null) {
            stmt.bindDouble(19, area);
        }
 
        Double trainArea = entity.getTrainArea();
        if (trainArea != null) {
            stmt.bindDouble(20, trainArea);
        }
 
        Double storeArea = entity.getStoreArea();
        if (storeArea != null) {
            stmt.bindDouble(21, storeArea);
        }
 
        Double coverArea = entity.getCoverArea();
        if (coverArea != null) {
            stmt.bindDouble(22, coverArea);
        }
 
        Double buildingArea = entity.getBuildingArea();
        if (buildingArea != null) {
            stmt.bindDouble(23, buildingArea);
        }
 
        Double simulationTrainArea = entity.getSimulationTrainArea();
        if (simulationTrainArea != null) {
            stmt.bindDouble(24, simulationTrainArea);
        }
        // The same unconditional int run at slots 25 to 66 as in the Database overload.
        stmt.bindLong(25, entity.getAerialExtinguishment());
        stmt.bindLong(26, entity.getFixedWingAir());
        stmt.bindLong(27, entity.getHelicopter());
        stmt.bindLong(28, entity.getExtinguishingGroupEquipment());
        stmt.bindLong(29, entity.getExtinguishingFireEquipment());
        stmt.bindLong(30, entity.getTrainPreventionFire());
        stmt.bindLong(31, entity.getCommunicationVehicle());
        stmt.bindLong(32, entity.getTroopCarrier());
        stmt.bindLong(33, entity.getPatrolMoto());
        stmt.bindLong(34, entity.getFireFightingWaterCars());
        stmt.bindLong(35, entity.getCanoeing());
        stmt.bindLong(36, entity.getMaterialTransportVehicle());
        stmt.bindLong(37, entity.getCommunicationCommandEquipment());
        stmt.bindLong(38, entity.getVehicleMountedStation());
        stmt.bindLong(39, entity.getMobileRelayStation());
        stmt.bindLong(40, entity.getSatellitePositioningInstrument());
        stmt.bindLong(41, entity.getSatellitePhone());
        stmt.bindLong(42, entity.getHandheldInterphone());
        stmt.bindLong(43, entity.getFieldSurvivalSupply());
        stmt.bindLong(44, entity.getPortableTent());
        stmt.bindLong(45, entity.getSleepingBag());
        stmt.bindLong(46, entity.getFirstAidKit());
        stmt.bindLong(47, entity.getFireExtinguisherEquipment());
        stmt.bindLong(48, entity.getFireExtinguisher());
        stmt.bindLong(49, entity.getMobileWaterPump());
        stmt.bindLong(50, entity.getGuaranteedVehicles());
        stmt.bindLong(51, entity.getFireHelmet());
        stmt.bindLong(52, entity.getFireProtectionClothing());
        stmt.bindLong(53, entity.getFireProtectionShoes());
        stmt.bindLong(54, entity.getZyFireRespirator());
        stmt.bindLong(55, entity.getFireRespirator());
        stmt.bindLong(56, entity.getFireGoggles());
        stmt.bindLong(57, entity.getFireSafetyRope());
        stmt.bindLong(58, entity.getLastYearTrainFrequency());
        stmt.bindLong(59, entity.getLastYearTrainPerson());
        stmt.bindLong(60, entity.getLastYearTrainDay());
        stmt.bindLong(61, entity.getLastYearDrillFrequency());
        stmt.bindLong(62, entity.getLastYearDrillPerson());
        stmt.bindLong(63, entity.getLastYearDrillDay());
        stmt.bindLong(64, entity.getLastYearAccidentChargeFrequency());
        stmt.bindLong(65, entity.getLastYearRescueDispatchPerson());
        stmt.bindLong(66, entity.getLastYearDispatchVechile());
 
        String lastResponseTime = entity.getLastResponseTime();
        if (lastResponseTime != null) {
            stmt.bindString(67, lastResponseTime);
        }
 
        String lastHandleTime = entity.getLastHandleTime();
        if (lastHandleTime != null) {
            stmt.bindString(68, lastHandleTime);
        }
 
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(69, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(70, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(71, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(72, phoneNumber);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(73, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(74, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(75, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(76, updateTime);
        }
        stmt.bindLong(77, entity.getResultsStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(78, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(79, reportDesc);
        }
        stmt.bindLong(80, entity.getMarkLevel());
 
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(81, markModify);
        }
 
        String teamAddress = entity.getTeamAddress();
        if (teamAddress != null) {
            stmt.bindString(82, teamAddress);
        }
 
        String teamType = entity.getTeamType();
        if (teamType != null) {
            stmt.bindString(83, teamType);
        }
        stmt.bindLong(84, entity.getVehicle());
        stmt.bindLong(85, entity.getCommandCommunicationEquipment());
        stmt.bindLong(86, entity.getUavs());
        stmt.bindLong(87, entity.getProtectiveEquipment());
        stmt.bindLong(88, entity.getRetardantGloves());
        stmt.bindLong(89, entity.getSmokeProofGlasses());
        stmt.bindLong(90, entity.getCampingEquipment());
 
        // The region text slots 91 to 98 are identical to those in the other overload.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(91, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(92, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(93, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(94, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(95, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(96, countyName);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(97, townCode);
        }
 
        // The last binding is slot 98, mirroring the final binding of the other overload.
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(98, townName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, which is the _id value in the first column of the entity's block at
        // offset plus 0. A NULL there yields null rather than 0, so an absent key is not mistaken
        // for row id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationForestFire readEntity(Cursor cursor, int offset) {
        // Builds a new entity in one constructor call, passing the 98 column values by position in
        // ordinal order. The constructor's parameter order must match exactly, because a shift
        // would put one column's value into another field of the same type without any compile
        // error. offset is the index of this entity's first column in the cursor; with offset 10,
        // longitude (ordinal 9) comes from column 19.
        InvestigationForestFire entity = new InvestigationForestFire(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportUnit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sysOrgCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // year
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // forestFireCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // forestFireType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.getDouble(offset + 9), // longitude
            cursor.getDouble(offset + 10), // latitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shape
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fundTime
            cursor.getInt(offset + 13), // fireTeamPerson
            cursor.getInt(offset + 14), // manageCommandPerson
            cursor.getInt(offset + 15), // majorPerson
            cursor.getInt(offset + 16), // fireFightingPerson
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // aveAge
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // area
            cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19), // trainArea
            cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20), // storeArea
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // coverArea
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // buildingArea
            cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23), // simulationTrainArea
            cursor.getInt(offset + 24), // aerialExtinguishment
            cursor.getInt(offset + 25), // fixedWingAir
            cursor.getInt(offset + 26), // helicopter
            cursor.getInt(offset + 27), // extinguishingGroupEquipment
            cursor.getInt(offset + 28), // extinguishingFireEquipment
            cursor.getInt(offset + 29), // trainPreventionFire
            cursor.getInt(offset + 30), // communicationVehicle
            cursor.getInt(offset + 31), // troopCarrier
            cursor.getInt(offset + 32), // patrolMoto
            cursor.getInt(offset + 33), // fireFightingWaterCars
            cursor.getInt(offset + 34), // canoeing
            cursor.getInt(offset + 35), // materialTransportVehicle
            cursor.getInt(offset + 36), // communicationCommandEquipment
            cursor.getInt(offset + 37), // vehicleMountedStation
            cursor.getInt(offset + 38), // mobileRelayStation
            cursor.getInt(offset + 39), // satellitePositioningInstrument
            cursor.getInt(offset + 40), // satellitePhone
            cursor.getInt(offset + 41), // handheldInterphone
            cursor.getInt(offset + 42), // fieldSurvivalSupply
            cursor.getInt(offset + 43), // portableTent
            cursor.getInt(offset + 44), // sleepingBag
            cursor.getInt(offset + 45), // firstAidKit
            cursor.getInt(offset + 46), // fireExtinguisherEquipment
            cursor.getInt(offset + 47), // fireExtinguisher
            cursor.getInt(offset + 48), // mobileWaterPump
            cursor.getInt(offset + 49), // guaranteedVehicles
            cursor.getInt(offset + 50), // fireHelmet
            cursor.getInt(offset + 51), // fireProtectionClothing
            cursor.getInt(offset + 52), // fireProtectionShoes
            cursor.getInt(offset + 53), // zyFireRespirator
            cursor.getInt(offset + 54), // fireRespirator
            cursor.getInt(offset + 55), // fireGoggles
            cursor.getInt(offset + 56), // fireSafetyRope
            cursor.getInt(offset + 57), // lastYearTrainFrequency
            cursor.getInt(offset + 58), // lastYearTrainPerson
            cursor.getInt(offset + 59), // lastYearTrainDay
            cursor.getInt(offset + 60), // lastYearDrillFrequency
            cursor.getInt(offset + 61), // lastYearDrillPerson
            cursor.getInt(offset + 62), // lastYearDrillDay
            cursor.getInt(offset + 63), // lastYearAccidentChargeFrequency
            cursor.getInt(offset + 64), // lastYearRescueDispatchPerson
            cursor.getInt(offset + 65), // lastYearDispatchVechile
            cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66), // lastResponseTime
            cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67), // lastHandleTime
            cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68), // unitPerson
            cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69), // statisticsPerson
            cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70), // fillFormPerson
            cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71), // phoneNumber
            cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72), // createBy
            cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73), // createTime
            cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74), // updateBy
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // updateTime
            cursor.getInt(offset + 76), // resultsStatus
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // reportTime
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // reportDesc
            cursor.getInt(offset + 79), // markLevel
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // markModify
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // teamAddress
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82), // teamType
            cursor.getInt(offset + 83), // vehicle
            cursor.getInt(offset + 84), // commandCommunicationEquipment
            cursor.getInt(offset + 85), // uavs
            cursor.getInt(offset + 86), // protectiveEquipment
            cursor.getInt(offset + 87), // retardantGloves
            cursor.getInt(offset + 88), // smokeProofGlasses
            cursor.getInt(offset + 89), // campingEquipment
            cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90), // provinceCode
            cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91), // provinceName
            cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92), // cityCode
            cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93), // cityName
            cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94), // countyCode
            cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95), // countyName
            cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96), // townCode
            cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97) // townName
        );
        // Each call returns a fresh instance. The three-argument readEntity below overwrites an
        // existing object instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationForestFire entity, int offset) {
        // Refreshes an existing entity in place from the cursor row, calling each setter with the
        // same offset-plus-ordinal mapping as the constructor-based readEntity. Every field is
        // overwritten, including dataId. Values held only in memory are replaced by what the row
        // contains, and a NULL column sets the field to null.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The text columns use the same isNull guard as the constructor path, so both readEntity
        // variants produce identical field values for the same row.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReportUnit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSysOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setForestFireCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setForestFireType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // The coordinates and every int field are read without isNull, relying on their NOT NULL
        // columns. Only String and boxed Double fields map a NULL column to null.
        entity.setLongitude(cursor.getDouble(offset + 9));
        entity.setLatitude(cursor.getDouble(offset + 10));
        entity.setShape(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFundTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFireTeamPerson(cursor.getInt(offset + 13));
        entity.setManageCommandPerson(cursor.getInt(offset + 14));
        entity.setMajorPerson(cursor.getInt(offset + 15));
        entity.setFireFightingPerson(cursor.getInt(offset + 16));
        // For boxed Doubles the conditional yields either null or an autoboxed double. A stored
        // 0.0 is kept as 0.0, and only a real NULL becomes null.
        entity.setAveAge(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setArea(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setTrainArea(cursor.isNull(offset + 19) ? null : cursor.getDouble(offset + 19));
        entity.setStoreArea(cursor.isNull(offset + 20) ? null : cursor.getDouble(offset + 20));
        entity.setCoverArea(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setBuildingArea(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setSimulationTrainArea(cursor.isNull(offset + 23) ? null : cursor.getDouble(offset + 23));
        // The int counts from column offset plus 24 to offset plus 65 are passed straight to
        // setters. For offset 0, helicopter (ordinal 26) comes from column 26.
        entity.setAerialExtinguishment(cursor.getInt(offset + 24));
        entity.setFixedWingAir(cursor.getInt(offset + 25));
        entity.setHelicopter(cursor.getInt(offset + 26));
        entity.setExtinguishingGroupEquipment(cursor.getInt(offset + 27));
        entity.setExtinguishingFireEquipment(cursor.getInt(offset + 28));
        entity.setTrainPreventionFire(cursor.getInt(offset + 29));
        entity.setCommunicationVehicle(cursor.getInt(offset + 30));
        entity.setTroopCarrier(cursor.getInt(offset + 31));
        entity.setPatrolMoto(cursor.getInt(offset + 32));
        entity.setFireFightingWaterCars(cursor.getInt(offset + 33));
        entity.setCanoeing(cursor.getInt(offset + 34));
        entity.setMaterialTransportVehicle(cursor.getInt(offset + 35));
        entity.setCommunicationCommandEquipment(cursor.getInt(offset + 36));
        entity.setVehicleMountedStation(cursor.getInt(offset + 37));
        entity.setMobileRelayStation(cursor.getInt(offset + 38));
        entity.setSatellitePositioningInstrument(cursor.getInt(offset + 39));
        entity.setSatellitePhone(cursor.getInt(offset + 40));
        entity.setHandheldInterphone(cursor.getInt(offset + 41));
        entity.setFieldSurvivalSupply(cursor.getInt(offset + 42));
        entity.setPortableTent(cursor.getInt(offset + 43));
        entity.setSleepingBag(cursor.getInt(offset + 44));
        entity.setFirstAidKit(cursor.getInt(offset + 45));
        entity.setFireExtinguisherEquipment(cursor.getInt(offset + 46));
        entity.setFireExtinguisher(cursor.getInt(offset + 47));
        entity.setMobileWaterPump(cursor.getInt(offset + 48));
        entity.setGuaranteedVehicles(cursor.getInt(offset + 49));
        entity.setFireHelmet(cursor.getInt(offset + 50));
        entity.setFireProtectionClothing(cursor.getInt(offset + 51));
        entity.setFireProtectionShoes(cursor.getInt(offset + 52));
        entity.setZyFireRespirator(cursor.getInt(offset + 53));
        entity.setFireRespirator(cursor.getInt(offset + 54));
        entity.setFireGoggles(cursor.getInt(offset + 55));
        entity.setFireSafetyRope(cursor.getInt(offset + 56));
        entity.setLastYearTrainFrequency(cursor.getInt(offset + 57));
        entity.setLastYearTrainPerson(cursor.getInt(offset + 58));
        entity.setLastYearTrainDay(cursor.getInt(offset + 59));
        entity.setLastYearDrillFrequency(cursor.getInt(offset + 60));
        entity.setLastYearDrillPerson(cursor.getInt(offset + 61));
        entity.setLastYearDrillDay(cursor.getInt(offset + 62));
        entity.setLastYearAccidentChargeFrequency(cursor.getInt(offset + 63));
        entity.setLastYearRescueDispatchPerson(cursor.getInt(offset + 64));
        entity.setLastYearDispatchVechile(cursor.getInt(offset + 65));
        entity.setLastResponseTime(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setLastHandleTime(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setUnitPerson(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setStatisticsPerson(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        entity.setFillFormPerson(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        entity.setPhoneNumber(cursor.isNull(offset + 71) ? null : cursor.getString(offset + 71));
        entity.setCreateBy(cursor.isNull(offset + 72) ? null : cursor.getString(offset + 72));
        entity.setCreateTime(cursor.isNull(offset + 73) ? null : cursor.getString(offset + 73));
        entity.setUpdateBy(cursor.isNull(offset + 74) ? null : cursor.getString(offset + 74));
        entity.setUpdateTime(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setResultsStatus(cursor.getInt(offset + 76));
        entity.setReportTime(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setReportDesc(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setMarkLevel(cursor.getInt(offset + 79));
        entity.setMarkModify(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setTeamAddress(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        entity.setTeamType(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
        entity.setVehicle(cursor.getInt(offset + 83));
        entity.setCommandCommunicationEquipment(cursor.getInt(offset + 84));
        entity.setUavs(cursor.getInt(offset + 85));
        entity.setProtectiveEquipment(cursor.getInt(offset + 86));
        entity.setRetardantGloves(cursor.getInt(offset + 87));
        entity.setSmokeProofGlasses(cursor.getInt(offset + 88));
        entity.setCampingEquipment(cursor.getInt(offset + 89));
        // Region codes and names come from columns offset plus 90 to offset plus 97, in
        // code-then-name pairs.
        entity.setProvinceCode(cursor.isNull(offset + 90) ? null : cursor.getString(offset + 90));
        entity.setProvinceName(cursor.isNull(offset + 91) ? null : cursor.getString(offset + 91));
        entity.setCityCode(cursor.isNull(offset + 92) ? null : cursor.getString(offset + 92));
        entity.setCityName(cursor.isNull(offset + 93) ? null : cursor.getString(offset + 93));
        entity.setCountyCode(cursor.isNull(offset + 94) ? null : cursor.getString(offset + 94));
        entity.setCountyName(cursor.isNull(offset + 95) ? null : cursor.getString(offset + 95));
        entity.setTownCode(cursor.isNull(offset + 96) ? null : cursor.getString(offset + 96));
        // TownName at column offset plus 97 is the last value read. It matches the last column in
        // createTable and slot 98 in bindValues.
        entity.setTownName(cursor.isNull(offset + 97) ? null : cursor.getString(offset + 97));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InvestigationForestFire entity, long rowId) {
        // Receives the row id SQLite returned for the insert. Because _id is an INTEGER PRIMARY
        // KEY, that row id is the _id value itself, so storing it in dataId keeps the entity in
        // step with its row. For example, inserting with a null dataId into a table whose highest
        // id ever used is 41 gives rowId 42, and dataId becomes 42.
        entity.setDataId(rowId);
        // The same value is returned, boxed, as the entity's new key.
        return rowId;
    }
    
    @Override
    public Long getKey(InvestigationForestFire entity) {
        // A null entity yields a null key instead of an exception. An entity whose dataId is null,
        // such as one never inserted, also yields null.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InvestigationForestFire entity) {
        // Returns true once dataId holds a value, for instance after updateKeyAfterInsert. Unlike
        // getKey, this reads from entity directly, so the argument must not be null.
        return entity.getDataId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update operations on this entity type, which rewrite
        // the row matched by its primary key dataId.
        return true;
    }
    
}
