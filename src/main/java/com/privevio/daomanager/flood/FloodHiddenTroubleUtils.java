/*
 * Wraps FloodHiddenTrouble storage in one lazily created shared object. getInfoById turns an id
 * into a greenDAO Query on getFloodHiddenTroubleDao. The inherited query method executes it and
 * calls the supplied callback.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodHiddenTrouble;
import com.privevio.entity.flood.FloodHiddenTroubleDao;

import org.greenrobot.greendao.query.Query;

public class FloodHiddenTroubleUtils extends BaseDao<FloodHiddenTrouble> {

    public static FloodHiddenTroubleUtils instance;

    public FloodHiddenTroubleUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The outer check avoids locking once the object is built. The inner check under the class
     * lock prevents a second construction.
     */
    public static FloodHiddenTroubleUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodHiddenTroubleUtils.class) {
                if (instance == null) {
                    instance = new FloodHiddenTroubleUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * The id is compared with Id by equality; the Query carries no limit.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodHiddenTrouble> query){
        Query<FloodHiddenTrouble> builder = daoSession.getFloodHiddenTroubleDao().queryBuilder()
                .where(FloodHiddenTroubleDao.Properties.Id.eq(id)).build();
        query(FloodHiddenTrouble.class, builder, query);
    }

}
