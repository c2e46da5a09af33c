/*
 * Keeps one shared accessor for FloodDangerHouse rows with a lookup by Id. getInstance creates it
 * on first use. getInfoById queries getFloodDangerHouseDao by Id and hands the Query and callback
 * to the inherited query method.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodDangerHouse;
import com.privevio.entity.flood.FloodDangerHouseDao;

import org.greenrobot.greendao.query.Query;

public class FloodDangerHouseUtils extends BaseDao<FloodDangerHouse> {

    public static FloodDangerHouseUtils instance;

    public FloodDangerHouseUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Repeats the null check inside the class lock so concurrent first calls still produce one
     * object. Later context and db_name arguments are ignored.
     */
    public static FloodDangerHouseUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodDangerHouseUtils.class) {
                if (instance == null) {
                    instance = new FloodDangerHouseUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Matches Id by equality, with no limit or ordering set.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodDangerHouse> query){
        Query<FloodDangerHouse> builder = daoSession.getFloodDangerHouseDao().queryBuilder()
                .where(FloodDangerHouseDao.Properties.Id.eq(id)).build();
        query(FloodDangerHouse.class, builder, query);
    }

}
