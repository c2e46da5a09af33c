/*
 * Lazily created singleton BaseDao for FileTable rows that offers only the inherited query, insert
 * and delete operations.
 */
package com.privevio.daomanager;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.entity.FileTable;

public class FileTableUtils extends BaseDao<FileTable> {

    public static FileTableUtils instance;

    public FileTableUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The first call fixes the database; arguments to later calls are ignored.
     */
    public static FileTableUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FileTableUtils.class) {
                if (instance == null) {
                    instance = new FileTableUtils(context, db_name);
                }
            }
        }
        return instance;
    }

}
