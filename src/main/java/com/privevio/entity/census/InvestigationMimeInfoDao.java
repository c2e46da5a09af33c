/*
 * Maps InvestigationMimeInfo objects to the two-column table INVESTIGATION_MIME_INFO through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity
 * into a prepared statement by 1-based parameter index, and readKey and readEntity rebuild values
 * from a cursor row starting at a given column offset. The Long dataId is the key and maps to the
 * autoincrement _id column; after an insert, updateKeyAfterInsert writes the generated row id back
 * onto the entity. Column order in createTable, Property ordinals, bind indices and cursor offsets
 * must stay aligned: ordinal N is read at offset+N and bound at index N+1.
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
 * DAO for table "INVESTIGATION_MIME_INFO".
*/
public class InvestigationMimeInfoDao extends AbstractDao<InvestigationMimeInfo, Long> {

    public static final String TABLENAME = "INVESTIGATION_MIME_INFO";

    /**
     * Properties of entity InvestigationMimeInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true. It is read at cursor offset+0 and bound at
         * parameter 1.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * Maps to the ID column, which is declared UNIQUE, so a second row with the same non-null
         * id is rejected by SQLite. Several NULL ids are still allowed.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
    }


    public InvestigationMimeInfoDao(DaoConfig config) {
        super(config);
    }
    
    public InvestigationMimeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_MIME_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE );"); // 1: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_MIME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationMimeInfo entity) {
        // Resets every parameter to NULL first. Null fields are skipped below, so without this a
        // value bound for a previous entity on a reused statement would be written into this row.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // Left unbound, and so NULL, when dataId is null. SQLite then assigns the next
            // autoincrement _id.
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationMimeInfo entity) {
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
        // Returns null for a NULL key column rather than the value getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationMimeInfo readEntity(Cursor cursor, int offset) {
        // Columns are taken at offset+0 and offset+1, so this entity's columns can start after
        // other columns in the same row.
        InvestigationMimeInfo entity = new InvestigationMimeInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationMimeInfo entity, int offset) {
        // Refills an existing object in place and writes null into a field when its column is
        // NULL, so no old value survives.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationMimeInfo entity, long rowId) {
        // Receives the row id SQLite generated, stores it as dataId and returns it. After this,
        // hasKey is true for the entity.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationMimeInfo entity) {
        // Null-tolerant: a null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationMimeInfo entity) {
        // Unlike getKey, this dereferences entity directly, so a null argument throws
        // NullPointerException.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this entity may be updated in place.
        return true;
    }
    
}
