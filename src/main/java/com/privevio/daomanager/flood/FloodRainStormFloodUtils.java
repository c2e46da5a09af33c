/*
 * Shares one FloodRainStormFlood accessor and offers a lookup by Id. Callers get the object
 * through getInstance. They then call getInfoById, which queries getFloodRainStormFloodDao and
 * reports through the callback via the inherited query method.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodRainStormFlood;
import com.privevio.entity.flood.FloodRainStormFloodDao;

import org.greenrobot.greendao.query.Query;

public class FloodRainStormFloodUtils extends BaseDao<FloodRainStormFlood> {

    public static FloodRainStormFloodUtils instance;

    public FloodRainStormFloodUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Once instance is set, later context and db_name arguments are not used. The repeated null
     * check keeps racing threads from making two objects.
     */
    public static FloodRainStormFloodUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodRainStormFloodUtils.class) {
                if (instance == null) {
                    instance = new FloodRainStormFloodUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * A new Query is built on every call from the session's DAO.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodRainStormFlood> query){
        Query<FloodRainStormFlood> builder = daoSession.getFloodRainStormFloodDao().queryBuilder()
                .where(FloodRainStormFloodDao.Properties.Id.eq(id)).build();
        query(FloodRainStormFlood.class, builder, query);
    }

}
