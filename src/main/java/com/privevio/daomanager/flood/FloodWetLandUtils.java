/*
 * Wraps FloodWetLand storage in one lazily created shared object with a lookup by Id. getInfoById
 * queries getFloodWetLandDao. The inherited query method runs the resulting Query and calls the
 * supplied callback.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodWetLand;
import com.privevio.entity.flood.FloodWetLandDao;

import org.greenrobot.greendao.query.Query;

public class FloodWetLandUtils extends BaseDao<FloodWetLand> {

    public static FloodWetLandUtils instance;

    public FloodWetLandUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Racing first calls still build a single object. Later calls get it regardless of their
     * arguments.
     */
    public static FloodWetLandUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodWetLandUtils.class) {
                if (instance == null) {
                    instance = new FloodWetLandUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Equality filter on Id, built anew for each call.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodWetLand> query){
        Query<FloodWetLand> builder = daoSession.getFloodWetLandDao().queryBuilder()
                .where(FloodWetLandDao.Properties.Id.eq(id)).build();
        query(FloodWetLand.class, builder, query);
    }

}
