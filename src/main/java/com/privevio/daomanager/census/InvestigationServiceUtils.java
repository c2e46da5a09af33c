/*
 * Provides one shared accessor for InvestigationServiceOrg records. getInstance yields a single
 * object per process. getInfoById queries getInvestigationServiceOrgDao by Id and forwards the
 * Query and callback to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationServiceOrg;
import com.privevio.entity.census.InvestigationServiceOrgDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationServiceUtils extends BaseDao<InvestigationServiceOrg> {

    public static InvestigationServiceUtils instance;

    public InvestigationServiceUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The first call decides the database: a later call with a different db_name still gets the
     * object built for the first one.
     */
    public static InvestigationServiceUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationServiceUtils.class) {
                if (instance == null) {
                    instance = new InvestigationServiceUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * The entity type here is InvestigationServiceOrg, and the session getter used must match it
     * for the Query's type to fit.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationServiceOrg> query){
        Query<InvestigationServiceOrg> builder = daoSession.getInvestigationServiceOrgDao().queryBuilder()
                .where(InvestigationServiceOrgDao.Properties.Id.eq(id)).build();
        query(InvestigationServiceOrg.class, builder, query);
    }

}
