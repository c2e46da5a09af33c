/*
 * Gives one shared FloodProgressConstruction accessor and a lookup by Id. getInstance must supply
 * the object first. getInfoById then builds an equality query on getFloodProgressConstructionDao
 * and passes it, with the caller's callback, to the inherited query method.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodProgressConstruction;
import com.privevio.entity.flood.FloodProgressConstructionDao;

import org.greenrobot.greendao.query.Query;

public class FloodProgressConstructionUtils extends BaseDao<FloodProgressConstruction> {

    public static FloodProgressConstructionUtils instance;

    public FloodProgressConstructionUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock, so racing first calls build one object. After
     * that, a different db_name has no effect.
     */
    public static FloodProgressConstructionUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodProgressConstructionUtils.class) {
                if (instance == null) {
                    instance = new FloodProgressConstructionUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Matches the Id property by equality and sets no ordering on the built Query.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodProgressConstruction> query){
        Query<FloodProgressConstruction> builder = daoSession.getFloodProgressConstructionDao().queryBuilder()
                .where(FloodProgressConstructionDao.Properties.Id.eq(id)).build();
        query(FloodProgressConstruction.class, builder, query);
    }

}
