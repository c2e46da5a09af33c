/*
 * Maps InvestigationNaturalMinehazardledger objects to the 26-column table
 * INVESTIGATION_NATURAL_MINEHAZARDLEDGER through greenDAO's AbstractDao. createTable and dropTable
 * manage the schema. The two bindValues overloads copy an entity into a prepared statement, and
 * readKey and both readEntity methods rebuild values from a cursor row. A property's ordinal N is
 * always read at cursor offset+N and bound at parameter N+1, and createTable declares the columns
 * in that same order, so adding or moving a column means changing all these places together. The
 * Long dataId is the autoincrement key and is written back onto the entity after an insert.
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
 * DAO for table "INVESTIGATION_NATURAL_MINEHAZARDLEDGER".
*/
public class InvestigationNaturalMinehazardledgerDao extends AbstractDao<InvestigationNaturalMinehazardledger, Long> {

    /**
     * createTable and dropTable spell this name out literally, so changing this constant alone
     * does not change the SQL they run.
     */
    public static final String TABLENAME = "INVESTIGATION_NATURAL_MINEHAZARDLEDGER";

    /**
     * Properties of entity InvestigationNaturalMinehazardledger.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in _id. It is read at offset+0 and bound at parameter
         * 1.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Maps to ID, declared UNIQUE. Inserting a second row with the same non-null id fails with
         * a constraint error, while several NULL ids are accepted.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        /**
         * Plain TEXT with no foreign-key clause in createTable. Nothing in this DAO checks it
         * against another table.
         */
        public final static Property MimeId = new Property(2, String.class, "mimeId", false, "MIME_ID");
        public final static Property MimeName = new Property(3, String.class, "mimeName", false, "MIME_NAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        /**
         * Declared as primitive double.class rather than Double. The column is NOT NULL,
         * bindValues always binds it, and readEntity reads it without an isNull check.
         */
        public final static Property Longitude = new Property(5, double.class, "longitude", false, "LONGITUDE");
        /**
         * Same handling as Longitude at ordinal 6: parameter 7, cursor offset+6, REAL NOT NULL.
         */
        public final static Property Latitude = new Property(6, double.class, "latitude", false, "LATITUDE");
        public final static Property Shape = new Property(7, String.class, "shape", false, "SHAPE");
        /**
         * This field and the next two are stored as String and TEXT, so this DAO performs no
         * numeric parsing or range check on them.
         */
        public final static Property WellheadElevation = new Property(8, String.class, "wellheadElevation", false, "WELLHEAD_ELEVATION");
        public final static Property DesignFloodElevation = new Property(9, String.class, "designFloodElevation", false, "DESIGN_FLOOD_ELEVATION");
        public final static Property EarthquakeIntensity = new Property(10, String.class, "earthquakeIntensity", false, "EARTHQUAKE_INTENSITY");
        /**
         * Time fields are TEXT, so an ORDER BY or comparison on them in a query compares strings,
         * not parsed times.
         */
        public final static Property CreateTime = new Property(11, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateBy = new Property(12, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateBy = new Property(14, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property SysOrgCode = new Property(15, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        public final static Property ReportUnit = new Property(16, String.class, "reportUnit", false, "REPORT_UNIT");
        public final static Property UnitPerson = new Property(17, String.class, "unitPerson", false, "UNIT_PERSON");
        public final static Property StatisticsPerson = new Property(18, String.class, "statisticsPerson", false, "STATISTICS_PERSON");
        public final static Property FillFormPerson = new Property(19, String.class, "fillFormPerson", false, "FILL_FORM_PERSON");
        public final static Property PhoneNumber = new Property(20, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * Boxed Integer, so the INTEGER column can hold NULL. It is written with bindLong, which
         * widens int to long, and read back with getInt.
         */
        public final static Property ResultsStatus = new Property(21, Integer.class, "resultsStatus", false, "RESULTS_STATUS");
        public final static Property ReportTime = new Property(22, String.class, "reportTime", false, "REPORT_TIME");
        public final static Property ReportDesc = new Property(23, String.class, "reportDesc", false, "REPORT_DESC");
        /**
         * Same nullable INTEGER handling as ResultsStatus, at ordinal 24.
         */
        public final static Property MarkLevel = new Property(24, Integer.class, "markLevel", false, "MARK_LEVEL");
        /**
         * Highest ordinal, 25. A new property would take 26 and must be appended in createTable,
         * in both bindValues overloads and in both readEntity methods, at matching positions.
         */
        public final static Property MarkModify = new Property(25, String.class, "markModify", false, "MARK_MODIFY");
    }


    /**
     * Creates the DAO from its configuration without a session.
     */
    public InvestigationNaturalMinehazardledgerDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as above, but also passes the DaoSession to the base class.
     */
    public InvestigationNaturalMinehazardledgerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns the statement into a no-op on an existing table instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only LONGITUDE and LATITUDE carry NOT NULL, and ID carries UNIQUE. Every other column
        // accepts NULL, which matches the null-skipping in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_NATURAL_MINEHAZARDLEDGER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"MIME_ID\" TEXT," + // 2: mimeId
                "\"MIME_NAME\" TEXT," + // 3: mimeName
                "\"NAME\" TEXT," + // 4: name
                "\"LONGITUDE\" REAL NOT NULL ," + // 5: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 6: latitude
                "\"SHAPE\" TEXT," + // 7: shape
                "\"WELLHEAD_ELEVATION\" TEXT," + // 8: wellheadElevation
                "\"DESIGN_FLOOD_ELEVATION\" TEXT," + // 9: designFloodElevation
                "\"EARTHQUAKE_INTENSITY\" TEXT," + // 10: earthquakeIntensity
                "\"CREATE_TIME\" TEXT," + // 11: createTime
                "\"CREATE_BY\" TEXT," + // 12: createBy
                "\"UPDATE_TIME\" TEXT," + // 13: updateTime
                "\"UPDATE_BY\" TEXT," + // 14: updateBy
                "\"SYS_ORG_CODE\" TEXT," + // 15: sysOrgCode
                "\"REPORT_UNIT\" TEXT," + // 16: reportUnit
                "\"UNIT_PERSON\" TEXT," + // 17: unitPerson
                "\"STATISTICS_PERSON\" TEXT," + // 18: statisticsPerson
                "\"FILL_FORM_PERSON\" TEXT," + // 19: fillFormPerson
                "\"PHONE_NUMBER\" TEXT," + // 20: phoneNumber
                "\"RESULTS_STATUS\" INTEGER," + // 21: resultsStatus
                "\"REPORT_TIME\" TEXT," + // 22: reportTime
                "\"REPORT_DESC\" TEXT," + // 23: reportDesc
                "\"MARK_LEVEL\" INTEGER," + // 24: markLevel
                "\"MARK_MODIFY\" TEXT);"); // 25: markModify
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws instead of being ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_NATURAL_MINEHAZARDLEDGER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationNaturalMinehazardledger entity) {
        // Sets every parameter back to NULL first. Each nullable field below is bound only when
        // non-null, so on a reused statement this keeps values from the previous entity out of
        // this row.
        stmt.clearBindings();
 
        // A null dataId leaves parameter 1 as NULL, so SQLite assigns the next _id on insert.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        // Bound at parameter 2. A duplicate non-null id makes the insert fail on the UNIQUE
        // constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String mimeId = entity.getMimeId();
        if (mimeId != null) {
            stmt.bindString(3, mimeId);
        }
 
        String mimeName = entity.getMimeName();
        if (mimeName != null) {
            stmt.bindString(4, mimeName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // Longitude and latitude are bound unconditionally at 6 and 7 because their getters return
        // primitives. The NOT NULL columns therefore always receive a number.
        stmt.bindDouble(6, entity.getLongitude());
        stmt.bindDouble(7, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(8, shape);
        }
 
        String wellheadElevation = entity.getWellheadElevation();
        if (wellheadElevation != null) {
            stmt.bindString(9, wellheadElevation);
        }
 
        String designFloodElevation = entity.getDesignFloodElevation();
        if (designFloodElevation != null) {
            stmt.bindString(10, designFloodElevation);
        }
 
        String earthquakeIntensity = entity.getEarthquakeIntensity();
        if (earthquakeIntensity != null) {
            stmt.bindString(11, earthquakeIntensity);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(16, sysOrgCode);
        }
 
        String reportUnit = entity.getReportUnit();
        if (reportUnit != null) {
            stmt.bindString(17, reportUnit);
        }
 
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(18, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(19, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(20, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(21, phoneNumber);
        }
 
        // The Integer is unboxed and widened for bindLong. For example, resultsStatus 2 becomes
        // bindLong(22, 2L) and is read back by getInt at offset+21 as 2.
        Integer resultsStatus = entity.getResultsStatus();
        if (resultsStatus != null) {
            stmt.bindLong(22, resultsStatus);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(23, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(24, reportDesc);
        }
 
        // Same pattern at parameter 25. A markLevel of 3 is bound as 3L and read back through
        // getInt at offset+24.
        Integer markLevel = entity.getMarkLevel();
        if (markLevel != null) {
            stmt.bindLong(25, markLevel);
        }
 
        // The last parameter, 26, matches ordinal 25 and the final MARK_MODIFY column in
        // createTable.
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(26, markModify);
        }
    }

    /**
     * Binds the same 26 parameters in the same order for Android's SQLiteStatement. Any change to
     * the DatabaseStatement overload must be repeated here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationNaturalMinehazardledger entity) {
        // Clears old bindings for the same reason as in the other overload, because nullable
        // fields below are skipped when null.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String mimeId = entity.getMimeId();
        if (mimeId != null) {
            stmt.bindString(3, mimeId);
        }
 
        String mimeName = entity.getMimeName();
        if (mimeName != null) {
            stmt.bindString(4, mimeName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // Coordinates are bound without a null check here too, keeping this overload in step with
        // the other one.
        stmt.bindDouble(6, entity.getLongitude());
        stmt.bindDouble(7, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(8, shape);
        }
 
        String wellheadElevation = entity.getWellheadElevation();
        if (wellheadElevation != null) {
            stmt.bindString(9, wellheadElevation);
        }
 
        String designFloodElevation = entity.getDesignFloodElevation();
        if (designFloodElevation != null) {
            stmt.bindString(10, designFloodElevation);
        }
 
        String earthquakeIntensity = entity.getEarthquakeIntensity();
        if (earthquakeIntensity != null) {
            stmt.bindString(11, earthquakeIntensity);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(12, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(13, createBy);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(16, sysOrgCode);
        }
 
        String reportUnit = entity.getReportUnit();
        if (reportUnit != null) {
            stmt.bindString(17, reportUnit);
        }
 
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(18, unitPerson);
        }
 
        String statisticsPerson = entity.getStatisticsPerson();
        if (statisticsPerson != null) {
            stmt.bindString(19, statisticsPerson);
        }
 
        String fillFormPerson = entity.getFillFormPerson();
        if (fillFormPerson != null) {
            stmt.bindString(20, fillFormPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(21, phoneNumber);
        }
 
        // Nullable INTEGER at parameter 22, unboxed to long by bindLong.
        Integer resultsStatus = entity.getResultsStatus();
        if (resultsStatus != null) {
            stmt.bindLong(22, resultsStatus);
        }
 
        String reportTime = entity.getReportTime();
        if (reportTime != null) {
            stmt.bindString(23, reportTime);
        }
 
        String reportDesc = entity.getReportDesc();
        if (reportDesc != null) {
            stmt.bindString(24, reportDesc);
        }
 
        Integer markLevel = entity.getMarkLevel();
        if (markLevel != null) {
            stmt.bindLong(25, markLevel);
        }
 
        // Final parameter 26. The index must stay one above ordinal 25.
        String markModify = entity.getMarkModify();
        if (markModify != null) {
            stmt.bindString(26, markModify);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. A NULL _id gives null, not the value getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationNaturalMinehazardledger readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position, so their order must match the entity constructor's
        // parameter list and the column order. With offset 0, markModify comes from cursor column
        // 25; with offset 10, it comes from column 35.
        InvestigationNaturalMinehazardledger entity = new InvestigationNaturalMinehazardledger( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mimeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mimeName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getDouble(offset + 5), // longitude
            cursor.getDouble(offset + 6), // latitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shape
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // wellheadElevation
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // designFloodElevation
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // earthquakeIntensity
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sysOrgCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reportUnit
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // unitPerson
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // statisticsPerson
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // fillFormPerson
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // phoneNumber
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // resultsStatus
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // reportTime
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // reportDesc
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // markLevel
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // markModify
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationNaturalMinehazardledger entity, int offset) {
        // Overwrites every field of an existing object, setting null where a column is NULL, so
        // stale values from an earlier load do not remain.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMimeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMimeName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The coordinates are read with getDouble and no isNull check, relying on the NOT NULL
        // columns written by bindValues.
        entity.setLongitude(cursor.getDouble(offset + 5));
        entity.setLatitude(cursor.getDouble(offset + 6));
        entity.setShape(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setWellheadElevation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesignFloodElevation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEarthquakeIntensity(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSysOrgCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setReportUnit(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUnitPerson(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setStatisticsPerson(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFillFormPerson(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPhoneNumber(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // A NULL RESULTS_STATUS becomes a null Integer, not 0, because of the isNull check before
        // getInt.
        entity.setResultsStatus(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setReportTime(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setReportDesc(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Same null-preserving read for markLevel at offset+24.
        entity.setMarkLevel(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setMarkModify(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationNaturalMinehazardledger entity, long rowId) {
        // Receives the row id SQLite generated for the insert, stores it as dataId and returns it.
        // Later updates and deletes can then address the row through getKey.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationNaturalMinehazardledger entity) {
        // Tolerates a null entity and returns a null key rather than throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationNaturalMinehazardledger entity) {
        // Dereferences entity directly, so unlike getKey it throws NullPointerException on null.
        // It returns false for an entity that has not been inserted yet.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this entity may be updated in place,
        // addressed by dataId.
        return true;
    }
    
}
