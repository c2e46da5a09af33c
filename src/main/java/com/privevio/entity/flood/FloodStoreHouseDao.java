/*
 * Maps FloodStoreHouse objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by the Long dataId. createTable and dropTable manage the schema. The two bindValues overloads
 * write an entity's fields into an insert or update statement, and the readEntity pair builds or
 * refills an entity from a cursor row. The Properties ordinals, the column order in createTable,
 * the bind indices (ordinal plus one) and the cursor offsets (offset plus ordinal) all describe
 * the same eleven columns. Adding, removing or reordering a field therefore means changing all
 * four together.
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
 * DAO for table "FLOOD_STORE_HOUSE".
*/
public class FloodStoreHouseDao extends AbstractDao<FloodStoreHouse, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable, which build their
     * SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "FLOOD_STORE_HOUSE";

    /**
     * Properties of entity FloodStoreHouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The one property flagged as primary key (the true argument); it maps dataId to SQLite's
         * "_id" column.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Street = new Property(2, String.class, "street", false, "STREET");
        public final static Property StoreAddress = new Property(3, String.class, "storeAddress", false, "STORE_ADDRESS");
        public final static Property Custodian = new Property(4, String.class, "custodian", false, "CUSTODIAN");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
        /**
         * Declared with the primitive double class, matching the REAL NOT NULL columns created
         * below.
         */
        public final static Property Longitude = new Property(6, double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(7, double.class, "latitude", false, "LATITUDE");
        public final static Property ContactPhone = new Property(8, String.class, "contactPhone", false, "CONTACT_PHONE");
        public final static Property SysOrgCode = new Property(9, String.class, "sysOrgCode", false, "SYS_ORG_CODE");
        public final static Property Shape = new Property(10, String.class, "shape", false, "SHAPE");
    }


    public FloodStoreHouseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to the base class along with the table configuration.
     */
    public FloodStoreHouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...". Calling it
        // on a database that already has the table then does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" lets SQLite pick an ever-increasing row id when the key is left
        // unbound. UNIQUE on "ID" makes an insert with an existing non-null id fail with a
        // constraint error, while several rows may still hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"FLOOD_STORE_HOUSE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"STREET\" TEXT," + // 2: street
                "\"STORE_ADDRESS\" TEXT," + // 3: storeAddress
                "\"CUSTODIAN\" TEXT," + // 4: custodian
                "\"REMARK\" TEXT," + // 5: remark
                "\"LONGITUDE\" REAL NOT NULL ," + // 6: longitude
                "\"LATITUDE\" REAL NOT NULL ," + // 7: latitude
                "\"CONTACT_PHONE\" TEXT," + // 8: contactPhone
                "\"SYS_ORG_CODE\" TEXT," + // 9: sysOrgCode
                "\"SHAPE\" TEXT);"); // 10: shape
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FLOOD_STORE_HOUSE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FloodStoreHouse entity) {
        // greenDAO reuses its statements, and null fields below are simply skipped. Without this
        // call, a skipped slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        // A null dataId stays unbound, so the insert writes NULL into "_id" and SQLite generates
        // the key.
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(3, street);
        }
 
        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(4, storeAddress);
        }
 
        String custodian = entity.getCustodian();
        if (custodian != null) {
            stmt.bindString(5, custodian);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        // Bound unconditionally because primitives cannot be null; an entity whose coordinates
        // were never set stores 0.0 for both.
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(9, contactPhone);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(10, sysOrgCode);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FloodStoreHouse entity) {
        // Performs the same binding as the DatabaseStatement overload, for a plain Android
        // SQLiteStatement. The two must be kept identical, index for index.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String street = entity.getStreet();
        if (street != null) {
            stmt.bindString(3, street);
        }
 
        String storeAddress = entity.getStoreAddress();
        if (storeAddress != null) {
            stmt.bindString(4, storeAddress);
        }
 
        String custodian = entity.getCustodian();
        if (custodian != null) {
            stmt.bindString(5, custodian);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
        stmt.bindDouble(7, entity.getLongitude());
        stmt.bindDouble(8, entity.getLatitude());
 
        String contactPhone = entity.getContactPhone();
        if (contactPhone != null) {
            stmt.bindString(9, contactPhone);
        }
 
        String sysOrgCode = entity.getSysOrgCode();
        if (sysOrgCode != null) {
            stmt.bindString(10, sysOrgCode);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(11, shape);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at the given offset and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FloodStoreHouse readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider cursor row. Each
        // nullable column is checked first, so NULL becomes a Java null rather than a default from
        // getString or getLong. Arguments follow the constructor order; for example, at offset 0
        // latitude comes from column 7.
        FloodStoreHouse entity = new FloodStoreHouse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // street
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // storeAddress
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // custodian
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // remark
            cursor.getDouble(offset + 6), // longitude
            cursor.getDouble(offset + 7), // latitude
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contactPhone
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sysOrgCode
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // shape
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FloodStoreHouse entity, int offset) {
        // Refills an existing object in place from the same column positions, overwriting every
        // field including the key.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStreet(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStoreAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustodian(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Coordinates are read without a NULL check, relying on their NOT NULL columns.
        entity.setLongitude(cursor.getDouble(offset + 6));
        entity.setLatitude(cursor.getDouble(offset + 7));
        entity.setContactPhone(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSysOrgCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShape(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FloodStoreHouse entity, long rowId) {
        // Called by the base class after an insert. Writing rowId back gives the entity its key,
        // after which hasKey reports true for it.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FloodStoreHouse entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FloodStoreHouse entity) {
        // An entity counts as keyed exactly when dataId is non-null; a freshly built object
        // reports false until it is inserted.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, telling the greenDAO base class that entities of this type may be updated.
        return true;
    }
    
}
