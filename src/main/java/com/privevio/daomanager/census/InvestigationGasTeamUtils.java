/*
 * Singleton BaseDao for InvestigationGasTeam records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGasTeam;
import com.privevio.entity.census.InvestigationGasTeamDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGasTeamUtils extends BaseDao<InvestigationGasTeam> {

    public static InvestigationGasTeamUtils instance;

    public InvestigationGasTeamUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process.
     */
    public static InvestigationGasTeamUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGasTeamUtils.class) {
                if (instance == null) {
                    instance = new InvestigationGasTeamUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGasTeam> query){
        Query<InvestigationGasTeam> builder = daoSession.getInvestigationGasTeamDao().queryBuilder()
                .where(InvestigationGasTeamDao.Properties.Id.eq(id)).build();
        query(InvestigationGasTeam.class, builder, query);
    }

}
