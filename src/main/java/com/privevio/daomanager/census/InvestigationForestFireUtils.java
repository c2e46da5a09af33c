/*
 * Singleton BaseDao for InvestigationForestFire records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationForestFire;
import com.privevio.entity.census.InvestigationForestFireDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationForestFireUtils extends BaseDao<InvestigationForestFire> {

    public static InvestigationForestFireUtils instance;

    public InvestigationForestFireUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationForestFireUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationForestFireUtils.class) {
                if (instance == null) {
                    instance = new InvestigationForestFireUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationForestFire> query){
        Query<InvestigationForestFire> builder = daoSession.getInvestigationForestFireDao().queryBuilder()
                .where(InvestigationForestFireDao.Properties.Id.eq(id)).build();
        query(InvestigationForestFire.class, builder, query);
    }

}
