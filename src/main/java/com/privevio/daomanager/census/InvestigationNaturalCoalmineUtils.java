/*
 * Looks up InvestigationNaturalCoalmine rows by Id from the greenDAO session held by BaseDao.
 * getInstance returns one shared object, created on first use. getInfoById turns the id into an
 * equality Query on Id and hands it, with the callback, to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationNaturalCoalmine;
import com.privevio.entity.census.InvestigationNaturalCoalmineDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationNaturalCoalmineUtils extends BaseDao<InvestigationNaturalCoalmine> {

    public static InvestigationNaturalCoalmineUtils instance;

    public InvestigationNaturalCoalmineUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationNaturalCoalmineUtils getInstance(Context context, String db_name) {
        // Skips the lock once the object exists; the locked recheck below keeps concurrent first
        // calls from making two objects. Later context and db_name arguments are ignored.
        if (instance == null) {
            synchronized (InvestigationNaturalCoalmineUtils.class) {
                if (instance == null) {
                    instance = new InvestigationNaturalCoalmineUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationNaturalCoalmine> query){
        // A new Query is built on every call, filtered on Id only.
        Query<InvestigationNaturalCoalmine> builder = daoSession.getInvestigationNaturalCoalmineDao().queryBuilder()
                .where(InvestigationNaturalCoalmineDao.Properties.Id.eq(id)).build();
        query(InvestigationNaturalCoalmine.class, builder, query);
    }

}
