/*
 * Keeps one shared FloodPier accessor with a lookup by Id. getInstance builds it on first use.
 * getInfoById queries getFloodPierDao and hands the result to the inherited query method along
 * with the callback.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodPier;
import com.privevio.entity.flood.FloodPierDao;

import org.greenrobot.greendao.query.Query;

public class FloodPierUtils extends BaseDao<FloodPier> {

    public static FloodPierUtils instance;

    public FloodPierUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Concurrent first calls still yield one object. The context and db_name of later calls go
     * unused.
     */
    public static FloodPierUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodPierUtils.class) {
                if (instance == null) {
                    instance = new FloodPierUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Equality filter on Id, built anew on every call.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodPier> query){
        Query<FloodPier> builder = daoSession.getFloodPierDao().queryBuilder()
                .where(FloodPierDao.Properties.Id.eq(id)).build();
        query(FloodPier.class, builder, query);
    }

}
