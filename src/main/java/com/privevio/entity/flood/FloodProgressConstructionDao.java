/*
 * Maps FloodProgressConstruction objects to and from the 21-column FLOOD_PROGRESS_CONSTRUCTION
 * table for greenDAO's AbstractDao. Every column is TEXT except the integer key and the REAL NOT
 * NULL longitude and latitude. Column order is shared by the Properties ordinals 0 to 20, the
 * CREATE TABLE statement, the bind indexes 1 to 21 in both bindValues overloads, and the cursor
 * offsets 0 to 20 in both readEntity overloads. Inserting a column in the middle therefore shifts
 * every later index in all of these places. After an insert, updateKeyAfterInsert copies the
 * assigned row id into dataId.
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
 * DAO for table "FLOOD_PROGRESS_CONSTRUCTION".
*/
public class FloodProgressConstructionDao extends AbstractDao<FloodProgressConstruction, Long> {

    /**
     * createTable and dropTable spell this table name out literally instead of using the constant,
     * so a rename has to change all three.
     */
    public static final String TABLENAME = "FLOOD_PROGRESS_CONSTRUCTION";

    /**
     * Properties of entity FloodProgressConstruction.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * DataId is the only property flagged as primary key (fourth argument true) and maps to
         * _id. Each first argument is the 0-based ordinal used as the cursor column offset.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Street = new Property(2, String.class, "street", false, "STREET");
        public final static Property KeyParts = new Property(3, String.class, "keyParts", false, "KEY_PARTS");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property DangerType = new Property(5, String.class, "dangerType", false, "DANGER_TYPE");
        public final static Property HiddenDanger = new Property(6, String.class, "hiddenDanger", false, "HIDDEN_DANGER");
        public final static Property PreventiveMeasures = new Property(7, String.class, "preventiveMeasures", false, "PREVENTIVE_MEASURES");
        public final static Property LiableUnit = new Property(8, String.class, "liableUnit", false, "LIABLE_UNIT");
        public final static Property PersonLiable = new Property(9, String.class, "personLiable", false, "PERSON_LIABLE");
        public final static Property ContactPhone = new Property(10, String.class, "contactPhone", false, "CONTACT_PHONE");
        /**
         * Longitude and Latitude (ordinals 11 and 12) are the only primitive properties; the rest
         * are String or Long and can hold null.
         */
        public final static Property Longitude = new Property(11, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(12, double.class, "latitude", false, "LATITUDE");
        public final static Property Remark = new Property(13, String.class, "remark", false, "REMARK");
        public final static Property Shape = new Property(14, String.class, "shape", false, "SHAPE");
        public final static Property UidPr = new Property(15, String.class, "uidPr", false, "UID_PR");
        public final static Property SysOrgCode = new Property(16, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        /**
         * The time fields are plain String properties stored as TEXT; nothing in this DAO parses
         * or checks their format.
         */
        public final static Property UpdateTime = new Property(17, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateBy = new Property(18, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(19, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateBy = new Property(20, String.class, "createBy", false, "CREATE_BY");
    }


    public FloodProgressConstructionDao(DaoConfig config) {
        super(config);
    }
    
    public FloodProgressConstructionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS
        // "FLOOD_PROGRESS_CONSTRUCTION" (...), which makes the call harmless on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id AUTOINCREMENT lets SQLite pick the key when none is bound. ID is UNIQUE, so
        // inserting two rows with the same non-null id fails, while null ids may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_PROGRESS_CONSTRUCTION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"STREET\" TEXT," + // 2: street
                "\"KEY_PARTS\" TEXT," + // 3: keyParts
                "\"ADDRESS\" TEXT," + // 4: address
                "\"DANGER_TYPE\" TEXT," + // 5: dangerType
                "\"HIDDEN_DANGER\" TEXT," + // 6: hiddenDanger
                "\"PREVENTIVE_MEASURES\" TEXT," + // 7: preventiveMeasures
                "\"LIABLE_UNIT\" TEXT," + // 8: liableUnit
                "\"PERSON_LIABLE\" TEXT," + // 9: personLiable
                "\"CONTACT_PHONE\" TEXT," + // 10: contactPhone
                "\"LONGITUDE\" REAL NOT NULL ," + // 11: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 12: latitude
                "\"REMARK\" TEXT," + // 13: remark
                "\"SHAPE\" TEXT," + // 14: shape
                "\"UID_PR\" TEXT," + // 15: uidPr
                "\"SYS_ORG_CODE\" TEXT," + // 16: sysOrgCode
                "\"UPDATE_TIME\" TEXT," + // 17: updateTime
                "\"UPDATE_BY\" TEXT," + // 18: updateBy
                "\"CREATE_TIME\" TEXT," + // 19: createTime
                "\"CREATE_BY\" TEXT);"); // 20: createBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table does not exist; with true, a missing
        // table is ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_PROGRESS_CONSTRUCTION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodProgressConstruction entity) {
        // Clearing first matters: each null field below is simply skipped, so it must reach SQLite
        // as NULL instead of a value from an earlier use of the statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the Property ordinal: dataId (0) binds to 1,
        // contactPhone (10) to 11, createBy (20) to 21. A null dataId leaves _id unbound so SQLite
        // generates it.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        // Each String field follows the same rule: bind it when non-null, otherwise leave the slot
        // as NULL.
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(3, street);
        }
 
        String keyParts = entity.getKeyParts();
        if (keyParts != null) {
            stmt.bindString(4, keyParts);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String dangerType = entity.getDangerType();
        if (dangerType != null) {
            stmt.bindString(6, dangerType);
        }
 
        String hiddenDanger = entity.getHiddenDanger();
        if (hiddenDanger != null) {
            stmt.bindString(7, hiddenDanger);
        }
 
        String preventiveMeasures = entity.getPreventiveMeasures();
        if (preventiveMeasures != null) {
            stmt.bindString(8, preventiveMeasures);
        }
 
        String liableUnit = entity.getLiableUnit();
        if (liableUnit != null) {
            stmt.bindString(9, liableUnit);
        }
 
        String personLiable = entity.getPersonLiable();
        if (personLiable != null) {
            stmt.bindString(10, personLiable);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(11, contactPhone);
        }
        // Longitude (ordinal 11) and latitude (ordinal 12) bind at 12 and 13 with no null check,
        // since primitives always have a value.
        stmt.bindDouble(12, entity.getLongitude());
        stmt.bindDouble(13, entity.getLatitude());
 
        // From remark onward the indexes continue after the doubles: remark (ordinal 13) binds to
        // 14.
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(15, shape);
        }
 
        String uidPr = entity.getUidPr();
        if (uidPr != null) {
            stmt.bindString(16, uidPr);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(17, sysOrgCode);
        }
 
        // The four time and user fields at ordinals 17 to 20 bind to 18 to 21 as opaque strings.
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(19, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(20, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(21, createBy);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodProgressConstruction entity) {
        // This overload binds the raw Android statement. Its indexes must match the
        // DatabaseStatement overload exactly, or the two paths would write different columns.
        stmt.clearBindings();
 
        // dataId goes to index 1; leaving it unbound when null lets AUTOINCREMENT assign the key.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(3, street);
        }
 
        String keyParts = entity.getKeyParts();
        if (keyParts != null) {
            stmt.bindString(4, keyParts);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        String dangerType = entity.getDangerType();
        if (dangerType != null) {
            stmt.bindString(6, dangerType);
        }
 
        String hiddenDanger = entity.getHiddenDanger();
        if (hiddenDanger != null) {
            stmt.bindString(7, hiddenDanger);
        }
 
        String preventiveMeasures = entity.getPreventiveMeasures();
        if (preventiveMeasures != null) {
            stmt.bindString(8, preventiveMeasures);
        }
 
        String liableUnit = entity.getLiableUnit();
        if (liableUnit != null) {
            stmt.bindString(9, liableUnit);
        }
 
        String personLiable = entity.getPersonLiable();
        if (personLiable != null) {
            stmt.bindString(10, personLiable);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(11, contactPhone);
        }
        // Longitude and latitude bind to 12 and 13 here too, matching the other overload.
        stmt.bindDouble(12, entity.getLongitude());
        stmt.bindDouble(13, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(15, shape);
        }
 
        String uidPr = entity.getUidPr();
        if (uidPr != null) {
            stmt.bindString(16, uidPr);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(17, sysOrgCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(19, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(20, createTime);
        }
 
        // createBy is the last column (ordinal 20, index 21); a new column would bind at 22.
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(21, createBy);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. The key is read at offset
        // + 0, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodProgressConstruction readEntity(Cursor cursor, int offset) {
        // Arguments are read in constructor order. Nullable text columns go through isNull first;
        // longitude and latitude at offset + 11 and offset + 12 are read directly because the
        // table declares them NOT NULL. With offset 0, for example, remark comes from cursor
        // column 13 and createBy from column 20.
        FloodProgressConstruction entity = new FloodProgressConstruction( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // street
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyParts
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dangerType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hiddenDanger
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // preventiveMeasures
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // liableUnit
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // personLiable
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // contactPhone
            cursor.getDouble(offset + 11), // longitude
            cursor.getDouble(offset + 12), // latitude
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shape
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // uidPr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sysOrgCode
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // updateBy
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // createTime
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // createBy
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodProgressConstruction entity, int offset) {
        // Overwrites every field of an existing instance from the same offsets as the constructing
        // overload, so a column change must update both.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStreet(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyParts(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDangerType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHiddenDanger(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPreventiveMeasures(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLiableUnit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPersonLiable(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setContactPhone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // These two setters take getDouble results directly, without an isNull check.
        entity.setLongitude(cursor.getDouble(offset + 11));
        entity.setLatitude(cursor.getDouble(offset + 12));
        entity.setRemark(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShape(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUidPr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSysOrgCode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUpdateBy(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreateBy(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodProgressConstruction entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Writing it into dataId makes hasKey true, so
        // later updates and deletes can find the row.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodProgressConstruction entity) {
        // A null entity returns null here instead of throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodProgressConstruction entity) {
        // This dereferences entity without a null check, so callers must pass a non-null instance.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class's update operations to be used with this entity
        // type.
        return true;
    }
    
}
