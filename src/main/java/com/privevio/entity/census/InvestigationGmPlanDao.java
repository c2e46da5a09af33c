/*
 * Maps InvestigationGmPlan onto the SQLite table INVESTIGATION_GM_PLAN through greenDAO's
 * AbstractDao, keyed by the Long dataId. The Property ordinals, the column order in createTable,
 * the 1-based bind indexes and the cursor offsets all follow the same six-column sequence, so
 * adding or moving a field means changing all of them together. On insert, the generated row id is
 * written back into the entity so that later updates and deletes can find its row.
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
 * DAO for table "INVESTIGATION_GM_PLAN".
*/
public class InvestigationGmPlanDao extends AbstractDao<InvestigationGmPlan, Long> {

    public static final String TABLENAME = "INVESTIGATION_GM_PLAN";

    /**
     * Properties of entity InvestigationGmPlan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set, mapped to the "_id" column that createTable
         * declares as INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * A separate text key that createTable declares UNIQUE, so inserting a second row with the
         * same non-null ID violates the constraint, while several rows with a null ID are allowed.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property GmId = new Property(2, String.class, "gmId", false, "GM_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property ReviseTime = new Property(4, String.class, "reviseTime", false, "REVISE_TIME");
        public final static Property Remarks = new Property(5, String.class, "remarks", false, "REMARKS");
    }


    public InvestigationGmPlanDao(DaoConfig config) {
        super(config);
    }
    
    public InvestigationGmPlanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Lets schema setup run more than once without failing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals and the bind and read positions
        // below.
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_GM_PLAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"GM_ID\" TEXT," + // 2: gmId
                "\"NAME\" TEXT," + // 3: name
                "\"REVISE_TIME\" TEXT," + // 4: reviseTime
                "\"REMARKS\" TEXT);"); // 5: remarks
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_GM_PLAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationGmPlan entity) {
        // The statement is reused across entities, so without clearing, a field skipped because it
        // is null would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // Bind index is the Property ordinal plus one because SQLite parameters are 1-based. A
            // null dataId is left unbound, so the row gets NULL and SQLite assigns a new row id.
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
 
        String reviseTime = entity.getReviseTime();
        if (reviseTime != null) {
            stmt.bindString(5, reviseTime);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationGmPlan entity) {
        // Same binding for Android's own SQLiteStatement; both overloads must stay identical in
        // order and index.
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
 
        String reviseTime = entity.getReviseTime();
        if (reviseTime != null) {
            stmt.bindString(5, reviseTime);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(6, remarks);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, and offset lets the cursor hold other
        // columns before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationGmPlan readEntity(Cursor cursor, int offset) {
        // With offset 0, columns 0 to 5 feed the constructor in order; a null column gives a null
        // field.
        InvestigationGmPlan entity = new InvestigationGmPlan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // reviseTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // remarks
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationGmPlan entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor form.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGmId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setReviseTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemarks(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationGmPlan entity, long rowId) {
        // Copies SQLite's new row id into dataId, so the in-memory entity now carries the key its
        // row was given.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationGmPlan entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationGmPlan entity) {
        // The entity must not be null here, unlike in getKey; an entity with no dataId counts as
        // having no key.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update calls for this entity type.
        return true;
    }
    
}
