/*
 * Maps InvestigationGovernmentManagement objects to rows of one SQLite table through greenDAO's
 * AbstractDao, using a single positional layout of 83 columns. The ordinals in Properties, the
 * column order in createTable, the 1-based parameter indices in both bindValues overloads and the
 * cursor positions in both readEntity methods all describe that same layout. A property with
 * ordinal n is therefore column n, bind index n + 1 and cursor position offset + n. On insert,
 * bindValues fills a reused statement and updateKeyAfterInsert copies SQLite's new row id back
 * into dataId. On query, readEntity builds a new entity from a cursor row or refills an existing
 * one. The table must exist, for example through createTable, before any instance method can touch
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
 * DAO for table "INVESTIGATION_GOVERNMENT_MANAGEMENT".
*/
public class InvestigationGovernmentManagementDao extends AbstractDao<InvestigationGovernmentManagement, Long> {

    /**
     * createTable and dropTable spell this same name as string literals instead of using the
     * constant, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "INVESTIGATION_GOVERNMENT_MANAGEMENT";

    /**
     * Properties of entity InvestigationGovernmentManagement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes its ordinal, its Java type, its field name, a primary-key flag and
         * its column name. The ordinal is the column's position, so DataId is bound at index 1 and
         * read at offset + 0. DataId is the only property flagged as primary key. It maps to the
         * "_id" column, which createTable declares INTEGER PRIMARY KEY AUTOINCREMENT, so it is
         * also SQLite's row id and AUTOINCREMENT keeps ids of deleted rows from being handed out
         * again.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Id is a separate String field and not the key. Its column is UNIQUE, so two rows cannot
         * share the same non-null id. Any number of rows may hold a null id, because SQLite treats
         * NULLs as distinct in a UNIQUE column.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property ReportUnit = new Property(2, String.class, "reportUnit", false, "REPORT_UNIT");
        public final static Property SysOrgCode = new Property(3, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        public final static Property Year = new Property(4, String.class, "year", false, "YEAR");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Address = new Property(6, String.class, "address", false, "ADDRESS");
        /**
         * Longitude and Latitude are primitive doubles, so the entity can never hold null for
         * them. Their REAL NOT NULL columns enforce the same rule in the table, and bindValues
         * binds them with no null check.
         */
        public final static Property Longitude = new Property(7, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(8, double.class, "latitude", false, "LATITUDE");
        public final static Property Shape = new Property(9, String.class, "shape", false, "SHAPE");
        public final static Property Code = new Property(10, String.class, "code", false, "CODE");
        public final static Property UnitGrade = new Property(11, String.class, "unitGrade", false, "UNIT_GRADE");
        /**
         * RelatedUnits is the first int property. Like every int here it has an INTEGER NOT NULL
         * column, is bound through bindLong, which widens the int to a long, and is read back with
         * getInt.
         */
        public final static Property RelatedUnits = new Property(12, int.class, "relatedUnits", false, "RELATED_UNITS");
        public final static Property DisasterManageField = new Property(13, String.class, "disasterManageField", false, "DISASTER_MANAGE_FIELD");
        /**
         * Ordinals 14 through 26 are thirteen consecutive int properties. Because none of them can
         * be null, bindValues binds indices 15 to 27 in one unbroken run with no checks between
         * them.
         */
        public final static Property DisasterManagePerson = new Property(14, int.class, "disasterManagePerson", false, "DISASTER_MANAGE_PERSON");
        public final static Property OfficePerson = new Property(15, int.class, "officePerson", false, "OFFICE_PERSON");
        public final static Property CareerEditorPerson = new Property(16, int.class, "careerEditorPerson", false, "CAREER_EDITOR_PERSON");
        public final static Property SeniorPerson = new Property(17, int.class, "seniorPerson", false, "SENIOR_PERSON");
        public final static Property DeputyEniorPerson = new Property(18, int.class, "deputyEniorPerson", false, "DEPUTY_ENIOR_PERSON");
        public final static Property IntermediatePerson = new Property(19, int.class, "intermediatePerson", false, "INTERMEDIATE_PERSON");
        public final static Property TemporaryEmploymentPerson = new Property(20, int.class, "temporaryEmploymentPerson", false, "TEMPORARY_EMPLOYMENT_PERSON");
        public final static Property ExpertPerson = new Property(21, int.class, "expertPerson", false, "EXPERT_PERSON");
        public final static Property SeniorExpertPerson = new Property(22, int.class, "seniorExpertPerson", false, "SENIOR_EXPERT_PERSON");
        public final static Property DeputyEniorExpertPerson = new Property(23, int.class, "deputyEniorExpertPerson", false, "DEPUTY_ENIOR_EXPERT_PERSON");
        public final static Property PreventionPlanNumber = new Property(24, int.class, "preventionPlanNumber", false, "PREVENTION_PLAN_NUMBER");
        public final static Property ComprehensivePlanNumber = new Property(25, int.class, "comprehensivePlanNumber", false, "COMPREHENSIVE_PLAN_NUMBER");
        public final static Property SpecialPlanNumber = new Property(26, int.class, "specialPlanNumber", false, "SPECIAL_PLAN_NUMBER");
        /**
         * SpecialPlanTime, like the other time-named fields here, is a plain String in a TEXT
         * column. The DAO stores whatever text the entity holds and does no date parsing, so
         * ordering or comparing these columns in a query works on the text, not on a date.
         */
        public final static Property SpecialPlanTime = new Property(27, String.class, "specialPlanTime", false, "SPECIAL_PLAN_TIME");
        /**
         * The plan fields come in three groups of four, name, type, function and time, at ordinals
         * 28–31, 32–35 and 36–39. All twelve are nullable Strings, so each one gets its own null
         * check in bindValues and an isNull test in readEntity.
         */
        public final static Property PlanFirstName = new Property(28, String.class, "planFirstName", false, "PLAN_FIRST_NAME");
        public final static Property PlanFirstType = new Property(29, String.class, "planFirstType", false, "PLAN_FIRST_TYPE");
        public final static Property PlanFirstFunction = new Property(30, String.class, "planFirstFunction", false, "PLAN_FIRST_FUNCTION");
        public final static Property PlanFirstTime = new Property(31, String.class, "planFirstTime", false, "PLAN_FIRST_TIME");
        public final static Property PlanSecondName = new Property(32, String.class, "planSecondName", false, "PLAN_SECOND_NAME");
        public final static Property PlanSecondType = new Property(33, String.class, "planSecondType", false, "PLAN_SECOND_TYPE");
        public final static Property PlanSecondFunction = new Property(34, String.class, "planSecondFunction", false, "PLAN_SECOND_FUNCTION");
        public final static Property PlanSecondTime = new Property(35, String.class, "planSecondTime", false, "PLAN_SECOND_TIME");
        public final static Property PlanThirdName = new Property(36, String.class, "planThirdName", false, "PLAN_THIRD_NAME");
        public final static Property PlanThirdType = new Property(37, String.class, "planThirdType", false, "PLAN_THIRD_TYPE");
        public final static Property PlanThirdFunction = new Property(38, String.class, "planThirdFunction", false, "PLAN_THIRD_FUNCTION");
        public final static Property PlanThirdTime = new Property(39, String.class, "planThirdTime", false, "PLAN_THIRD_TIME");
        /**
         * Ordinals 40 through 51 are twelve primitive doubles with REAL NOT NULL columns. The DAO
         * has no way to store NULL for them, so an amount the entity leaves unset is written as
         * whatever number the field holds.
         */
        public final static Property LastYearTotalNewMoney = new Property(40, double.class, "lastYearTotalNewMoney", false, "LAST_YEAR_TOTAL_NEW_MONEY");
        public final static Property LastYearOwnNewMoney = new Property(41, double.class, "lastYearOwnNewMoney", false, "LAST_YEAR_OWN_NEW_MONEY");
        public final static Property LastYearSuperiorNewMoney = new Property(42, double.class, "lastYearSuperiorNewMoney", false, "LAST_YEAR_SUPERIOR_NEW_MONEY");
        public final static Property RebuildInvestment = new Property(43, double.class, "rebuildInvestment", false, "REBUILD_INVESTMENT");
        public final static Property SuccourInvestment = new Property(44, double.class, "succourInvestment", false, "SUCCOUR_INVESTMENT");
        public final static Property LastYearTotalPreventionMoney = new Property(45, double.class, "lastYearTotalPreventionMoney", false, "LAST_YEAR_TOTAL_PREVENTION_MONEY");
        public final static Property LastYearOwnPreventionMoney = new Property(46, double.class, "lastYearOwnPreventionMoney", false, "LAST_YEAR_OWN_PREVENTION_MONEY");
        public final static Property LastYearSuperiorPreventionMoney = new Property(47, double.class, "lastYearSuperiorPreventionMoney", false, "LAST_YEAR_SUPERIOR_PREVENTION_MONEY");
        public final static Property BuildBasicInvestment = new Property(48, double.class, "buildBasicInvestment", false, "BUILD_BASIC_INVESTMENT");
        public final static Property PropagandaTrainingInvestment = new Property(49, double.class, "propagandaTrainingInvestment", false, "PROPAGANDA_TRAINING_INVESTMENT");
        public final static Property InsuranceInvestment = new Property(50, double.class, "insuranceInvestment", false, "INSURANCE_INVESTMENT");
        public final static Property ScientificInvestment = new Property(51, double.class, "scientificInvestment", false, "SCIENTIFIC_INVESTMENT");
        public final static Property UnitPerson = new Property(52, String.class, "unitPerson", false, "UNIT_PERSON");
        public final static Property StatisticsPerson = new Property(53, String.class, "statisticsPerson", false, "STATISTICS_PERSON");
        public final static Property FillFormPerson = new Property(54, String.class, "fillFormPerson", false, "FILL_FORM_PERSON");
        public final static Property PhoneNumber = new Property(55, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property CreateBy = new Property(56, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateTime = new Property(57, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateBy = new Property(58, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property UpdateTime = new Property(59, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * ResultsStatus at ordinal 60 is an int that sits between nullable strings. The DAO gives
         * its values no meaning and always binds it, so the null-check pattern of its neighbours
         * must not be copied onto it.
         */
        public final static Property ResultsStatus = new Property(60, int.class, "resultsStatus", false, "RESULTS_STATUS");
        public final static Property ReportTime = new Property(61, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property ReportDesc = new Property(62, String.class, "reportDesc", false, "REPORT_DESC");
        /**
         * MarkLevel at ordinal 63 is treated the same way as ResultsStatus: it is a NOT NULL int,
         * bound at index 64 and read with getInt.
         */
        public final static Property MarkLevel = new Property(63, int.class, "markLevel", false, "MARK_LEVEL");
        public final static Property MarkModify = new Property(64, String.class, "markModify", false, "MARK_MODIFY");
        /**
         * Ordinals 65 through 73 are nine more primitive doubles. They are bound at indices 66 to
         * 74 and read with getDouble.
         */
        public final static Property LastYearEducationCost = new Property(65, double.class, "lastYearEducationCost", false, "LAST_YEAR_EDUCATION_COST");
        public final static Property LastYearScienceCost = new Property(66, double.class, "lastYearScienceCost", false, "LAST_YEAR_SCIENCE_COST");
        public final static Property LastYearAgriculturalCost = new Property(67, double.class, "lastYearAgriculturalCost", false, "LAST_YEAR_AGRICULTURAL_COST");
        public final static Property LastYearOceanCost = new Property(68, double.class, "lastYearOceanCost", false, "LAST_YEAR_OCEAN_COST");
        public final static Property LastYearCerealsCost = new Property(69, double.class, "lastYearCerealsCost", false, "LAST_YEAR_CEREALS_COST");
        public final static Property LastYearDisasterPreventionCost = new Property(70, double.class, "lastYearDisasterPreventionCost", false, "LAST_YEAR_DISASTER_PREVENTION_COST");
        public final static Property LastYearManagementCost = new Property(71, double.class, "lastYearManagementCost", false, "LAST_YEAR_MANAGEMENT_COST");
        public final static Property LastYearNaturalCost = new Property(72, double.class, "lastYearNaturalCost", false, "LAST_YEAR_NATURAL_COST");
        public final static Property LastYearRebuildingCost = new Property(73, double.class, "lastYearRebuildingCost", false, "LAST_YEAR_REBUILDING_COST");
        /**
         * LastYearPlanCost is an int, unlike the double costs around it. Its column is INTEGER, it
         * is bound with bindLong and it is read with getInt. Changing its type means changing
         * Properties, createTable, both bindValues overloads and both readEntity methods in the
         * same way.
         */
        public final static Property LastYearPlanCost = new Property(74, int.class, "lastYearPlanCost", false, "LAST_YEAR_PLAN_COST");
        /**
         * Ordinals 75 through 82 are four code-and-name pairs for province, city, county and town,
         * all nullable Strings. TownName at ordinal 82 is the last column, so 83 is the highest
         * parameter index that bindValues uses.
         */
        public final static Property ProvinceCode = new Property(75, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property ProvinceName = new Property(76, String.class, "provinceName", false, "PROVINCE_NAME");
        public final static Property CityCode = new Property(77, String.class, "cityCode", false, "CITY_CODE");
        public final static Property CityName = new Property(78, String.class, "cityName", false, "CITY_NAME");
        public final static Property CountyCode = new Property(79, String.class, "countyCode", false, "COUNTY_CODE");
        public final static Property CountyName = new Property(80, String.class, "countyName", false, "COUNTY_NAME");
        public final static Property TownCode = new Property(81, String.class, "townCode", false, "TOWN_CODE");
        public final static Property TownName = new Property(82, String.class, "townName", false, "TOWN_NAME");
    }


    /**
     * Takes only the DaoConfig, which AbstractDao uses for the table's columns, statements and
     * database. This constructor attaches no DaoSession.
     */
    public InvestigationGovernmentManagementDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO is built by a DaoSession, which passes itself in along with the config so
     * the DAO is tied to that session.
     */
    public InvestigationGovernmentManagementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists true builds CREATE TABLE IF NOT EXISTS
        // "INVESTIGATION_GOVERNMENT_MANAGEMENT" (...), which does nothing when the table already
        // exists. With false the prefix is empty, and calling it on an existing table makes
        // execSQL fail with SQLite's "table already exists" error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in ordinal order, and that is what lets the positional bind indices
        // and cursor offsets line up. Primitive properties get NOT NULL, while Long and String
        // ones stay nullable. When the table already exists, IF NOT EXISTS skips the whole
        // statement, so a column added to this list does not appear in that table.
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_GOVERNMENT_MANAGEMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"REPORT_UNIT\" TEXT," + // 2: reportUnit
                "\"SYS_ORG_CODE\" TEXT," + // 3: sysOrgCode
                "\"YEAR\" TEXT," + // 4: year
                "\"NAME\" TEXT," + // 5: name
                "\"ADDRESS\" TEXT," + // 6: address
                "\"LONGITUDE\" REAL NOT NULL ," + // 7: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 8: latitude
                "\"SHAPE\" TEXT," + // 9: shape
                "\"CODE\" TEXT," + // 10: code
                "\"UNIT_GRADE\" TEXT," + // 11: unitGrade
                "\"RELATED_UNITS\" INTEGER NOT NULL ," + // 12: relatedUnits
                "\"DISASTER_MANAGE_FIELD\" TEXT," + // 13: disasterManageField
                "\"DISASTER_MANAGE_PERSON\" INTEGER NOT NULL ," + // 14: disasterManagePerson
                "\"OFFICE_PERSON\" INTEGER NOT NULL ," + // 15: officePerson
                "\"CAREER_EDITOR_PERSON\" INTEGER NOT NULL ," + // 16: careerEditorPerson
                "\"SENIOR_PERSON\" INTEGER NOT NULL ," + // 17: seniorPerson
                "\"DEPUTY_ENIOR_PERSON\" INTEGER NOT NULL ," + // 18: deputyEniorPerson
                "\"INTERMEDIATE_PERSON\" INTEGER NOT NULL ," + // 19: intermediatePerson
                "\"TEMPORARY_EMPLOYMENT_PERSON\" INTEGER NOT NULL ," + // 20: temporaryEmploymentPerson
                "\"EXPERT_PERSON\" INTEGER NOT NULL ," + // 21: expertPerson
                "\"SENIOR_EXPERT_PERSON\" INTEGER NOT NULL ," + // 22: seniorExpertPerson
                "\"DEPUTY_ENIOR_EXPERT_PERSON\" INTEGER NOT NULL ," + // 23: deputyEniorExpertPerson
                "\"PREVENTION_PLAN_NUMBER\" INTEGER NOT NULL ," + // 24: preventionPlanNumber
                "\"COMPREHENSIVE_PLAN_NUMBER\" INTEGER NOT NULL ," + // 25: comprehensivePlanNumber
                "\"SPECIAL_PLAN_NUMBER\" INTEGER NOT NULL ," + // 26: specialPlanNumber
                "\"SPECIAL_PLAN_TIME\" TEXT," + // 27: specialPlanTime
                "\"PLAN_FIRST_NAME\" TEXT," + // 28: planFirstName
                "\"PLAN_FIRST_TYPE\" TEXT," + // 29: planFirstType
                "\"PLAN_FIRST_FUNCTION\" TEXT," + // 30: planFirstFunction
                "\"PLAN_FIRST_TIME\" TEXT," + // 31: planFirstTime
                "\"PLAN_SECOND_NAME\" TEXT," + // 32: planSecondName
                "\"PLAN_SECOND_TYPE\" TEXT," + // 33: planSecondType
                "\"PLAN_SECOND_FUNCTION\" TEXT," + // 34: planSecondFunction
                "\"PLAN_SECOND_TIME\" TEXT," + // 35: planSecondTime
                "\"PLAN_THIRD_NAME\" TEXT," + // 36: planThirdName
                "\"PLAN_THIRD_TYPE\" TEXT," + // 37: planThirdType
                "\"PLAN_THIRD_FUNCTION\" TEXT," + // 38: planThirdFunction
                "\"PLAN_THIRD_TIME\" TEXT," + // 39: planThirdTime
                "\"LAST_YEAR_TOTAL_NEW_MONEY\" REAL NOT NULL ," + // 40: lastYearTotalNewMoney
                "\"LAST_YEAR_OWN_NEW_MONEY\" REAL NOT NULL ," + // 41: lastYearOwnNewMoney
                "\"LAST_YEAR_SUPERIOR_NEW_MONEY\" REAL NOT NULL ," + // 42: lastYearSuperiorNewMoney
                "\"REBUILD_INVESTMENT\" REAL NOT NULL ," + // 43: rebuildInvestment
                "\"SUCCOUR_INVESTMENT\" REAL NOT NULL ," + // 44: succourInvestment
                "\"LAST_YEAR_TOTAL_PREVENTION_MONEY\" REAL NOT NULL ," + // 45: lastYearTotalPreventionMoney
                "\"LAST_YEAR_OWN_PREVENTION_MONEY\" REAL NOT NULL ," + // 46: lastYearOwnPreventionMoney
                "\"LAST_YEAR_SUPERIOR_PREVENTION_MONEY\" REAL NOT NULL ," + // 47: lastYearSuperiorPreventionMoney
                "\"BUILD_BASIC_INVESTMENT\" REAL NOT NULL ," + // 48: buildBasicInvestment
                "\"PROPAGANDA_TRAINING_INVESTMENT\" REAL NOT NULL ," + // 49: propagandaTrainingInvestment
                "\"INSURANCE_INVESTMENT\" REAL NOT NULL ," + // 50: insuranceInvestment
                "\"SCIENTIFIC_INVESTMENT\" REAL NOT NULL ," + // 51: scientificInvestment
                "\"UNIT_PERSON\" TEXT," + // 52: unitPerson
                "\"STATISTICS_PERSON\" TEXT," + // 53: statisticsPerson
                "\"FILL_FORM_PERSON\" TEXT," + // 54: fillFormPerson
                "\"PHONE_NUMBER\" TEXT," + // 55: phoneNumber
                "\"CREATE_BY\" TEXT," + // 56: createBy
                "\"CREATE_TIME\" TEXT," + // 57: createTime
                "\"UPDATE_BY\" TEXT," + // 58: updateBy
                "\"UPDATE_TIME\" TEXT," + // 59: updateTime
                "\"RESULTS_STATUS\" INTEGER NOT NULL ," + // 60: resultsStatus
                "\"REPORT_TIME\" TEXT," + // 61: reportTime
                "\"REPORT_DESC\" TEXT," + // 62: reportDesc
                "\"MARK_LEVEL\" INTEGER NOT NULL ," + // 63: markLevel
                "\"MARK_MODIFY\" TEXT," + // 64: markModify
                "\"LAST_YEAR_EDUCATION_COST\" REAL NOT NULL ," + // 65: lastYearEducationCost
                "\"LAST_YEAR_SCIENCE_COST\" REAL NOT NULL ," + // 66: lastYearScienceCost
                "\"LAST_YEAR_AGRICULTURAL_COST\" REAL NOT NULL ," + // 67: lastYearAgriculturalCost
                "\"LAST_YEAR_OCEAN_COST\" REAL NOT NULL ," + // 68: lastYearOceanCost
                "\"LAST_YEAR_CEREALS_COST\" REAL NOT NULL ," + // 69: lastYearCerealsCost
                "\"LAST_YEAR_DISASTER_PREVENTION_COST\" REAL NOT NULL ," + // 70: lastYearDisasterPreventionCost
                "\"LAST_YEAR_MANAGEMENT_COST\" REAL NOT NULL ," + // 71: lastYearManagementCost
                "\"LAST_YEAR_NATURAL_COST\" REAL NOT NULL ," + // 72: lastYearNaturalCost
                "\"LAST_YEAR_REBUILDING_COST\" REAL NOT NULL ," + // 73: lastYearRebuildingCost
                "\"LAST_YEAR_PLAN_COST\" INTEGER NOT NULL ," + // 74: lastYearPlanCost
                "\"PROVINCE_CODE\" TEXT," + // 75: provinceCode
                "\"PROVINCE_NAME\" TEXT," + // 76: provinceName
                "\"CITY_CODE\" TEXT," + // 77: cityCode
                "\"CITY_NAME\" TEXT," + // 78: cityName
                "\"COUNTY_CODE\" TEXT," + // 79: countyCode
                "\"COUNTY_NAME\" TEXT," + // 80: countyName
                "\"TOWN_CODE\" TEXT," + // 81: townCode
                "\"TOWN_NAME\" TEXT);"); // 82: townName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true produces DROP TABLE IF EXISTS
        // "INVESTIGATION_GOVERNMENT_MANAGEMENT", which is a no-op when the table is missing.
        // Without the prefix, dropping a missing table makes execSQL throw. In both cases every
        // stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_GOVERNMENT_MANAGEMENT\"";
        // The statement runs directly on the Database handle, outside any transaction this method
        // opens itself.
        db.execSQL(sql);
    }

    /**
     * Fills one row's parameters on greenDAO's DatabaseStatement wrapper for insert and update.
     * Parameters are numbered from 1 in column order, so each index is the property's ordinal plus
     * one. For example, Longitude with ordinal 7 goes to index 8.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationGovernmentManagement entity) {
        // AbstractDao reuses one compiled statement for many rows. Clearing first resets every
        // parameter to NULL, and the null checks below depend on that: a null field is simply not
        // bound and so stays NULL. Without this call, such a field would keep the previous
        // entity's value.
        stmt.clearBindings();
 
        // When dataId is null, parameter 1 stays NULL. Inserting NULL into an INTEGER PRIMARY KEY
        // column makes SQLite choose a new row id, which updateKeyAfterInsert then copies back.
        // For example, if 41 is the largest id the table has ever used, a fresh entity gets 42.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        // A null id is left as NULL. A non-null id that another row already holds makes a plain
        // insert fail on the UNIQUE constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // Each nullable String from here to index 83 follows the same rule: it is read once into a
        // local and bound only when non-null.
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
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
        // Primitive getters cannot return null, so both coordinates are always bound. A 0.0
        // written here is stored as a real zero, not as a missing value.
        stmt.bindDouble(8, entity.getLongitude());
        stmt.bindDouble(9, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(10, shape);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(11, code);
        }
 
        String unitGrade = entity.getUnitGrade();
        if (unitGrade != null) {
            stmt.bindString(12, unitGrade);
        }
        // The int from getRelatedUnits is widened to long for bindLong. For example, 3 binds as 3L
        // and reads back as 3 through getInt.
        stmt.bindLong(13, entity.getRelatedUnits());
 
        String disasterManageField = entity.getDisasterManageField();
        if (disasterManageField != null) {
            stmt.bindString(14, disasterManageField);
        }
        // Indices 15 to 27 carry ordinals 14 to 26 with no gaps. Inserting a new property anywhere
        // in this run shifts the index of every later binding in both overloads.
        stmt.bindLong(15, entity.getDisasterManagePerson());
        stmt.bindLong(16, entity.getOfficePerson());
        stmt.bindLong(17, entity.getCareerEditorPerson());
        stmt.bindLong(18, entity.getSeniorPerson());
        stmt.bindLong(19, entity.getDeputyEniorPerson());
        stmt.bindLong(20, entity.getIntermediatePerson());
        stmt.bindLong(21, entity.getTemporaryEmploymentPerson());
        stmt.bindLong(22, entity.getExpertPerson());
        stmt.bindLong(23, entity.getSeniorExpertPerson());
        stmt.bindLong(24, entity.getDeputyEniorExpertPerson());
        stmt.bindLong(25, entity.getPreventionPlanNumber());
        stmt.bindLong(26, entity.getComprehensivePlanNumber());
        stmt.bindLong(27, entity.getSpecialPlanNumber());
 
        // Index 28 is ordinal 27, the first nullable String after the int run. It begins the
        // stretch of thirteen Strings that ends at index 40.
        String specialPlanTime = entity.getSpecialPlanTime();
        if (specialPlanTime != null) {
            stmt.bindString(28, specialPlanTime);
        }
 
        // The plan fields are bound in Properties order, name, type, function and time for each
        // group. Swapping two of them here would silently store each value in the other's column,
        // because both columns are TEXT.
        String planFirstName = entity.getPlanFirstName();
        if (planFirstName != null) {
            stmt.bindString(29, planFirstName);
        }
 
        String planFirstType = entity.getPlanFirstType();
        if (planFirstType != null) {
            stmt.bindString(30, planFirstType);
        }
 
        String planFirstFunction = entity.getPlanFirstFunction();
        if (planFirstFunction != null) {
            stmt.bindString(31, planFirstFunction);
        }
 
        String planFirstTime = entity.getPlanFirstTime();
        if (planFirstTime != null) {
            stmt.bindString(32, planFirstTime);
        }
 
        String planSecondName = entity.getPlanSecondName();
        if (planSecondName != null) {
            stmt.bindString(33, planSecondName);
        }
 
        String planSecondType = entity.getPlanSecondType();
        if (planSecondType != null) {
            stmt.bindString(34, planSecondType);
        }
 
        String planSecondFunction = entity.getPlanSecondFunction();
        if (planSecondFunction != null) {
            stmt.bindString(35, planSecondFunction);
        }
 
        String planSecondTime = entity.getPlanSecondTime();
        if (planSecondTime != null) {
            stmt.bindString(36, planSecondTime);
        }
 
        String planThirdName = entity.getPlanThirdName();
        if (planThirdName != null) {
            stmt.bindString(37, planThirdName);
        }
 
        String planThirdType = entity.getPlanThirdType();
        if (planThirdType != null) {
            stmt.bindString(38, planThirdType);
        }
 
        String planThirdFunction = entity.getPlanThirdFunction();
        if (planThirdFunction != null) {
            stmt.bindString(39, planThirdFunction);
        }
 
        String planThirdTime = entity.getPlanThirdTime();
        if (planThirdTime != null) {
            stmt.bindString(40, planThirdTime);
        }
        // Indices 41 through 52 bind the twelve double amounts with no checks, in the same order
        // as ordinals 40 to 51.
        stmt.bindDouble(41, entity.getLastYearTotalNewMoney());
        stmt.bindDouble(42, entity.getLastYearOwnNewMoney());
        stmt.bindDouble(43, entity.getLastYearSuperiorNewMoney());
        stmt.bindDouble(44, entity.getRebuildInvestment());
        stmt.bindDouble(45, entity.getSuccourInvestment());
        stmt.bindDouble(46, entity.getLastYearTotalPreventionMoney());
        stmt.bindDouble(47, entity.getLastYearOwnPreventionMoney());
        stmt.bindDouble(48, entity.getLastYearSuperiorPreventionMoney());
        stmt.bindDouble(49, entity.getBuildBasicInvestment());
        stmt.bindDouble(50, entity.getPropagandaTrainingInvestment());
        stmt.bindDouble(51, entity.getInsuranceInvestment());
        stmt.bindDouble(52, entity.getScientificInvestment());
 
        // Indices 53 to 60 are eight nullable Strings in a row. A null phone number or update time
        // leaves its column NULL.
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(53, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(54, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(55, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(56, phoneNumber);
        }
 
        // createBy and createTime are copied as given. Nothing here fills them in or protects them
        // when an update rewrites the row.
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(57, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(58, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(59, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(60, updateTime);
        }
        // ResultsStatus is bound unconditionally at index 61 (ordinal 60 + 1), even though the
        // strings on either side are skipped when null.
        stmt.bindLong(61, entity.getResultsStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(62, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(63, reportDesc);
        }
        // MarkLevel at index 64 is bound without a check because it is a primitive int.
        stmt.bindLong(64, entity.getMarkLevel());
 
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(65, markModify);
        }
        // Indices 66 to 74 bind the nine double costs. A cost of 12.5 is stored as REAL 12.5.
        stmt.bindDouble(66, entity.getLastYearEducationCost());
        stmt.bindDouble(67, entity.getLastYearScienceCost());
        stmt.bindDouble(68, entity.getLastYearAgriculturalCost());
        stmt.bindDouble(69, entity.getLastYearOceanCost());
        stmt.bindDouble(70, entity.getLastYearCerealsCost());
        stmt.bindDouble(71, entity.getLastYearDisasterPreventionCost());
        stmt.bindDouble(72, entity.getLastYearManagementCost());
        stmt.bindDouble(73, entity.getLastYearNaturalCost());
        stmt.bindDouble(74, entity.getLastYearRebuildingCost());
        // LastYearPlanCost goes through bindLong rather than bindDouble because it is an int,
        // which matches its INTEGER column.
        stmt.bindLong(75, entity.getLastYearPlanCost());
 
        // From index 76 to 83 the four code-and-name pairs are bound. Each half is checked on its
        // own, so a row can hold a code without a name or the reverse.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(76, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(77, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(78, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(79, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(80, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(81, countyName);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(82, townCode);
        }
 
        // Index 83 is ordinal 82, the last column in both Properties and createTable.
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(83, townName);
        }
    }

    /**
     * Does the same work for Android's SQLiteStatement directly. AbstractDao calls whichever
     * overload matches the statement it holds. The two bodies must stay identical index for index,
     * or rows written through one path would differ from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationGovernmentManagement entity) {
        // For example, if the previous insert bound "A" at index 7 and this entity's address is
        // null, skipping this reset would store "A" as this row's address.
        stmt.clearBindings();
 
        // Here too a null dataId leaves index 1 NULL so that SQLite assigns the row id.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        // A repeated non-null id breaks the UNIQUE constraint in the same way as on the other
        // path.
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
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(7, address);
        }
        // Coordinates are bound unconditionally at 8 and 9, exactly as in the DatabaseStatement
        // version.
        stmt.bindDouble(8, entity.getLongitude());
        stmt.bindDouble(9, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(10, shape);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(11, code);
        }
 
        String unitGrade = entity.getUnitGrade();
        if (unitGrade != null) {
            stmt.bindString(12, unitGrade);
        }
        // bindLong receives the int widened to long, and getInt narrows it back when the row is
        // read.
        stmt.bindLong(13, entity.getRelatedUnits());
 
        String disasterManageField = entity.getDisasterManageField();
        if (disasterManageField != null) {
            stmt.bindString(14, disasterManageField);
        }
        // The thirteen int counts fill indices 15 to 27 here as well. Any change to the order must
        // be made in both overloads.
        stmt.bindLong(15, entity.getDisasterManagePerson());
        stmt.bindLong(16, entity.getOfficePerson());
        stmt.bindLong(17, entity.getCareerEditorPerson());
        stmt.bindLong(18, entity.getSeniorPerson());
        stmt.bindLong(19, entity.getDeputyEniorPerson());
        stmt.bindLong(20, entity.getIntermediatePerson());
        stmt.bindLong(21, entity.getTemporaryEmploymentPerson());
        stmt.bindLong(22, entity.getExpertPerson());
        stmt.bindLong(23, entity.getSeniorExpertPerson());
        stmt.bindLong(24, entity.getDeputyEniorExpertPerson());
        stmt.bindLong(25, entity.getPreventionPlanNumber());
        stmt.bindLong(26, entity.getComprehensivePlanNumber());
        stmt.bindLong(27, entity.getSpecialPlanNumber());
 
        // The String run from 28 to 40 skips nulls, and the earlier clearBindings is what makes
        // them NULL.
        String specialPlanTime = entity.getSpecialPlanTime();
        if (specialPlanTime != null) {
            stmt.bindString(28, specialPlanTime);
        }
 
        String planFirstName = entity.getPlanFirstName();
        if (planFirstName != null) {
            stmt.bindString(29, planFirstName);
        }
 
        String planFirstType = entity.getPlanFirstType();
        if (planFirstType != null) {
            stmt.bindString(30, planFirstType);
        }
 
        String planFirstFunction = entity.getPlanFirstFunction();
        if (planFirstFunction != null) {
            stmt.bindString(31, planFirstFunction);
        }
 
        String planFirstTime = entity.getPlanFirstTime();
        if (planFirstTime != null) {
            stmt.bindString(32, planFirstTime);
        }
 
        String planSecondName = entity.getPlanSecondName();
        if (planSecondName != null) {
            stmt.bindString(33, planSecondName);
        }
 
        String planSecondType = entity.getPlanSecondType();
        if (planSecondType != null) {
            stmt.bindString(34, planSecondType);
        }
 
        String planSecondFunction = entity.getPlanSecondFunction();
        if (planSecondFunction != null) {
            stmt.bindString(35, planSecondFunction);
        }
 
        String planSecondTime = entity.getPlanSecondTime();
        if (planSecondTime != null) {
            stmt.bindString(36, planSecondTime);
        }
 
        String planThirdName = entity.getPlanThirdName();
        if (planThirdName != null) {
            stmt.bindString(37, planThirdName);
        }
 
        String planThirdType = entity.getPlanThirdType();
        if (planThirdType != null) {
            stmt.bindString(38, planThirdType);
        }
 
        String planThirdFunction = entity.getPlanThirdFunction();
        if (planThirdFunction != null) {
            stmt.bindString(39, planThirdFunction);
        }
 
        String planThirdTime = entity.getPlanThirdTime();
        if (planThirdTime != null) {
            stmt.bindString(40, planThirdTime);
        }
        // Amounts fill indices 41 to 52, matching ordinals 40 to 51.
        stmt.bindDouble(41, entity.getLastYearTotalNewMoney());
        stmt.bindDouble(42, entity.getLastYearOwnNewMoney());
        stmt.bindDouble(43, entity.getLastYearSuperiorNewMoney());
        stmt.bindDouble(44, entity.getRebuildInvestment());
        stmt.bindDouble(45, entity.getSuccourInvestment());
        stmt.bindDouble(46, entity.getLastYearTotalPreventionMoney());
        stmt.bindDouble(47, entity.getLastYearOwnPreventionMoney());
        stmt.bindDouble(48, entity.getLastYearSuperiorPreventionMoney());
        stmt.bindDouble(49, entity.getBuildBasicInvestment());
        stmt.bindDouble(50, entity.getPropagandaTrainingInvestment());
        stmt.bindDouble(51, entity.getInsuranceInvestment());
        stmt.bindDouble(52, entity.getScientificInvestment());
 
        // The eight Strings at 53 to 60 are bound only when present.
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(53, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(54, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(55, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(56, phoneNumber);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(57, createBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(58, createTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(59, updateBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(60, updateTime);
        }
        // ResultsStatus uses index 61 and MarkLevel below uses 64, the same positions as in the
        // other overload.
        stmt.bindLong(61, entity.getResultsStatus());
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(62, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(63, reportDesc);
        }
        // MarkLevel is a primitive int, so it has no null branch.
        stmt.bindLong(64, entity.getMarkLevel());
 
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(65, markModify);
        }
        // The nine double costs take indices 66 to 74, and the int LastYearPlanCost follows at 75.
        stmt.bindDouble(66, entity.getLastYearEducationCost());
        stmt.bindDouble(67, entity.getLastYearScienceCost());
        stmt.bindDouble(68, entity.getLastYearAgriculturalCost());
        stmt.bindDouble(69, entity.getLastYearOceanCost());
        stmt.bindDouble(70, entity.getLastYearCerealsCost());
        stmt.bindDouble(71, entity.getLastYearDisasterPreventionCost());
        stmt.bindDouble(72, entity.getLastYearManagementCost());
        stmt.bindDouble(73, entity.getLastYearNaturalCost());
        stmt.bindDouble(74, entity.getLastYearRebuildingCost());
        // This bindLong is needed because LastYearPlanCost is declared int while its neighbours
        // are doubles.
        stmt.bindLong(75, entity.getLastYearPlanCost());
 
        // The location strings at 76 to 83 close the row, with nulls left unbound.
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(76, provinceCode);
        }
 
        String provinceName = entity.getProvinceName();
        if (provinceName != null) {
            stmt.bindString(77, provinceName);
        }
 
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(78, cityCode);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(79, cityName);
        }
 
        String countyCode = entity.getCountyCode();
        if (countyCode != null) {
            stmt.bindString(80, countyCode);
        }
 
        String countyName = entity.getCountyName();
        if (countyName != null) {
            stmt.bindString(81, countyName);
        }
 
        String townCode = entity.getTownCode();
        if (townCode != null) {
            stmt.bindString(82, townCode);
        }
 
        // TownName at 83 is the last binding, matching the other overload's final index.
        String townName = entity.getTownName();
        if (townName != null) {
            stmt.bindString(83, townName);
        }
    }

    /**
     * offset is the position of this entity's first column in the cursor row. It is 0 for a plain
     * query and larger when other columns come first in the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns. A NULL there becomes a null Long instead
        // of 0, so a missing key stays distinguishable from the id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationGovernmentManagement readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity by passing all 83 column values to its constructor in ordinal
        // order, so the constructor's parameter order must match Properties exactly. Nullable
        // columns are tested with isNull so that SQL NULL becomes Java null. Primitive columns are
        // read directly, and their NOT NULL constraint keeps NULL out of table rows.
        InvestigationGovernmentManagement entity = new InvestigationGovernmentManagement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reportUnit
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sysOrgCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // year
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // address
            cursor.getDouble(offset + 7), // longitude
            cursor.getDouble(offset + 8), // latitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // shape
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // code
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unitGrade
            cursor.getInt(offset + 12), // relatedUnits
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // disasterManageField
            cursor.getInt(offset + 14), // disasterManagePerson
            cursor.getInt(offset + 15), // officePerson
            cursor.getInt(offset + 16), // careerEditorPerson
            cursor.getInt(offset + 17), // seniorPerson
            cursor.getInt(offset + 18), // deputyEniorPerson
            cursor.getInt(offset + 19), // intermediatePerson
            cursor.getInt(offset + 20), // temporaryEmploymentPerson
            cursor.getInt(offset + 21), // expertPerson
            cursor.getInt(offset + 22), // seniorExpertPerson
            cursor.getInt(offset + 23), // deputyEniorExpertPerson
            cursor.getInt(offset + 24), // preventionPlanNumber
            cursor.getInt(offset + 25), // comprehensivePlanNumber
            cursor.getInt(offset + 26), // specialPlanNumber
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // specialPlanTime
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // planFirstName
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // planFirstType
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // planFirstFunction
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // planFirstTime
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // planSecondName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // planSecondType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // planSecondFunction
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // planSecondTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // planThirdName
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // planThirdType
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // planThirdFunction
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // planThirdTime
            cursor.getDouble(offset + 40), // lastYearTotalNewMoney
            cursor.getDouble(offset + 41), // lastYearOwnNewMoney
            cursor.getDouble(offset + 42), // lastYearSuperiorNewMoney
            cursor.getDouble(offset + 43), // rebuildInvestment
            cursor.getDouble(offset + 44), // succourInvestment
            cursor.getDouble(offset + 45), // lastYearTotalPreventionMoney
            cursor.getDouble(offset + 46), // lastYearOwnPreventionMoney
            cursor.getDouble(offset + 47), // lastYearSuperiorPreventionMoney
            cursor.getDouble(offset + 48), // buildBasicInvestment
            cursor.getDouble(offset + 49), // propagandaTrainingInvestment
            cursor.getDouble(offset + 50), // insuranceInvestment
            cursor.getDouble(offset + 51), // scientificInvestment
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // unitPerson
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // statisticsPerson
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // fillFormPerson
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // phoneNumber
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // createBy
            cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // createTime
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58), // updateBy
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // updateTime
            cursor.getInt(offset + 60), // resultsStatus
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61), // reportTime
            cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62), // reportDesc
            cursor.getInt(offset + 63), // markLevel
            cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64), // markModify
            cursor.getDouble(offset + 65), // lastYearEducationCost
            cursor.getDouble(offset + 66), // lastYearScienceCost
            cursor.getDouble(offset + 67), // lastYearAgriculturalCost
            cursor.getDouble(offset + 68), // lastYearOceanCost
            cursor.getDouble(offset + 69), // lastYearCerealsCost
            cursor.getDouble(offset + 70), // lastYearDisasterPreventionCost
            cursor.getDouble(offset + 71), // lastYearManagementCost
            cursor.getDouble(offset + 72), // lastYearNaturalCost
            cursor.getDouble(offset + 73), // lastYearRebuildingCost
            cursor.getInt(offset + 74), // lastYearPlanCost
            cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75), // provinceCode
            cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76), // provinceName
            cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77), // cityCode
            cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78), // cityName
            cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79), // countyCode
            cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80), // countyName
            cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81), // townCode
            cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82) // townName
        );
        // This method never consults a cache and always returns a new object; any identity-scope
        // lookup happens in AbstractDao around it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationGovernmentManagement entity, int offset) {
        // Overwrites every field of an existing object from the row, which is what reloading an
        // entity in place relies on. Because dataId is reset first from offset + 0, the object
        // ends up carrying the row's key even if it previously held another one.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // A NULL id column gives setId(null), so a stale id on the object is cleared rather than
        // kept.
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReportUnit(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSysOrgCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYear(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAddress(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // For example, a stored longitude of 120.5 at offset + 7 reaches setLongitude as 120.5
        // with no null test, because the column is NOT NULL.
        entity.setLongitude(cursor.getDouble(offset + 7));
        entity.setLatitude(cursor.getDouble(offset + 8));
        entity.setShape(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnitGrade(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // RelatedUnits is read with getInt at offset + 12, mirroring the bindLong call at index
        // 13.
        entity.setRelatedUnits(cursor.getInt(offset + 12));
        entity.setDisasterManageField(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDisasterManagePerson(cursor.getInt(offset + 14));
        entity.setOfficePerson(cursor.getInt(offset + 15));
        entity.setCareerEditorPerson(cursor.getInt(offset + 16));
        entity.setSeniorPerson(cursor.getInt(offset + 17));
        entity.setDeputyEniorPerson(cursor.getInt(offset + 18));
        entity.setIntermediatePerson(cursor.getInt(offset + 19));
        entity.setTemporaryEmploymentPerson(cursor.getInt(offset + 20));
        entity.setExpertPerson(cursor.getInt(offset + 21));
        entity.setSeniorExpertPerson(cursor.getInt(offset + 22));
        entity.setDeputyEniorExpertPerson(cursor.getInt(offset + 23));
        entity.setPreventionPlanNumber(cursor.getInt(offset + 24));
        entity.setComprehensivePlanNumber(cursor.getInt(offset + 25));
        entity.setSpecialPlanNumber(cursor.getInt(offset + 26));
        // The String run from offset + 27 to offset + 39 uses the same isNull guard, so each
        // setter may receive null.
        entity.setSpecialPlanTime(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setPlanFirstName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPlanFirstType(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setPlanFirstFunction(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPlanFirstTime(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPlanSecondName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setPlanSecondType(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPlanSecondFunction(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPlanSecondTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setPlanThirdName(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setPlanThirdType(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setPlanThirdFunction(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPlanThirdTime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // The twelve amounts at offsets 40 to 51 go straight into their double setters.
        entity.setLastYearTotalNewMoney(cursor.getDouble(offset + 40));
        entity.setLastYearOwnNewMoney(cursor.getDouble(offset + 41));
        entity.setLastYearSuperiorNewMoney(cursor.getDouble(offset + 42));
        entity.setRebuildInvestment(cursor.getDouble(offset + 43));
        entity.setSuccourInvestment(cursor.getDouble(offset + 44));
        entity.setLastYearTotalPreventionMoney(cursor.getDouble(offset + 45));
        entity.setLastYearOwnPreventionMoney(cursor.getDouble(offset + 46));
        entity.setLastYearSuperiorPreventionMoney(cursor.getDouble(offset + 47));
        entity.setBuildBasicInvestment(cursor.getDouble(offset + 48));
        entity.setPropagandaTrainingInvestment(cursor.getDouble(offset + 49));
        entity.setInsuranceInvestment(cursor.getDouble(offset + 50));
        entity.setScientificInvestment(cursor.getDouble(offset + 51));
        entity.setUnitPerson(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setStatisticsPerson(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setFillFormPerson(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setPhoneNumber(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setCreateBy(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setCreateTime(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setUpdateBy(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setUpdateTime(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        // ResultsStatus at offset + 60 and MarkLevel at offset + 63 are read as ints between
        // guarded String reads.
        entity.setResultsStatus(cursor.getInt(offset + 60));
        entity.setReportTime(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setReportDesc(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setMarkLevel(cursor.getInt(offset + 63));
        entity.setMarkModify(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setLastYearEducationCost(cursor.getDouble(offset + 65));
        entity.setLastYearScienceCost(cursor.getDouble(offset + 66));
        entity.setLastYearAgriculturalCost(cursor.getDouble(offset + 67));
        entity.setLastYearOceanCost(cursor.getDouble(offset + 68));
        entity.setLastYearCerealsCost(cursor.getDouble(offset + 69));
        entity.setLastYearDisasterPreventionCost(cursor.getDouble(offset + 70));
        entity.setLastYearManagementCost(cursor.getDouble(offset + 71));
        entity.setLastYearNaturalCost(cursor.getDouble(offset + 72));
        entity.setLastYearRebuildingCost(cursor.getDouble(offset + 73));
        // LastYearPlanCost is read with getInt, not getDouble, matching its INTEGER column and int
        // property.
        entity.setLastYearPlanCost(cursor.getInt(offset + 74));
        // The location pairs at offsets 75 to 82 are each null-guarded on their own, the same way
        // they were bound.
        entity.setProvinceCode(cursor.isNull(offset + 75) ? null : cursor.getString(offset + 75));
        entity.setProvinceName(cursor.isNull(offset + 76) ? null : cursor.getString(offset + 76));
        entity.setCityCode(cursor.isNull(offset + 77) ? null : cursor.getString(offset + 77));
        entity.setCityName(cursor.isNull(offset + 78) ? null : cursor.getString(offset + 78));
        entity.setCountyCode(cursor.isNull(offset + 79) ? null : cursor.getString(offset + 79));
        entity.setCountyName(cursor.isNull(offset + 80) ? null : cursor.getString(offset + 80));
        entity.setTownCode(cursor.isNull(offset + 81) ? null : cursor.getString(offset + 81));
        // offset + 82 is the last column. A cursor row holding fewer than offset + 83 columns
        // would fail on this read or earlier.
        entity.setTownName(cursor.isNull(offset + 82) ? null : cursor.getString(offset + 82));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationGovernmentManagement entity, long rowId) {
        // For a table with an INTEGER PRIMARY KEY column, the row id SQLite returns equals the new
        // _id, so storing it keeps the entity in step with its row. For example, rowId 42 sets
        // dataId to 42 and returns 42L as the key.
        entity.setDataId(rowId);
        // The returned Long is the key AbstractDao associates with the newly inserted entity.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationGovernmentManagement entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            // Callers therefore cannot tell a null entity from an entity whose dataId is null by
            // the result alone.
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationGovernmentManagement entity) {
        // True once dataId is set, either after updateKeyAfterInsert or after being read from a
        // row. A new entity with null dataId gives false. Unlike getKey, this method calls the
        // getter directly and so needs a non-null entity.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates for these entities. An update rebinds all 83
        // columns through bindValues, so unchanged fields are rewritten as well.
        return true;
    }
    
}
