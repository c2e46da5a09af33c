/*
 * Maps FloodRainStormFlood objects to and from the 17-column FLOOD_RAIN_STORM_FLOOD table for
 * greenDAO's AbstractDao. Every column is TEXT except the integer key and the REAL NOT NULL
 * longitude and latitude. The Properties ordinals 0 to 16, the CREATE TABLE column order, the bind
 * indexes 1 to 17 in both bindValues overloads and the cursor offsets in both readEntity overloads
 * all follow one order, and a change to a column must be made in every one of them. After an
 * insert, updateKeyAfterInsert writes the assigned row id into dataId.
 */
package com.privevio.entity.flood;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.privevio.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FLOOD_RAIN_STORM_FLOOD".
*/
public class FloodRainStormFloodDao extends AbstractDao<FloodRainStormFlood, Long> {

    /**
     * createTable and dropTable repeat this name literally in their SQL, so all three must change
     * together.
     */
    public static final String TABLENAME = "FLOOD_RAIN_STORM_FLOOD";

    /**
     * Properties of entity FloodRainStormFlood.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * DataId is the primary-key property (fourth argument true) mapped to _id. The first
         * arguments 0 to 16 are the column offsets used when reading a cursor.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        public final static Property CausesMeasures = new Property(3, String.class, "causesMeasures", false, "CAUSES_MEASURES");
        /**
         * Longitude and Latitude are primitive double and back NOT NULL columns, so they are never
         * null here.
         */
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(5, double.class, "latitude", false, "LATITUDE");
        /**
         * Altitude, unlike longitude and latitude, is a String stored as TEXT and may be null.
         */
        public final static Property Altitude = new Property(6, String.class, "altitude", false, "ALTITUDE");
        /**
         * PointTime and the update and create time fields are kept as strings; this DAO does not
         * parse them.
         */
        public final static Property PointTime = new Property(7, String.class, "pointTime", false, "POINT_TIME");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property Shape = new Property(10, String.class, "shape", false, "SHAPE");
        public final static Property UploadId = new Property(11, String.class, "uploadId", false, "UPLOAD_ID");
        public final static Property SysOrgCode = new Property(12, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        public final static Property UpdateTime = new Property(13, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateBy = new Property(14, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(15, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateBy = new Property(16, String.class, "createBy", false, "CREATE_BY");
    }


    public FloodRainStormFloodDao(DaoConfig config) {
        super(config);
    }
    
    public FloodRainStormFloodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An unbound _id is filled in by AUTOINCREMENT. ID is UNIQUE, so a second row with the
        // same non-null id is rejected, while null ids may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_RAIN_STORM_FLOOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"ADDRESS\" TEXT," + // 2: address
                "\"CAUSES_MEASURES\" TEXT," + // 3: causesMeasures
                "\"LONGITUDE\" REAL NOT NULL ," + // 4: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 5: latitude
                "\"ALTITUDE\" TEXT," + // 6: altitude
                "\"POINT_TIME\" TEXT," + // 7: pointTime
                "\"REMARK\" TEXT," + // 8: remark
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"SHAPE\" TEXT," + // 10: shape
                "\"UPLOAD_ID\" TEXT," + // 11: uploadId
                "\"SYS_ORG_CODE\" TEXT," + // 12: sysOrgCode
                "\"UPDATE_TIME\" TEXT," + // 13: updateTime
                "\"UPDATE_BY\" TEXT," + // 14: updateBy
                "\"CREATE_TIME\" TEXT," + // 15: createTime
                "\"CREATE_BY\" TEXT);"); // 16: createBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_RAIN_STORM_FLOOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodRainStormFlood entity) {
        // Clearing first matters: null fields are skipped below, and the cleared slots then reach
        // SQLite as NULL instead of values from an earlier use of the statement.
        stmt.clearBindings();
 
        // Each bind index is the Property ordinal plus one: dataId (0) binds to 1, causesMeasures
        // (3) to 4 and createBy (16) to 17.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String causesMeasures = entity.getCausesMeasures();
        if (causesMeasures != null) {
            stmt.bindString(4, causesMeasures);
        }
        // Longitude (ordinal 4) and latitude (ordinal 5) always bind at 5 and 6, since primitives
        // cannot be null.
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getLatitude());
 
        // altitude is bound as a string at index 7, with no conversion to a number.
        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(7, altitude);
        }
 
        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(8, pointTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
 
        // uploadId (ordinal 11) binds at 12; the fields after it keep the same plus-one rule up to
        // 17.
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(12, uploadId);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(13, sysOrgCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(17, createBy);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodRainStormFlood entity) {
        // This overload binds the raw Android statement and must match the DatabaseStatement
        // overload index for index.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
 
        String causesMeasures = entity.getCausesMeasures();
        if (causesMeasures != null) {
            stmt.bindString(4, causesMeasures);
        }
        // The same fixed indexes 5 and 6 are used for the coordinates as in the other overload.
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindDouble(6, entity.getLatitude());
 
        String altitude = entity.getAltitude();
        if (altitude != null) {
            stmt.bindString(7, altitude);
        }
 
        String pointTime = entity.getPointTime();
        if (pointTime != null) {
            stmt.bindString(8, pointTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
 
        String uploadId = entity.getUploadId();
        if (uploadId != null) {
            stmt.bindString(12, uploadId);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(13, sysOrgCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(14, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(15, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(16, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(17, createBy);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, so the key is read at
        // offset + 0, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodRainStormFlood readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull before reading; longitude and latitude at
        // offset + 4 and offset + 5 are read directly because their columns are NOT NULL. With
        // offset 0, for example, shape comes from cursor column 10 and createBy from column 16.
        FloodRainStormFlood entity = new FloodRainStormFlood( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // causesMeasures
            cursor.getDouble(offset + 4), // longitude
            cursor.getDouble(offset + 5), // latitude
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // altitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pointTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shape
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // uploadId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sysOrgCode
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updateBy
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // createTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // createBy
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodRainStormFlood entity, int offset) {
        // Refills an existing instance from the same offsets as the constructing overload; the two
        // must change together.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCausesMeasures(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setLatitude(cursor.getDouble(offset + 5));
        entity.setAltitude(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPointTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShape(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUploadId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSysOrgCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdateBy(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodRainStormFlood entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it makes hasKey true and ties the
        // object to its row for later updates and deletes.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodRainStormFlood entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodRainStormFlood entity) {
        // There is no null guard here, unlike getKey, so entity must be non-null.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
