/*
 * Serves Id lookups of InvestigationNaturalTailingshazards rows from the greenDAO session supplied
 * by BaseDao. getInstance builds one shared object on first use. getInfoById creates a Query
 * filtering Id for equality and passes it, with the entity class and callback, to the inherited
 * query method, which delivers the result.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationNaturalTailingshazards;
import com.privevio.entity.census.InvestigationNaturalTailingshazardsDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationNaturalTailingshazardsUtils extends BaseDao<InvestigationNaturalTailingshazards> {

    public static InvestigationNaturalTailingshazardsUtils instance;

    public InvestigationNaturalTailingshazardsUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationNaturalTailingshazardsUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationNaturalTailingshazardsUtils.class) {
                // Only one of the threads that got past the outer check creates the object here;
                // the context and db_name of that call are kept, and later ones are ignored.
                if (instance == null) {
                    instance = new InvestigationNaturalTailingshazardsUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationNaturalTailingshazards> query){
        Query<InvestigationNaturalTailingshazards> builder = daoSession.getInvestigationNaturalTailingshazardsDao().queryBuilder()
                .where(InvestigationNaturalTailingshazardsDao.Properties.Id.eq(id)).build();
        // Returns nothing; matches reach the caller through the callback handed on here.
        query(InvestigationNaturalTailingshazards.class, builder, query);
    }

}
