/*
 * Maps FloodTeam objects to rows of one SQLite table through greenDAO's AbstractDao, with the Long
 * dataId as key. Schema setup and teardown, statement binding for writes and cursor reading for
 * loads all index the same ten columns in the same order. Properties ordinal n is bind index n
 * plus one and cursor column offset plus n. Any change to the field list has to be made in every
 * one of those places at once.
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
 * DAO for table "FLOOD_TEAM".
*/
public class FloodTeamDao extends AbstractDao<FloodTeam, Long> {

    /**
     * Kept equal to the quoted name that createTable and dropTable spell out directly.
     */
    public static final String TABLENAME = "FLOOD_TEAM";

    /**
     * Properties of entity FloodTeam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary-key property, stored in SQLite's "_id" column.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property PersonCharge = new Property(3, String.class, "personCharge", false, "PERSON_CHARGE");
        public final static Property PersonChargePhone = new Property(4, String.class, "personChargePhone", false, "PERSON_CHARGE_PHONE");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, double.class, "latitude", false, "LATITUDE");
        public final static Property Remark = new Property(8, String.class, "remark", false, "REMARK");
        public final static Property Shape = new Property(9, String.class, "shape", false, "SHAPE");
    }


    public FloodTeamDao(DaoConfig config) {
        super(config);
    }
    
    public FloodTeamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds "IF NOT EXISTS " when asked, so repeated schema creation is a no-op rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is an autoincrement key that SQLite fills in when it is left NULL. "ID" is UNIQUE,
        // so inserting a second row with the same non-null id fails, while NULL ids may repeat.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_TEAM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"PERSON_CHARGE\" TEXT," + // 3: personCharge
                "\"PERSON_CHARGE_PHONE\" TEXT," + // 4: personChargePhone
                "\"ADDRESS\" TEXT," + // 5: address
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 7: latitude
                "\"REMARK\" TEXT," + // 8: remark
                "\"SHAPE\" TEXT);"); // 9: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adds "IF EXISTS " when asked; otherwise a missing table makes the drop fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_TEAM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodTeam entity) {
        // Resets every slot of the reused statement first. A field skipped below for being null
        // then binds as NULL instead of inheriting the last entity's value.
        stmt.clearBindings();
 
        // Leaving a null key unbound lets SQLite assign "_id" on insert.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String personCharge = entity.getPersonCharge();
        if (personCharge != null) {
            stmt.bindString(4, personCharge);
        }
 
        String personChargePhone = entity.getPersonChargePhone();
        if (personChargePhone != null) {
            stmt.bindString(5, personChargePhone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
        // Primitive coordinates are always bound, as 0.0 if they were never set.
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(10, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodTeam entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement. Both must bind
        // the same field to the same index.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String personCharge = entity.getPersonCharge();
        if (personCharge != null) {
            stmt.bindString(4, personCharge);
        }
 
        String personChargePhone = entity.getPersonChargePhone();
        if (personChargePhone != null) {
            stmt.bindString(5, personChargePhone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(9, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(10, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL "_id" cell rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodTeam readEntity(Cursor cursor, int offset) {
        // Builds a new team from the row, turning each NULL text cell into null. Columns are read
        // relative to offset; for example, with offset 3, name comes from column 5 and shape from
        // column 12.
        FloodTeam entity = new FloodTeam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // personCharge
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // personChargePhone
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.getDouble(offset + 6), // longitude
            cursor.getDouble(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // remark
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodTeam entity, int offset) {
        // Overwrites every field of the given object, key included, using the same offsets as the
        // constructor path.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPersonCharge(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPersonChargePhone(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // No NULL check is needed here because both coordinate columns are NOT NULL.
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setLatitude(cursor.getDouble(offset + 7));
        entity.setRemark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setShape(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodTeam entity, long rowId) {
        // Copies SQLite's new row id into dataId, so the object is keyed from then on and hasKey
        // returns true.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodTeam entity) {
        // Tolerates a null entity by returning a null key.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodTeam entity) {
        // True once dataId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports to the greenDAO base class that FloodTeam rows may be updated.
        return true;
    }
    
}
