/*
 * Singleton BaseDao for InvestigationGmPlan rows whose lookup returns every row sharing a GmId
 * value, run asynchronously and reported on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGmPlan;
import com.privevio.entity.census.InvestigationGmPlanDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGmPlanUtils extends BaseDao<InvestigationGmPlan> {

    public static InvestigationGmPlanUtils instance;

    public InvestigationGmPlanUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process.
     */
    public static InvestigationGmPlanUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGmPlanUtils.class) {
                if (instance == null) {
                    instance = new InvestigationGmPlanUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Matches the GmId column, not Id, and goes through queryAll: no match gives an empty list,
     * and a failed query gives null.
     */
    public void getInfoBygmId(String id, DaoBaseInterface.queryAll<InvestigationGmPlan> queryAll){
        Query<InvestigationGmPlan> builder = daoSession.getInvestigationGmPlanDao().queryBuilder()
                .where(InvestigationGmPlanDao.Properties.GmId.eq(id)).build();
        queryAll(InvestigationGmPlan.class, builder, queryAll);
    }

}
