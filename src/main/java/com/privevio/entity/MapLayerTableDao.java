/*
 * Stores MapLayerTable objects in the two-column MAP_LAYER_TABLE table, keyed by the nullable Long
 * dataId. The column order in createTable, the Properties ordinals, the 1-based bind indexes and
 * the cursor offsets must all agree, with _id first and ID second. An entity with a null dataId is
 * inserted with the key unbound, so SQLite assigns a row id, which updateKeyAfterInsert writes
 * back.
 */
package com.privevio.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MAP_LAYER_TABLE".
*/
public class MapLayerTableDao extends AbstractDao<MapLayerTable, Long> {

    public static final String TABLENAME = "MAP_LAYER_TABLE";

    /**
     * Properties of entity MapLayerTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
    }


    public MapLayerTableDao(DaoConfig config) {
        super(config);
    }
    
    public MapLayerTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is UNIQUE, so inserting a second row with the same non-null id fails. Rows with a
        // null id do not clash.
        db.execSQL("CREATE TABLE " + constraint + "\"MAP_LAYER_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE );"); // 1: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAP_LAYER_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MapLayerTable entity) {
        // Cleared first so that a null id on this entity does not inherit the previous binding of
        // a reused statement.
        stmt.clearBindings();
 
        // dataId binds to parameter 1 and id to parameter 2, each one above its property ordinal.
        // A null dataId stays unbound, so the insert receives a new row id.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type. Keep both the same.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MapLayerTable entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts the read when this entity's columns start later in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MapLayerTable readEntity(Cursor cursor, int offset) {
        // Reads the key from column offset and the id from offset plus 1; with offset 0 those are
        // columns 0 and 1. A NULL in either gives null.
        MapLayerTable entity = new MapLayerTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MapLayerTable entity, int offset) {
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MapLayerTable entity, long rowId) {
        // Stores the new row id in the entity so that hasKey reports true after insert.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MapLayerTable entity) {
        // Returns null for a null entity as well as for one never inserted.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MapLayerTable entity) {
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
