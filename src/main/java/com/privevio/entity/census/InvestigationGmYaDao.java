/*
 * Maps InvestigationGmYa objects to and from the INVESTIGATION_GM_YA table under greenDAO's
 * AbstractDao, which calls these methods during its queries and writes. createTable and dropTable
 * manage the schema; the two bindValues methods copy an entity's fields into statement parameters
 * 1 to 6; readEntity and readKey rebuild values from cursor columns starting at a given offset;
 * updateKeyAfterInsert, getKey and hasKey keep the Long dataId key in step with the SQLite row id.
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets all
 * use the same positions, so they must change together.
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
 * DAO for table "INVESTIGATION_GM_YA".
*/
public class InvestigationGmYaDao extends AbstractDao<InvestigationGmYa, Long> {

    public static final String TABLENAME = "INVESTIGATION_GM_YA";

    /**
     * Properties of entity InvestigationGmYa.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make dataId the primary key, stored in the "_id" column;
         * these ordinals match the cursor offsets used below, so reordering one list means
         * reordering the other.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * The text id is separate from the numeric key and is declared UNIQUE in the table, so
         * SQLite rejects inserting a second row with the same non-null id, while several NULL ids
         * are allowed.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property GmId = new Property(2, String.class, "gmId", false, "GM_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property ScenariosTime = new Property(4, String.class, "scenariosTime", false, "SCENARIOS_TIME");
        public final static Property Remarks = new Property(5, String.class, "remarks", false, "REMARKS");
    }


    public InvestigationGmYaDao(DaoConfig config) {
        super(config);
    }
    
    public InvestigationGmYaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_GM_YA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"GM_ID\" TEXT," + // 2: gmId
                "\"NAME\" TEXT," + // 3: name
                "\"SCENARIOS_TIME\" TEXT," + // 4: scenariosTime
                "\"REMARKS\" TEXT);"); // 5: remarks
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_GM_YA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationGmYa entity) {
        // Clearing first matters because the statement is reused: a parameter left bound from the
        // previous entity would otherwise be written again when this entity's field is null.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        // A null field is skipped rather than bound, so its parameter stays NULL after
        // clearBindings; for dataId that lets SQLite assign the next AUTOINCREMENT value.
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String gmId = entity.getGmId();
        if (gmId != null) {
            stmt.bindString(3, gmId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String scenariosTime = entity.getScenariosTime();
        if (scenariosTime != null) {
            stmt.bindString(5, scenariosTime);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, for the Android SQLiteStatement type;
     * the two must stay identical in indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationGmYa entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String gmId = entity.getGmId();
        if (gmId != null) {
            stmt.bindString(3, gmId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String scenariosTime = entity.getScenariosTime();
        if (scenariosTime != null) {
            stmt.bindString(5, scenariosTime);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; for example, with offset 3 the key comes
        // from cursor column 3, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationGmYa readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so SQL NULL becomes Java null instead of 0 or
        // an empty value.
        InvestigationGmYa entity = new InvestigationGmYa( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scenariosTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // remarks
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationGmYa entity, int offset) {
        // Overwrites every field of an existing object, setting fields to null where the column is
        // NULL, so nothing from its previous state survives.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGmId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScenariosTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemarks(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationGmYa entity, long rowId) {
        // After an insert the row id SQLite returned is copied into dataId, so the same object now
        // reports hasKey true and later updates target this row.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationGmYa entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationGmYa entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run UPDATE statements for these entities.
        return true;
    }
    
}
