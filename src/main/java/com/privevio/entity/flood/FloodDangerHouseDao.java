/*
 * Maps FloodDangerHouse objects to the twenty-column FLOOD_DANGER_HOUSE SQLite table through
 * greenDAO's AbstractDao, keyed by the nullable Long dataId in the _id column. The base class
 * calls bindValues to copy an entity into a statement for insert or update. It calls readEntity
 * and readKey to rebuild objects from cursor rows, and updateKeyAfterInsert to write the new row
 * id back. The key and seventeen text columns may be NULL, while longitude and latitude are
 * primitive doubles stored as REAL NOT NULL. The Properties ordinals, the CREATE TABLE column
 * order, the 1-based bind indexes and the cursor offsets describe one layout and must change
 * together.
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
 * DAO for table "FLOOD_DANGER_HOUSE".
*/
public class FloodDangerHouseDao extends AbstractDao<FloodDangerHouse, Long> {

    /**
     * createTable and dropTable spell the same table name out again in their SQL rather than
     * reading this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "FLOOD_DANGER_HOUSE";

    /**
     * Properties of entity FloodDangerHouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks dataId as the primary key in column _id. Each ordinal
         * is the cursor offset readEntity uses and one less than the bind index in bindValues.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * This String id is separate from the numeric key and is declared UNIQUE, so two rows may
         * not share the same non-null id.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Street = new Property(2, String.class, "street", false, "STREET");
        public final static Property KeyParts = new Property(3, String.class, "keyParts", false, "KEY_PARTS");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        public final static Property DangerType = new Property(5, String.class, "dangerType", false, "DANGER_TYPE");
        public final static Property PreventiveMeasures = new Property(6, String.class, "preventiveMeasures", false, "PREVENTIVE_MEASURES");
        public final static Property ResponsibleUnit = new Property(7, String.class, "responsibleUnit", false, "RESPONSIBLE_UNIT");
        public final static Property PersonLiable = new Property(8, String.class, "personLiable", false, "PERSON_LIABLE");
        public final static Property ContactPhone = new Property(9, String.class, "contactPhone", false, "CONTACT_PHONE");
        /**
         * Typed double.class, not Double, so these two fields cannot be null, and readEntity reads
         * them without an isNull check.
         */
        public final static Property Longitude = new Property(10, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(11, double.class, "latitude", false, "LATITUDE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property HiddenDanger = new Property(13, String.class, "hiddenDanger", false, "HIDDEN_DANGER");
        public final static Property Shape = new Property(14, String.class, "shape", false, "SHAPE");
        public final static Property SysOrgCode = new Property(15, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        /**
         * Times are kept as TEXT strings and this DAO does no date parsing, so comparing or
         * ordering them in queries follows string order.
         */
        public final static Property UpdateTime = new Property(16, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateBy = new Property(17, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property CreateTime = new Property(18, String.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateBy = new Property(19, String.class, "createBy", false, "CREATE_BY");
    }


    public FloodDangerHouseDao(DaoConfig config) {
        super(config);
    }
    
    public FloodDangerHouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested; without it, creating a table that already
        // exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite assigns increasing row ids, never reusing those of
        // deleted rows, whenever dataId is left unbound on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_DANGER_HOUSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"STREET\" TEXT," + // 2: street
                "\"KEY_PARTS\" TEXT," + // 3: keyParts
                "\"ADDRESS\" TEXT," + // 4: address
                "\"DANGER_TYPE\" TEXT," + // 5: dangerType
                "\"PREVENTIVE_MEASURES\" TEXT," + // 6: preventiveMeasures
                "\"RESPONSIBLE_UNIT\" TEXT," + // 7: responsibleUnit
                "\"PERSON_LIABLE\" TEXT," + // 8: personLiable
                "\"CONTACT_PHONE\" TEXT," + // 9: contactPhone
                "\"LONGITUDE\" REAL NOT NULL ," + // 10: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 11: latitude
                "\"REMARK\" TEXT," + // 12: remark
                "\"HIDDEN_DANGER\" TEXT," + // 13: hiddenDanger
                "\"SHAPE\" TEXT," + // 14: shape
                "\"SYS_ORG_CODE\" TEXT," + // 15: sysOrgCode
                "\"UPDATE_TIME\" TEXT," + // 16: updateTime
                "\"UPDATE_BY\" TEXT," + // 17: updateBy
                "\"CREATE_TIME\" TEXT," + // 18: createTime
                "\"CREATE_BY\" TEXT);"); // 19: createBy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_DANGER_HOUSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodDangerHouse entity) {
        // Null fields below are skipped rather than bound, so this reset to NULL is what writes
        // them as NULL instead of leaving a value bound for an earlier entity.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // Index 1 is the key; when dataId is null nothing is bound, the parameter stays NULL,
            // and an insert lets SQLite choose the _id.
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // From here each column's bind index is its Property ordinal plus one: id is ordinal 1
            // and index 2, street ordinal 2 and index 3.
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
 
        String preventiveMeasures = entity.getPreventiveMeasures();
        if (preventiveMeasures != null) {
            stmt.bindString(7, preventiveMeasures);
        }
 
        String responsibleUnit = entity.getResponsibleUnit();
        if (responsibleUnit != null) {
            stmt.bindString(8, responsibleUnit);
        }
 
        String personLiable = entity.getPersonLiable();
        if (personLiable != null) {
            stmt.bindString(9, personLiable);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(10, contactPhone);
        }
        // Bound with no null check because a double always has a value, so the NOT NULL columns at
        // indexes 11 and 12 always receive a number.
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            // Indexes continue after the two doubles: remark is ordinal 12 and index 13, through
            // createBy at ordinal 19 and index 20.
            stmt.bindString(13, remark);
        }
 
        String hiddenDanger = entity.getHiddenDanger();
        if (hiddenDanger != null) {
            stmt.bindString(14, hiddenDanger);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(15, shape);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(16, sysOrgCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            // Index 20 matches the twentieth column, CREATE_BY, which is last in createTable.
            stmt.bindString(20, createBy);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodDangerHouse entity) {
        // Same binding as the DatabaseStatement overload above, for Android's SQLiteStatement. The
        // two bodies must stay identical when a column is added, removed or reordered.
        stmt.clearBindings();
 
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
 
        String preventiveMeasures = entity.getPreventiveMeasures();
        if (preventiveMeasures != null) {
            stmt.bindString(7, preventiveMeasures);
        }
 
        String responsibleUnit = entity.getResponsibleUnit();
        if (responsibleUnit != null) {
            stmt.bindString(8, responsibleUnit);
        }
 
        String personLiable = entity.getPersonLiable();
        if (personLiable != null) {
            stmt.bindString(9, personLiable);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(10, contactPhone);
        }
        // As above, the doubles go to indexes 11 and 12 with no null check.
        stmt.bindDouble(11, entity.getLongitude());
        stmt.bindDouble(12, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String hiddenDanger = entity.getHiddenDanger();
        if (hiddenDanger != null) {
            stmt.bindString(14, hiddenDanger);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(15, shape);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(16, sysOrgCode);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(17, updateTime);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(20, createBy);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column after offset; offset shifts every read so this table's
        // columns can begin partway through a longer row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodDangerHouse readEntity(Cursor cursor, int offset) {
        // The key and text columns are tested with isNull so SQL NULL becomes Java null; with
        // offset 0, a row whose column 12 is NULL gives a null remark. Offsets 10 and 11 are read
        // directly because those columns are NOT NULL and the constructor takes primitives.
        FloodDangerHouse entity = new FloodDangerHouse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // street
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // keyParts
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dangerType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // preventiveMeasures
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // responsibleUnit
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // personLiable
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // contactPhone
            cursor.getDouble(offset + 10), // longitude
            cursor.getDouble(offset + 11), // latitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // hiddenDanger
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shape
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sysOrgCode
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // updateTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateBy
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // createBy
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodDangerHouse entity, int offset) {
        // Overwrites every field of an existing object from the same offsets the constructor path
        // uses, so a NULL column sets the field back to null.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStreet(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setKeyParts(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDangerType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPreventiveMeasures(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setResponsibleUnit(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPersonLiable(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setContactPhone(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read without isNull because the setter takes a primitive double and the column is
        // declared NOT NULL.
        entity.setLongitude(cursor.getDouble(offset + 10));
        entity.setLatitude(cursor.getDouble(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHiddenDanger(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShape(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSysOrgCode(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUpdateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdateBy(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodDangerHouse entity, long rowId) {
        // Stores the row id SQLite returned from the insert into the entity and returns it as the
        // key; an insert that received row 7 leaves getDataId() equal to 7.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodDangerHouse entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodDangerHouse entity) {
        // A null dataId means the object has no key yet, as before its first insert. The field is
        // read directly, so the entity itself must not be null.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that objects of this type may be refilled in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
