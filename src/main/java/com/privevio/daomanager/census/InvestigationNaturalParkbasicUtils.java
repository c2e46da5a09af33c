/*
 * Looks up InvestigationNaturalParkbasic rows by Id using the greenDAO session that BaseDao holds.
 * One lazily made object is shared through getInstance. getInfoById forms an equality Query on Id
 * and forwards it with the caller's callback to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationNaturalParkbasic;
import com.privevio.entity.census.InvestigationNaturalParkbasicDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationNaturalParkbasicUtils extends BaseDao<InvestigationNaturalParkbasic> {

    public static InvestigationNaturalParkbasicUtils instance;

    public InvestigationNaturalParkbasicUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationNaturalParkbasicUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationNaturalParkbasicUtils.class) {
                // Rechecked under the class lock so that racing first calls yield one object;
                // every later call gets it regardless of the db_name it passes.
                if (instance == null) {
                    instance = new InvestigationNaturalParkbasicUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationNaturalParkbasic> query){
        // Built per call with a single equality condition on Id.
        Query<InvestigationNaturalParkbasic> builder = daoSession.getInvestigationNaturalParkbasicDao().queryBuilder()
                .where(InvestigationNaturalParkbasicDao.Properties.Id.eq(id)).build();
        query(InvestigationNaturalParkbasic.class, builder, query);
    }

}
