/*
 * Maps DictCodeTable objects to rows of the DICT_CODE_TABLE SQLite table for greenDAO, with five
 * columns and an autoincrement "_id" key. Writes go through bindValues, which binds each entity
 * field by a 1-based statement index. Reads go through readKey and readEntity, which fetch columns
 * at offset plus ordinal. The Properties ordinals, the CREATE TABLE column order, the bind indexes
 * and the cursor positions must therefore stay in step. After an insert, updateKeyAfterInsert
 * writes the generated row id back into the entity.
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
 * DAO for table "DICT_CODE_TABLE".
*/
public class DictCodeTableDao extends AbstractDao<DictCodeTable, Long> {

    public static final String TABLENAME = "DICT_CODE_TABLE";

    /**
     * Properties of entity DictCodeTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor position offset+0 and bind index 1; the same pattern continues
         * for each later property.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Value = new Property(1, String.class, "value", false, "VALUE");
        public final static Property Text = new Property(2, String.class, "text", false, "TEXT");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Key = new Property(4, String.class, "key", false, "KEY");
    }


    public DictCodeTableDao(DaoConfig config) {
        super(config);
    }
    
    public DictCodeTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, running the statement again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DICT_CODE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"VALUE\" TEXT," + // 1: value
                "\"TEXT\" TEXT," + // 2: text
                "\"TITLE\" TEXT," + // 3: title
                "\"KEY\" TEXT);"); // 4: key
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICT_CODE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictCodeTable entity) {
        // Null fields are skipped rather than bound, so the bindings are cleared first. Otherwise
        // a reused statement would keep the previous entity's value at that index. A cleared
        // parameter binds as NULL in SQLite.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // A null dataId stays NULL, so SQLite assigns the next id through AUTOINCREMENT.
            stmt.bindLong(1, dataId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(5, key);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictCodeTable entity) {
        // This overload matches the DatabaseStatement overload one for one, so any column change
        // must be made in both.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(2, value);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(3, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(5, key);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset allows the entity's columns to start partway through a row. For example, with
        // offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DictCodeTable readEntity(Cursor cursor, int offset) {
        // The arguments must follow the DictCodeTable constructor's parameter order, which here is
        // the column order.
        DictCodeTable entity = new DictCodeTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // value
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // key
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DictCodeTable entity, int offset) {
        // Overwrites every field of an existing entity, setting a field to null when its column is
        // NULL.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DictCodeTable entity, long rowId) {
        // Because "_id" is INTEGER PRIMARY KEY, SQLite's rowid equals it, so the rowId from the
        // insert can be stored directly as dataId.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DictCodeTable entity) {
        // A null entity gives null here, while hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(DictCodeTable entity) {
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update operations run on this entity type.
        return true;
    }
    
}
