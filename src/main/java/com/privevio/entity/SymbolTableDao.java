/*
 * Stores SymbolTable objects in the six-column SYMBOL_TABLE table, keyed by the nullable Long
 * dataId. createTable fixes the column order, and the Properties ordinals, the 1-based parameter
 * indexes in bindValues and the cursor offsets in readEntity all follow it. Changing one without
 * the others puts values in the wrong columns. Null strings are stored as NULL and read back as
 * null. After an insert, updateKeyAfterInsert copies the row id into the entity.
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
 * DAO for table "SYMBOL_TABLE".
*/
public class SymbolTableDao extends AbstractDao<SymbolTable, Long> {

    public static final String TABLENAME = "SYMBOL_TABLE";

    /**
     * Properties of entity SymbolTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals are the column positions in createTable and the cursor offsets in readEntity.
         * Only DataId is the primary key.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property LayerGeomType = new Property(2, String.class, "layerGeomType", false, "LAYER_GEOM_TYPE");
        public final static Property LayerCode = new Property(3, String.class, "layerCode", false, "LAYER_CODE");
        public final static Property LayerName = new Property(4, String.class, "layerName", false, "LAYER_NAME");
        public final static Property Symbol = new Property(5, String.class, "symbol", false, "SYMBOL");
    }


    public SymbolTableDao(DaoConfig config) {
        super(config);
    }
    
    public SymbolTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true leaves an existing table alone; false makes creation fail if the table
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT ids are not reused after deletion. The UNIQUE ID column rejects a second
        // row with the same non-null id.
        db.execSQL("CREATE TABLE " + constraint + "\"SYMBOL_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"LAYER_GEOM_TYPE\" TEXT," + // 2: layerGeomType
                "\"LAYER_CODE\" TEXT," + // 3: layerCode
                "\"LAYER_NAME\" TEXT," + // 4: layerName
                "\"SYMBOL\" TEXT);"); // 5: symbol
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYMBOL_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SymbolTable entity) {
        // Clearing is needed for reused statements. Null fields are skipped below and would
        // otherwise keep the last entity's values.
        stmt.clearBindings();
 
        // Parameters are 1-based, one above each property ordinal: dataId is 1 and symbol is 6. A
        // null dataId stays unbound, so the insert gets a new row id.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String layerGeomType = entity.getLayerGeomType();
        if (layerGeomType != null) {
            stmt.bindString(3, layerGeomType);
        }
 
        String layerCode = entity.getLayerCode();
        if (layerCode != null) {
            stmt.bindString(4, layerCode);
        }
 
        String layerName = entity.getLayerName();
        if (layerName != null) {
            stmt.bindString(5, layerName);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(6, symbol);
        }
    }

    /**
     * Same binding for the platform statement type. Any change to one overload must also be made
     * to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SymbolTable entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String layerGeomType = entity.getLayerGeomType();
        if (layerGeomType != null) {
            stmt.bindString(3, layerGeomType);
        }
 
        String layerCode = entity.getLayerCode();
        if (layerCode != null) {
            stmt.bindString(4, layerCode);
        }
 
        String layerName = entity.getLayerName();
        if (layerName != null) {
            stmt.bindString(5, layerName);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(6, symbol);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts all reads when the entity's columns start later in the cursor, such as
        // in a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SymbolTable readEntity(Cursor cursor, int offset) {
        // Reads six consecutive columns from offset; with offset 2, symbol comes from column 7.
        // Each NULL becomes null.
        SymbolTable entity = new SymbolTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // layerGeomType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // layerCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // layerName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // symbol
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SymbolTable entity, int offset) {
        // Overwrites every field of an existing instance from the same layout.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLayerGeomType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLayerCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLayerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSymbol(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SymbolTable entity, long rowId) {
        // Writes the new row id into the entity so that getKey and hasKey see it after insert.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SymbolTable entity) {
        // Returns null for a null entity as well as for an entity never inserted.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SymbolTable entity) {
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that these entities may be updated.
        return true;
    }
    
}
