/*
 * Fetches InvestigationGmYa rows through greenDAO, using helpers inherited from BaseDao. Each
 * lookup builds a Query on one column and hands it, with the entity class and the caller's
 * callback, to an inherited method. Results come back through that callback, not as a return
 * value.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGmYa;
import com.privevio.entity.census.InvestigationGmYaDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGmYaUtils extends BaseDao<InvestigationGmYa> {

    public static InvestigationGmYaUtils instance;

    public InvestigationGmYaUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationGmYaUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGmYaUtils.class) {
                // Checked again under the class lock so that two threads which both saw null
                // create only one object. Only the first call's context and db_name are used;
                // arguments on later calls are ignored.
                if (instance == null) {
                    instance = new InvestigationGmYaUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGmYa> query){
        Query<InvestigationGmYa> builder = daoSession.getInvestigationGmYaDao().queryBuilder()
                .where(InvestigationGmYaDao.Properties.Id.eq(id)).build();
        query(InvestigationGmYa.class, builder, query);
    }

    /**
     * Filters on GmId instead of Id and goes through the inherited queryAll with a queryAll
     * callback, where getInfoById uses query.
     */
    public void getInfoBygmId(String id, DaoBaseInterface.queryAll<InvestigationGmYa> queryAll){
        Query<InvestigationGmYa> builder = daoSession.getInvestigationGmYaDao().queryBuilder()
                .where(InvestigationGmYaDao.Properties.GmId.eq(id)).build();
        queryAll(InvestigationGmYa.class, builder, queryAll);
    }

}
