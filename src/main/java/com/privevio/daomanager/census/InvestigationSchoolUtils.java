/*
 * Holds a lazily created, shared accessor for InvestigationSchool rows. getInfoById turns an Id
 * into a greenDAO Query on getInvestigationSchoolDao. The inherited query method then runs that
 * Query and delivers results to the supplied callback.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationSchool;
import com.privevio.entity.census.InvestigationSchoolDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationSchoolUtils extends BaseDao<InvestigationSchool> {

    public static InvestigationSchoolUtils instance;

    public InvestigationSchoolUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The outer check skips locking once the object exists. The inner check, under the class lock,
     * stops a second thread from building another instance.
     */
    public static InvestigationSchoolUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationSchoolUtils.class) {
                if (instance == null) {
                    instance = new InvestigationSchoolUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * The id is matched by equality against the Id property of InvestigationServiceOrg's sibling
     * table InvestigationSchool.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationSchool> query){
        Query<InvestigationSchool> builder = daoSession.getInvestigationSchoolDao().queryBuilder()
                .where(InvestigationSchoolDao.Properties.Id.eq(id)).build();
        query(InvestigationSchool.class, builder, query);
    }

}
