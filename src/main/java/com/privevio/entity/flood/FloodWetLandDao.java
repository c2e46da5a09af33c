/*
 * Maps FloodWetLand objects to the FLOOD_WET_LAND SQLite table for greenDAO's AbstractDao.
 * bindValues copies fields into statement parameters, readEntity builds or refreshes entities from
 * cursor rows, and updateKeyAfterInsert writes the new row id into dataId. The six columns keep
 * one order throughout: Property ordinals 0 to 5, the CREATE TABLE list, bind positions 1 to 6 and
 * cursor offsets 0 to 5, so a new column must go in the same place in each.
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
 * DAO for table "FLOOD_WET_LAND".
*/
public class FloodWetLandDao extends AbstractDao<FloodWetLand, Long> {

    public static final String TABLENAME = "FLOOD_WET_LAND";

    /**
     * Properties of entity FloodWetLand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * DataId is the primary key on "_id"; the entity's separate id string goes to the UNIQUE
         * "ID" column.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Sdmc = new Property(2, String.class, "sdmc", false, "SDMC");
        public final static Property Sdmj = new Property(3, String.class, "sdmj", false, "SDMJ");
        public final static Property Bz = new Property(4, String.class, "bz", false, "BZ");
        public final static Property Shape = new Property(5, String.class, "shape", false, "SHAPE");
    }


    public FloodWetLandDao(DaoConfig config) {
        super(config);
    }
    
    public FloodWetLandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists turns creation into a no-op when the table is present; without it SQLite
        // raises an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column other than "_id" is nullable TEXT, so all five string fields can be stored
        // and read back as null.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_WET_LAND\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"SDMC\" TEXT," + // 2: sdmc
                "\"SDMJ\" TEXT," + // 3: sdmj
                "\"BZ\" TEXT," + // 4: bz
                "\"SHAPE\" TEXT);"); // 5: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_WET_LAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodWetLand entity) {
        // Resets all parameters to NULL so skipped null fields are stored as NULL and no value
        // from an earlier binding stays in a slot.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String sdmc = entity.getSdmc();
        if (sdmc != null) {
            stmt.bindString(3, sdmc);
        }
 
        String sdmj = entity.getSdmj();
        if (sdmj != null) {
            stmt.bindString(4, sdmj);
        }
 
        String bz = entity.getBz();
        if (bz != null) {
            stmt.bindString(5, bz);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            // shape, Property ordinal 5, binds at position 6, one above its ordinal like every
            // other field.
            stmt.bindString(6, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodWetLand entity) {
        // Mirror of the DatabaseStatement version on the raw Android statement; the two must stay
        // identical.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String sdmc = entity.getSdmc();
        if (sdmc != null) {
            stmt.bindString(3, sdmc);
        }
 
        String sdmj = entity.getSdmj();
        if (sdmj != null) {
            stmt.bindString(4, sdmj);
        }
 
        String bz = entity.getBz();
        if (bz != null) {
            stmt.bindString(5, bz);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(6, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodWetLand readEntity(Cursor cursor, int offset) {
        // All six columns are nullable, so each goes through an isNull check before being passed
        // positionally to the constructor.
        FloodWetLand entity = new FloodWetLand( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sdmc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sdmj
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bz
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodWetLand entity, int offset) {
        // Overwrites every field of the given instance, dataId included, from the same column
        // positions.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSdmc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSdmj(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBz(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShape(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodWetLand entity, long rowId) {
        // The insert's rowId is the "_id" value because that column is the INTEGER PRIMARY KEY.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodWetLand entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodWetLand entity) {
        // A null dataId means the entity has not been inserted yet.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // The entity is mutable, so it is reported as updatable.
        return true;
    }
    
}
