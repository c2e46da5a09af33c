/*
 * Maps FloodUnderpassPassage objects to the FLOOD_UNDERPASS_PASSAGE SQLite table for greenDAO's
 * AbstractDao, which drives inserts, loads and updates through the overrides here. Writes go from
 * the entity through bindValues into statement parameters, reads go from a cursor row through
 * readEntity into an entity, and updateKeyAfterInsert copies the new row id back into dataId. All
 * of these share one column order: Property ordinals, the CREATE TABLE list, bind positions
 * (ordinal + 1) and cursor offsets must stay in step, so a column added or moved in one place must
 * be added or moved in every place.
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
 * DAO for table "FLOOD_UNDERPASS_PASSAGE".
*/
public class FloodUnderpassPassageDao extends AbstractDao<FloodUnderpassPassage, Long> {

    /**
     * The SQL strings below repeat this name literally, so renaming it here alone leaves them on
     * the old table.
     */
    public static final String TABLENAME = "FLOOD_UNDERPASS_PASSAGE";

    /**
     * Properties of entity FloodUnderpassPassage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * DataId is the only property flagged as primary key (the true argument) and maps to
         * "_id", while the entity's own id string is stored in the separate "ID" column.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property ManagementUnit = new Property(4, String.class, "managementUnit", false, "MANAGEMENT_UNIT");
        public final static Property Contacts = new Property(5, String.class, "contacts", false, "CONTACTS");
        public final static Property ContactPhone = new Property(6, String.class, "contactPhone", false, "CONTACT_PHONE");
        /**
         * Longitude and latitude are primitive doubles with no null state, matching the NOT NULL
         * REAL columns, so the bind and read code skips null checks for them.
         */
        public final static Property Longitude = new Property(7, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(8, double.class, "latitude", false, "LATITUDE");
        public final static Property Remark = new Property(9, String.class, "remark", false, "REMARK");
        public final static Property Shape = new Property(10, String.class, "shape", false, "SHAPE");
    }


    public FloodUnderpassPassageDao(DaoConfig config) {
        super(config);
    }
    
    public FloodUnderpassPassageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix ends in a space, giving CREATE TABLE IF NOT EXISTS "FLOOD_UNDERPASS_PASSAGE"
        // (...), which does nothing when the table exists; without it SQLite raises an error for
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is an INTEGER PRIMARY KEY, so it is SQLite's row id, and AUTOINCREMENT keeps
        // deleted ids from being reused; "ID" is UNIQUE, so two rows with the same non-null id
        // string conflict, while several rows may hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_UNDERPASS_PASSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"ADDRESS\" TEXT," + // 3: address
                "\"MANAGEMENT_UNIT\" TEXT," + // 4: managementUnit
                "\"CONTACTS\" TEXT," + // 5: contacts
                "\"CONTACT_PHONE\" TEXT," + // 6: contactPhone
                "\"LONGITUDE\" REAL NOT NULL ," + // 7: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 8: latitude
                "\"REMARK\" TEXT," + // 9: remark
                "\"SHAPE\" TEXT);"); // 10: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_UNDERPASS_PASSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodUnderpassPassage entity) {
        // Clearing resets every parameter to NULL; null fields below are skipped rather than
        // bound, so a reused statement would otherwise keep the previous entity's value in those
        // slots.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        // A null dataId leaves parameter 1 as NULL, so SQLite assigns the next row id on insert.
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
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String managementUnit = entity.getManagementUnit();
        if (managementUnit != null) {
            stmt.bindString(5, managementUnit);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(6, contacts);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(7, contactPhone);
        }
        // Statement parameters are 1-based, one above the Property ordinal: longitude, ordinal 7,
        // binds at position 8.
        stmt.bindDouble(8, entity.getLongitude());
        stmt.bindDouble(9, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodUnderpassPassage entity) {
        // Same binding as the DatabaseStatement version above but on the raw Android statement;
        // greenDAO may use either, so both must change together.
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
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String managementUnit = entity.getManagementUnit();
        if (managementUnit != null) {
            stmt.bindString(5, managementUnit);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(6, contacts);
        }
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(7, contactPhone);
        }
        stmt.bindDouble(8, entity.getLongitude());
        stmt.bindDouble(9, entity.getLatitude());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(10, remark);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 3 the key
        // comes from column 3 and shape from column 13; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodUnderpassPassage readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally in the constructor's order, which is the column order.
        FloodUnderpassPassage entity = new FloodUnderpassPassage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // managementUnit
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // contacts
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // contactPhone
            cursor.getDouble(offset + 7), // longitude
            cursor.getDouble(offset + 8), // latitude
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // remark
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodUnderpassPassage entity, int offset) {
        // Refreshes an existing instance in place with the same offsets the constructing
        // readEntity uses.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setManagementUnit(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContacts(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContactPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLongitude(cursor.getDouble(offset + 7));
        entity.setLatitude(cursor.getDouble(offset + 8));
        entity.setRemark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShape(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodUnderpassPassage entity, long rowId) {
        // Since "_id" is the INTEGER PRIMARY KEY, the rowId returned by the insert is that
        // column's value, so storing it gives the entity its key.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodUnderpassPassage entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodUnderpassPassage entity) {
        // An entity without dataId counts as not yet inserted.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Entities have setters and are refreshed in place by the second readEntity, so they are
        // reported as updatable.
        return true;
    }
    
}
