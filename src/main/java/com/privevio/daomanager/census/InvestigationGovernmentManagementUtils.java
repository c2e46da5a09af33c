/*
 * Reads InvestigationGovernmentManagement rows from a greenDAO session inherited from BaseDao.
 * getInstance shares one object per class. getInfoById turns an id into a Query on the Id column
 * and passes it, with the entity class and the callback, to the inherited query method, which
 * delivers the outcome.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGovernmentManagement;
import com.privevio.entity.census.InvestigationGovernmentManagementDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGovernmentManagementUtils extends BaseDao<InvestigationGovernmentManagement> {

    /**
     * Null until the first getInstance call stores the shared object; a public constructor can
     * still build separate ones.
     */
    public static InvestigationGovernmentManagementUtils instance;

    public InvestigationGovernmentManagementUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationGovernmentManagementUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGovernmentManagementUtils.class) {
                // The second null check under the lock stops racing callers from each building an
                // object; db_name from later calls has no effect once this is set.
                if (instance == null) {
                    instance = new InvestigationGovernmentManagementUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGovernmentManagement> query){
        Query<InvestigationGovernmentManagement> builder = daoSession.getInvestigationGovernmentManagementDao().queryBuilder()
                .where(InvestigationGovernmentManagementDao.Properties.Id.eq(id)).build();
        query(InvestigationGovernmentManagement.class, builder, query);
    }

}
