/*
 * Maps InvestigationSchool objects to rows of the INVESTIGATION_SCHOOL SQLite table through
 * greenDAO's AbstractDao, keyed by the nullable Long dataId in the _id column. The base class
 * calls bindValues to copy an entity into a statement for insert or update. It calls readEntity
 * and readKey to rebuild objects from cursor rows, and updateKeyAfterInsert to write the new row
 * id back. The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and
 * the cursor offsets describe one layout and must change together.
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
 * DAO for table "INVESTIGATION_SCHOOL".
*/
public class InvestigationSchoolDao extends AbstractDao<InvestigationSchool, Long> {

    public static final String TABLENAME = "INVESTIGATION_SCHOOL";

    /**
     * Properties of entity InvestigationSchool.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes dataId the primary key in column _id; each ordinal
         * equals the cursor offset that readEntity uses.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        /**
         * ID is declared UNIQUE in createTable, so SQLite rejects a second row with the same
         * non-null id, while rows with a null id do not clash.
         */
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property SchoolName = new Property(2, String.class, "schoolName", false, "SCHOOL_NAME");
        public final static Property Shape = new Property(3, String.class, "shape", false, "SHAPE");
        public final static Property UnitPerson = new Property(4, String.class, "unitPerson", false, "UNIT_PERSON");
        public final static Property PhoneNumber = new Property(5, String.class, "phoneNumber", false, "PHONE_NUMBER");
    }


    public InvestigationSchoolDao(DaoConfig config) {
        super(config);
    }
    
    public InvestigationSchoolDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INVESTIGATION_SCHOOL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"SCHOOL_NAME\" TEXT," + // 2: schoolName
                "\"SHAPE\" TEXT," + // 3: shape
                "\"UNIT_PERSON\" TEXT," + // 4: unitPerson
                "\"PHONE_NUMBER\" TEXT);"); // 5: phoneNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INVESTIGATION_SCHOOL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InvestigationSchool entity) {
        // Null fields below are skipped rather than bound, so clearing first is what writes them
        // as SQL NULL instead of leaving a value bound for an earlier entity on a reused
        // statement.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            // Bind indexes are 1-based, one above the Property ordinal: dataId is ordinal 0 and
            // index 1, phoneNumber ordinal 5 and index 6. A null dataId stays unbound, so an
            // insert lets SQLite assign the AUTOINCREMENT key.
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(3, schoolName);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(4, shape);
        }
 
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(5, unitPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InvestigationSchool entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement; both
        // bodies must change together when a column changes.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(3, schoolName);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(4, shape);
        }
 
        String unitPerson = entity.getUnitPerson();
        if (unitPerson != null) {
            stmt.bindString(5, unitPerson);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(6, phoneNumber);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column after offset; offset shifts every read so this table's
        // columns can start partway through a longer row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InvestigationSchool readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull before reading, so SQL NULL becomes a Java null; for
        // the Long key this keeps a NULL from being read as a number.
        InvestigationSchool entity = new InvestigationSchool( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schoolName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // shape
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // unitPerson
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // phoneNumber
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InvestigationSchool entity, int offset) {
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSchoolName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShape(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitPerson(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoneNumber(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InvestigationSchool entity, long rowId) {
        // Receives the row id SQLite assigned on insert and stores it as the key; an insert that
        // gets row 42 leaves getDataId() returning 42.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InvestigationSchool entity) {
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(InvestigationSchool entity) {
        // A null dataId counts as having no key; it is filled by updateKeyAfterInsert after an
        // insert or set by the caller. The entity itself must not be null.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
