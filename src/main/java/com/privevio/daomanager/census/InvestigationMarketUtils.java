/*
 * Fetches InvestigationMarket rows by Id from the greenDAO session that BaseDao supplies.
 * getInstance creates one shared object on first use. getInfoById builds the Query and lets the
 * inherited query method report matches through the caller's callback.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationMarket;
import com.privevio.entity.census.InvestigationMarketDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationMarketUtils extends BaseDao<InvestigationMarket> {

    public static InvestigationMarketUtils instance;

    public InvestigationMarketUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationMarketUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationMarketUtils.class) {
                // Rechecked under the lock so that concurrent first calls still produce one
                // object; context and db_name from later calls are never applied.
                if (instance == null) {
                    instance = new InvestigationMarketUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationMarket> query){
        Query<InvestigationMarket> builder = daoSession.getInvestigationMarketDao().queryBuilder()
                .where(InvestigationMarketDao.Properties.Id.eq(id)).build();
        // Results go only to the callback; this method itself returns nothing.
        query(InvestigationMarket.class, builder, query);
    }

}
