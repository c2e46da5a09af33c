/*
 * Singleton BaseDao for InvestigationEnterpriseInfo records whose lookup finds one record by its
 * Id column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationEnterpriseInfo;
import com.privevio.entity.census.InvestigationEnterpriseInfoDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationEnterpriseInfoUtils extends BaseDao<InvestigationEnterpriseInfo> {

    public static InvestigationEnterpriseInfoUtils instance;

    public InvestigationEnterpriseInfoUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationEnterpriseInfoUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationEnterpriseInfoUtils.class) {
                if (instance == null) {
                    instance = new InvestigationEnterpriseInfoUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationEnterpriseInfo> query){
        Query<InvestigationEnterpriseInfo> builder = daoSession.getInvestigationEnterpriseInfoDao().queryBuilder()
                .where(InvestigationEnterpriseInfoDao.Properties.Id.eq(id)).build();
        query(InvestigationEnterpriseInfo.class, builder, query);
    }

}
