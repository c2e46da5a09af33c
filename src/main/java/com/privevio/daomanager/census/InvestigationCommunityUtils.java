/*
 * Singleton BaseDao for InvestigationCommunity records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationCommunity;
import com.privevio.entity.census.InvestigationCommunityDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationCommunityUtils extends BaseDao<InvestigationCommunity> {

    public static InvestigationCommunityUtils instance;

    public InvestigationCommunityUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process.
     */
    public static InvestigationCommunityUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationCommunityUtils.class) {
                if (instance == null) {
                    instance = new InvestigationCommunityUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationCommunity> query){
        Query<InvestigationCommunity> builder = daoSession.getInvestigationCommunityDao().queryBuilder()
                .where(InvestigationCommunityDao.Properties.Id.eq(id)).build();
        query(InvestigationCommunity.class, builder, query);
    }

}
