/*
 * Singleton BaseDao for InvestigationAirForest records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationAirForest;
import com.privevio.entity.census.InvestigationAirForestDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationAirForestUtils extends BaseDao<InvestigationAirForest> {

    public static InvestigationAirForestUtils instance;

    public InvestigationAirForestUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process.
     */
    public static InvestigationAirForestUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationAirForestUtils.class) {
                if (instance == null) {
                    instance = new InvestigationAirForestUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationAirForest> query){
        Query<InvestigationAirForest> builder = daoSession.getInvestigationAirForestDao().queryBuilder()
                .where(InvestigationAirForestDao.Properties.Id.eq(id)).build();
        query(InvestigationAirForest.class, builder, query);
    }

}
