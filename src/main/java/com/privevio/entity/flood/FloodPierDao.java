/*
 * Maps FloodPier objects to and from the FLOOD_PIER SQLite table for greenDAO's AbstractDao. Six
 * places describe the same six columns in the same order: the Properties ordinals, the CREATE
 * TABLE statement, the 1-based indexes in both bindValues overloads, and the cursor offsets in
 * readKey and both readEntity overloads. Adding or moving a column means changing every one of
 * them. After an insert, updateKeyAfterInsert writes the row id that SQLite assigned back into
 * dataId.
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
 * DAO for table "FLOOD_PIER".
*/
public class FloodPierDao extends AbstractDao<FloodPier, Long> {

    /**
     * Both createTable and dropTable write this name into their SQL strings literally, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "FLOOD_PIER";

    /**
     * Properties of entity FloodPier.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the 0-based column ordinal that readEntity adds to its cursor
         * offset. DataId is the primary-key property (fourth argument true) and maps to the _id
         * column.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * Longitude and Latitude are primitive double and back REAL NOT NULL columns, so they are
         * bound and read without null checks.
         */
        public final static Property Longitude = new Property(3, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(4, double.class, "latitude", false, "LATITUDE");
        public final static Property Shape = new Property(5, String.class, "shape", false, "SHAPE");
    }


    public FloodPierDao(DaoConfig config) {
        super(config);
    }
    
    public FloodPierDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so SQLite assigns it when dataId is left unbound. ID is UNIQUE: a
        // second row with the same non-null id makes the insert fail, while several rows with a
        // null id are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_PIER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"LONGITUDE\" REAL NOT NULL ," + // 3: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 4: latitude
                "\"SHAPE\" TEXT);"); // 5: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_PIER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodPier entity) {
        // Clearing drops any values left over from an earlier use of the statement, so every
        // parameter skipped below because its field is null is written as SQL NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the Property ordinal: dataId (ordinal 0) binds to 1
        // and shape (ordinal 5) to 6. A null dataId leaves _id unbound, so SQLite generates the
        // key.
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
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(6, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodPier entity) {
        // This overload binds the raw Android statement and must match the DatabaseStatement
        // overload index for index.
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
        stmt.bindDouble(4, entity.getLongitude());
        stmt.bindDouble(5, entity.getLatitude());
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(6, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodPier readEntity(Cursor cursor, int offset) {
        // Nullable text columns are checked with isNull before reading; longitude and latitude are
        // read directly because their columns are NOT NULL. With offset 2, for example, name is
        // read from cursor column 4.
        FloodPier entity = new FloodPier( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getDouble(offset + 3), // longitude
            cursor.getDouble(offset + 4), // latitude
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodPier entity, int offset) {
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongitude(cursor.getDouble(offset + 3));
        entity.setLatitude(cursor.getDouble(offset + 4));
        entity.setShape(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodPier entity, long rowId) {
        // Storing the generated rowId makes hasKey true, so later updates and deletes can find the
        // row.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodPier entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodPier entity) {
        // This reads entity without the null check that getKey has, so callers must pass a
        // non-null entity.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
