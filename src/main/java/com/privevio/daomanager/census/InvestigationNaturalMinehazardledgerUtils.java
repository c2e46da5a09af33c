/*
 * Fetches InvestigationNaturalMinehazardledger rows by Id through BaseDao's greenDAO session.
 * getInstance creates one shared object when first needed. getInfoById builds a Query matching the
 * Id column and hands it, along with the entity class and callback, to the inherited query method,
 * so results never come back as a return value.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationNaturalMinehazardledger;
import com.privevio.entity.census.InvestigationNaturalMinehazardledgerDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationNaturalMinehazardledgerUtils extends BaseDao<InvestigationNaturalMinehazardledger> {

    public static InvestigationNaturalMinehazardledgerUtils instance;

    public InvestigationNaturalMinehazardledgerUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationNaturalMinehazardledgerUtils getInstance(Context context, String db_name) {
        // Calls that find the object already set return at once without locking; the check below
        // repeats under the class lock so that concurrent first callers create one object.
        if (instance == null) {
            synchronized (InvestigationNaturalMinehazardledgerUtils.class) {
                if (instance == null) {
                    instance = new InvestigationNaturalMinehazardledgerUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationNaturalMinehazardledger> query){
        Query<InvestigationNaturalMinehazardledger> builder = daoSession.getInvestigationNaturalMinehazardledgerDao().queryBuilder()
                .where(InvestigationNaturalMinehazardledgerDao.Properties.Id.eq(id)).build();
        // The callback, not this method, receives whatever matched.
        query(InvestigationNaturalMinehazardledger.class, builder, query);
    }

}
