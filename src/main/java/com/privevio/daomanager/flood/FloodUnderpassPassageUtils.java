/*
 * Provides one shared FloodUnderpassPassage accessor and a single-record lookup. Callers obtain it
 * from getInstance and then call getInfoById. That method builds an Id query on
 * getFloodUnderpassPassageDao and passes it with the callback to the inherited query method.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodUnderpassPassage;
import com.privevio.entity.flood.FloodUnderpassPassageDao;

import org.greenrobot.greendao.query.Query;

public class FloodUnderpassPassageUtils extends BaseDao<FloodUnderpassPassage> {

    public static FloodUnderpassPassageUtils instance;

    public FloodUnderpassPassageUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. Context and db_name passed after the first
     * call are ignored.
     */
    public static FloodUnderpassPassageUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodUnderpassPassageUtils.class) {
                if (instance == null) {
                    instance = new FloodUnderpassPassageUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * The id is matched by equality against the Id property; the Query has no limit.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodUnderpassPassage> query){
        Query<FloodUnderpassPassage> builder = daoSession.getFloodUnderpassPassageDao().queryBuilder()
                .where(FloodUnderpassPassageDao.Properties.Id.eq(id)).build();
        query(FloodUnderpassPassage.class, builder, query);
    }

}
