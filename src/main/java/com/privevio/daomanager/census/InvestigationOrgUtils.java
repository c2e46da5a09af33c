/*
 * Singleton BaseDao for InvestigationOrg records whose lookup finds one record by its Id column
 * asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationOrg;
import com.privevio.entity.census.InvestigationOrgDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationOrgUtils extends BaseDao<InvestigationOrg> {

    public static InvestigationOrgUtils instance;

    public InvestigationOrgUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process.
     */
    public static InvestigationOrgUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationOrgUtils.class) {
                if (instance == null) {
                    instance = new InvestigationOrgUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationOrg> query){
        Query<InvestigationOrg> builder = daoSession.getInvestigationOrgDao().queryBuilder()
                .where(InvestigationOrgDao.Properties.Id.eq(id)).build();
        query(InvestigationOrg.class, builder, query);
    }

}
