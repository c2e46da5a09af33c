/*
 * Offers one shared FloodGeologicHazard accessor and a single-record lookup. Callers obtain the
 * object from getInstance and then call getInfoById. That method asks getFloodGeologicHazardDao
 * for an Id query and passes it with the callback to the inherited query method.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodGeologicHazard;
import com.privevio.entity.flood.FloodGeologicHazardDao;

import org.greenrobot.greendao.query.Query;

public class FloodGeologicHazardUtils extends BaseDao<FloodGeologicHazard> {

    public static FloodGeologicHazardUtils instance;

    public FloodGeologicHazardUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Whichever caller arrives first decides the database. Later calls with other arguments
     * receive that same object.
     */
    public static FloodGeologicHazardUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodGeologicHazardUtils.class) {
                if (instance == null) {
                    instance = new FloodGeologicHazardUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * An equality filter on the Id property, rebuilt into a new Query on each call.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodGeologicHazard> query){
        Query<FloodGeologicHazard> builder = daoSession.getFloodGeologicHazardDao().queryBuilder()
                .where(FloodGeologicHazardDao.Properties.Id.eq(id)).build();
        query(FloodGeologicHazard.class, builder, query);
    }

}
