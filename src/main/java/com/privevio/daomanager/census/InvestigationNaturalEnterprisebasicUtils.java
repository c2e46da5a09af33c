/*
 * Provides Id lookups of InvestigationNaturalEnterprisebasic rows over the greenDAO session
 * inherited from BaseDao. A single object is created lazily and shared among callers. Each lookup
 * builds an equality Query on the Id column and passes it, with the entity class and the caller's
 * callback, to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationNaturalEnterprisebasic;
import com.privevio.entity.census.InvestigationNaturalEnterprisebasicDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationNaturalEnterprisebasicUtils extends BaseDao<InvestigationNaturalEnterprisebasic> {

    public static InvestigationNaturalEnterprisebasicUtils instance;

    public InvestigationNaturalEnterprisebasicUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationNaturalEnterprisebasicUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationNaturalEnterprisebasicUtils.class) {
                // Second null test under the class lock: only one of several racing threads builds
                // the object, and its context and db_name stay in use for every later caller.
                if (instance == null) {
                    instance = new InvestigationNaturalEnterprisebasicUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationNaturalEnterprisebasic> query){
        Query<InvestigationNaturalEnterprisebasic> builder = daoSession.getInvestigationNaturalEnterprisebasicDao().queryBuilder()
                .where(InvestigationNaturalEnterprisebasicDao.Properties.Id.eq(id)).build();
        // Outcome is reported only to the callback, through the inherited query method.
        query(InvestigationNaturalEnterprisebasic.class, builder, query);
    }

}
