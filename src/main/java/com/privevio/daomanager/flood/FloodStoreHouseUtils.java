/*
 * Holds a lazily created, shared accessor for FloodStoreHouse rows. getInfoById builds an Id query
 * on getFloodStoreHouseDao. The inherited query method runs it and delivers results to the
 * callback.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodStoreHouse;
import com.privevio.entity.flood.FloodStoreHouseDao;

import org.greenrobot.greendao.query.Query;

public class FloodStoreHouseUtils extends BaseDao<FloodStoreHouse> {

    public static FloodStoreHouseUtils instance;

    public FloodStoreHouseUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The outer check skips the lock after creation. The inner check stops a second thread from
     * constructing another instance.
     */
    public static FloodStoreHouseUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodStoreHouseUtils.class) {
                if (instance == null) {
                    instance = new FloodStoreHouseUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Filters on Id equality, with no limit or ordering.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodStoreHouse> query){
        Query<FloodStoreHouse> builder = daoSession.getFloodStoreHouseDao().queryBuilder()
                .where(FloodStoreHouseDao.Properties.Id.eq(id)).build();
        query(FloodStoreHouse.class, builder, query);
    }

}
