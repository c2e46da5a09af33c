/*
 * Hands each entity helper a greenDAO session for one database file and wraps greenDAO's async
 * sessions in simple callbacks. The static map is keyed by absolute path, so every BaseDao opened
 * on the same file shares one session. The lock makes the lookup and the insert a single step when
 * two threads open the same file at once. Each call starts its own AsyncSession with its own
 * main-thread listener, so a callback receives the outcome of the one operation started with it.
 */
package com.privevio;

import android.content.Context;
import android.database.Cursor;

import com.privevio.entity.DaoMaster;
import com.privevio.entity.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.Query;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 数据库操作基类: 每个数据库文件一个DaoSession, 操作在greenDAO异步线程执行, 回调在主线程
 */
public class BaseDao<T> {

    private static final Map<String, DaoSession> sessions = new HashMap<>();

    /**
     * Also used directly for synchronous calls on the generated DAOs, as the tests do.
     */
    public DaoSession daoSession;

    public BaseDao(Context context, String db_name) {
        // The cache key is the absolute path, so the same file name opened from different contexts
        // maps to one session.
        String path = context.getDatabasePath(db_name).getAbsolutePath();
        synchronized (sessions) {
            daoSession = sessions.get(path);
            if (daoSession == null) {
                // The helper is given the application context, because the session it backs is
                // kept in the static map beyond the caller's lifetime.
                daoSession = new DaoMaster(new DaoMaster.OpenHelper(context.getApplicationContext(), db_name) {
                    /** 升级时保留已存数据: 建新增的表, 给旧表补新增的列 */
                    @Override
                    public void onUpgrade(Database db, int oldVersion, int newVersion) {
                        // true makes each CREATE TABLE "IF NOT EXISTS", so tables already present
                        // keep their rows.
                        DaoMaster.createAllTables(db, true);
                        for (AbstractDao<?, ?> dao : new DaoMaster(db).newSession().getAllDaos()) {
                            Set<String> columns = new HashSet<>();
                            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + dao.getTablename() + "\")", null)) {
                                while (cursor.moveToNext()) columns.add(cursor.getString(1));
                            }
                            for (Property property : dao.getProperties()) {
                                if (!columns.contains(property.columnName)) {
                                    // The column is added without a type or default, so rows
                                    // stored before the upgrade read NULL in it.
                                    db.execSQL("ALTER TABLE \"" + dao.getTablename() + "\" ADD COLUMN \"" + property.columnName + "\"");
                                }
                            }
                        }
                    }
                }.getWritableDb()).newSession();
                sessions.put(path, daoSession);
            }
        }
    }

    /**
     * 查询单条(取第一条), builder为null时查询全部
     */
    public void query(Class<T> clazz, Query<T> builder, DaoBaseInterface.query<T> query) {
        queryAll(clazz, builder, list -> {
            if (query != null) {
                // A failed query and an empty result both give null. Otherwise the first row in
                // the list's order is returned.
                query.back(list == null || list.isEmpty() ? null : list.get(0));
            }
        });
    }

    /**
     * 查询列表, builder为null时查询全部
     */
    @SuppressWarnings("unchecked")
    public void queryAll(Class<T> clazz, Query<T> builder, DaoBaseInterface.queryAll<T> queryAll) {
        AsyncSession asyncSession = daoSession.startAsyncSession();
        asyncSession.setListenerMainThread(operation -> {
            if (queryAll != null) {
                // A failure gives null; a successful query with no rows gives an empty list.
                queryAll.back(operation.isFailed() ? null : (List<T>) operation.getResult());
            }
        });
        // With no query, every row of the entity's table is loaded.
        if (builder == null) {
            asyncSession.loadAll(clazz);
        } else {
            asyncSession.queryList(builder);
        }
    }

    public void insertAll(Class<T> clazz, List<T> list, DaoBaseInterface.operate operate) {
        AsyncSession asyncSession = startAsyncSession(operate);
        // insertInTx writes the whole list in one transaction.
        asyncSession.insertInTx(clazz, list);
    }

    public void deleteAll(Class<T> clazz, DaoBaseInterface.operate operate) {
        AsyncSession asyncSession = startAsyncSession(operate);
        asyncSession.deleteAll(clazz);
    }

    public void delete(T entity, DaoBaseInterface.operate operate) {
        AsyncSession asyncSession = startAsyncSession(operate);
        asyncSession.delete(entity);
    }

    private AsyncSession startAsyncSession(DaoBaseInterface.operate operate) {
        AsyncSession asyncSession = daoSession.startAsyncSession();
        asyncSession.setListenerMainThread((AsyncOperation operation) -> {
            if (operate != null) {
                // Reports true only when the operation completed without error. A null callback is
                // skipped.
                operate.back(operation.isCompletedSucessfully());
            }
        });
        return asyncSession;
    }
}
