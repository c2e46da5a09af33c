/*
 * Singleton BaseDao for InvestigationCompanyInfo records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationCompanyInfo;
import com.privevio.entity.census.InvestigationCompanyInfoDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationCompanyInfoUtils extends BaseDao<InvestigationCompanyInfo> {

    public static InvestigationCompanyInfoUtils instance;

    public InvestigationCompanyInfoUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationCompanyInfoUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationCompanyInfoUtils.class) {
                if (instance == null) {
                    instance = new InvestigationCompanyInfoUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationCompanyInfo> query){
        Query<InvestigationCompanyInfo> builder = daoSession.getInvestigationCompanyInfoDao().queryBuilder()
                .where(InvestigationCompanyInfoDao.Properties.Id.eq(id)).build();
        query(InvestigationCompanyInfo.class, builder, query);
    }

}
