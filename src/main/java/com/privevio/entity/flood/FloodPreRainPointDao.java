/*
 * Maps FloodPreRainPoint objects to and from the three-column FLOOD_PRE_RAIN_POINT table for
 * greenDAO's AbstractDao. The Properties ordinals, the CREATE TABLE column order, the 1-based
 * indexes in both bindValues overloads and the cursor offsets in readEntity must all keep the same
 * order: _id, ID, SHAPE. After an insert, updateKeyAfterInsert copies the assigned row id into
 * dataId, and hasKey reports whether dataId has been set.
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
 * DAO for table "FLOOD_PRE_RAIN_POINT".
*/
public class FloodPreRainPointDao extends AbstractDao<FloodPreRainPoint, Long> {

    public static final String TABLENAME = "FLOOD_PRE_RAIN_POINT";

    /**
     * Properties of entity FloodPreRainPoint.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 to 2 are the column offsets added to the cursor offset in readKey and
         * readEntity.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Shape = new Property(2, String.class, "shape", false, "SHAPE");
    }


    public FloodPreRainPointDao(DaoConfig config) {
        super(config);
    }
    
    public FloodPreRainPointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_PRE_RAIN_POINT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"SHAPE\" TEXT);"); // 2: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_PRE_RAIN_POINT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodPreRainPoint entity) {
        // Clearing first matters: a field that is null here is skipped below, and it must end up
        // as SQL NULL instead of a value left over from an earlier binding.
        stmt.clearBindings();
 
        // Each bind index is the Property ordinal plus one: dataId goes to 1, id to 2 and shape to
        // 3.
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(3, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodPreRainPoint entity) {
        // This overload binds the raw Android statement and must stay identical to the
        // DatabaseStatement overload.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(3, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodPreRainPoint readEntity(Cursor cursor, int offset) {
        // All three columns can be NULL, so each is checked with isNull first. With offset 0,
        // shape comes from cursor column 2.
        FloodPreRainPoint entity = new FloodPreRainPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodPreRainPoint entity, int offset) {
        // Refills an existing instance from the same offsets that the constructing overload uses.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShape(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodPreRainPoint entity, long rowId) {
        // Copying rowId into dataId links this object to its new row for later updates and
        // deletes.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodPreRainPoint entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodPreRainPoint entity) {
        // Unlike getKey, this has no null guard, so entity must not be null.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
