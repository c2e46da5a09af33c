/*
 * Dictionary-code access built on BaseDao as a lazily created singleton. Its lookups build
 * greenDAO queries on the Key, Value and Text columns and run them asynchronously, reporting
 * results to callbacks on the main thread.
 */
package com.privevio.daomanager;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.DictCodeTable;
import com.privevio.entity.DictCodeTableDao;

import org.greenrobot.greendao.query.Query;

public class DictCodeUtils extends BaseDao<DictCodeTable> {

    public static DictCodeUtils instance;

    public DictCodeUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Only the first call's context and db_name are used. Later calls return the same object even
     * if they pass a different db_name.
     */
    public static DictCodeUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (DictCodeUtils.class) {
                if (instance == null) {
                    instance = new DictCodeUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * 根据字典key查询字典项
     */
    public void getInfoLstByKey(String key, DaoBaseInterface.queryAll<DictCodeTable> queryAll){
        // A key with no rows yields an empty list; null arrives only when the query fails.
        Query<DictCodeTable> builder = daoSession.getDictCodeTableDao().queryBuilder()
                .where(DictCodeTableDao.Properties.Key.eq(key)).build();
        queryAll(DictCodeTable.class, builder, queryAll);
    }

    /**
     * 根据字典key和value查询字典项(取第一条)
     */
    public void getInfoLstByValue(String key, String value, DaoBaseInterface.query<DictCodeTable> query){
        // Both conditions must hold; when several rows match, only the first returned reaches the
        // callback.
        Query<DictCodeTable> builder = daoSession.getDictCodeTableDao().queryBuilder()
                .where(DictCodeTableDao.Properties.Key.eq(key), DictCodeTableDao.Properties.Value.eq(value)).build();
        query(DictCodeTable.class, builder, query);
    }

    /**
     * 根据字典key和名称模糊查询字典项
     */
    public void getInfoLst(String key, String text, DaoBaseInterface.queryAll<DictCodeTable> queryAll){
        // Wrapping text in % matches it anywhere in Text: "ab" becomes "%ab%". Any % or _ inside
        // text also acts as a LIKE wildcard.
        Query<DictCodeTable> builder = daoSession.getDictCodeTableDao().queryBuilder()
                .where(DictCodeTableDao.Properties.Key.eq(key), DictCodeTableDao.Properties.Text.like("%" + text + "%")).build();
        queryAll(DictCodeTable.class, builder, queryAll);
    }

}
