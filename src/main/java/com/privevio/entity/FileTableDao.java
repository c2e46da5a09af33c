/*
 * Maps FileTable objects to rows of the FILE_TABLE SQLite table through greenDAO's AbstractDao,
 * keyed by the Long dataId. The column order fixed in createTable is shared by the Properties
 * ordinals, the 1-based parameter indexes in bindValues and the offsets read in readEntity. Adding
 * or moving a column therefore means changing all four together. On insert, a null dataId is left
 * unbound so SQLite picks the row id, which updateKeyAfterInsert then copies back into the entity.
 * Strings and the nullable key map to null in both directions, while the two int fields are always
 * written.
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
 * DAO for table "FILE_TABLE".
*/
public class FileTableDao extends AbstractDao<FileTable, Long> {

    public static final String TABLENAME = "FILE_TABLE";

    /**
     * Properties of entity FileTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in createTable and the cursor offset
         * readEntity uses. Only DataId is flagged as the primary key, on column _id.
         */
        public final static Property DataId = new Property(0, Long.class, "dataId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(3, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FileType = new Property(4, String.class, "fileType", false, "FILE_TYPE");
        public final static Property OwnerId = new Property(5, String.class, "ownerId", false, "OWNER_ID");
        public final static Property OwnerType = new Property(6, String.class, "ownerType", false, "OWNER_TYPE");
        /**
         * These two use int.class to match the primitive fields and the NOT NULL columns.
         */
        public final static Property Location_add = new Property(7, int.class, "location_add", false, "LOCATION_ADD");
        public final static Property Upload_status = new Property(8, int.class, "upload_status", false, "UPLOAD_STATUS");
        public final static Property CreateTime = new Property(9, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(10, String.class, "updateTime", false, "UPDATE_TIME");
    }


    public FileTableDao(DaoConfig config) {
        super(config);
    }
    
    public FileTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement succeeds on an existing table; with false it fails
        // if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite assign increasing ids that are not reused after deletion.
        // UNIQUE on ID makes a second row with the same non-null id fail, while several rows with
        // a null id are allowed.
        db.execSQL("CREATE TABLE " + constraint + "\"FILE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dataId
                "\"ID\" TEXT UNIQUE ," + // 1: id
                "\"FILE_NAME\" TEXT," + // 2: fileName
                "\"FILE_URL\" TEXT," + // 3: fileUrl
                "\"FILE_TYPE\" TEXT," + // 4: fileType
                "\"OWNER_ID\" TEXT," + // 5: ownerId
                "\"OWNER_TYPE\" TEXT," + // 6: ownerType
                "\"LOCATION_ADD\" INTEGER NOT NULL ," + // 7: location_add
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 8: upload_status
                "\"CREATE_TIME\" TEXT," + // 9: createTime
                "\"UPDATE_TIME\" TEXT);"); // 10: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FileTable entity) {
        // Clearing first matters because a statement may be reused. A null field is skipped below,
        // and without the clear it would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        // Bind indexes are 1-based, so each one is the property ordinal plus one: dataId goes to 1
        // and updateTime to 11. A null dataId stays unbound, so the insert receives a fresh row
        // id.
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(5, fileType);
        }
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
 
        String ownerType = entity.getOwnerType();
        if (ownerType != null) {
            stmt.bindString(7, ownerType);
        }
        // The int fields have no null case and are bound every time, as the NOT NULL columns
        // require.
        stmt.bindLong(8, entity.getLocation_add());
        stmt.bindLong(9, entity.getUpload_status());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for the platform's own statement
     * type. The two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FileTable entity) {
        stmt.clearBindings();
 
        Long dataId = entity.getDataId();
        if (dataId != null) {
            stmt.bindLong(1, dataId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(3, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(4, fileUrl);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(5, fileType);
        }
 
        String ownerId = entity.getOwnerId();
        if (ownerId != null) {
            stmt.bindString(6, ownerId);
        }
 
        String ownerType = entity.getOwnerType();
        if (ownerType != null) {
            stmt.bindString(7, ownerType);
        }
        stmt.bindLong(8, entity.getLocation_add());
        stmt.bindLong(9, entity.getUpload_status());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(10, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(11, updateTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key column sit anywhere in a wider cursor, for example after another
        // table's columns in a join. With offset 3, the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FileTable readEntity(Cursor cursor, int offset) {
        // Builds a new entity from eleven consecutive columns starting at offset; with offset 3,
        // updateTime comes from column 13. A NULL in a text column or in _id becomes null. The int
        // columns are read directly, relying on their NOT NULL constraint.
        FileTable entity = new FileTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dataId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ownerId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ownerType
            cursor.getInt(offset + 7), // location_add
            cursor.getInt(offset + 8), // upload_status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FileTable entity, int offset) {
        // Refreshes an existing instance in place from the same column layout, overwriting every
        // field, including those the cursor holds as NULL.
        entity.setDataId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOwnerId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setOwnerType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocation_add(cursor.getInt(offset + 7));
        entity.setUpload_status(cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FileTable entity, long rowId) {
        // Copies the row id produced by the insert into the entity. From then on hasKey returns
        // true for it, and later updates or deletes address this row.
        entity.setDataId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FileTable entity) {
        // Returns null both for a null entity and for one that has not yet been inserted.
        if(entity != null) {
            return entity.getDataId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FileTable entity) {
        // True once dataId is set, either by the caller or by updateKeyAfterInsert.
        return entity.getDataId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be updated after insert.
        return true;
    }
    
}
