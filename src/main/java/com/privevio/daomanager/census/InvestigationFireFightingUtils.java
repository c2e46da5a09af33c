/*
 * Singleton BaseDao for InvestigationFireFighting records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationFireFighting;
import com.privevio.entity.census.InvestigationFireFightingDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationFireFightingUtils extends BaseDao<InvestigationFireFighting> {

    public static InvestigationFireFightingUtils instance;

    public InvestigationFireFightingUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationFireFightingUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationFireFightingUtils.class) {
                if (instance == null) {
                    instance = new InvestigationFireFightingUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationFireFighting> query){
        Query<InvestigationFireFighting> builder = daoSession.getInvestigationFireFightingDao().queryBuilder()
                .where(InvestigationFireFightingDao.Properties.Id.eq(id)).build();
        query(InvestigationFireFighting.class, builder, query);
    }

}
