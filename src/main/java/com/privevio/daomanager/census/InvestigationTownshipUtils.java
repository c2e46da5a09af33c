/*
 * Gives callers a single shared accessor for InvestigationTownship records and a lookup by Id.
 * getInstance must run first to obtain the object. getInfoById then builds an equality query on
 * getInvestigationTownshipDao, which the inherited query method runs with the callback.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationTownship;
import com.privevio.entity.census.InvestigationTownshipDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationTownshipUtils extends BaseDao<InvestigationTownship> {

    public static InvestigationTownshipUtils instance;

    public InvestigationTownshipUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. After the first call, the context and db_name
     * arguments have no effect.
     */
    public static InvestigationTownshipUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationTownshipUtils.class) {
                if (instance == null) {
                    instance = new InvestigationTownshipUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh Query on every call; only the id value differs.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationTownship> query){
        Query<InvestigationTownship> builder = daoSession.getInvestigationTownshipDao().queryBuilder()
                .where(InvestigationTownshipDao.Properties.Id.eq(id)).build();
        query(InvestigationTownship.class, builder, query);
    }

}
