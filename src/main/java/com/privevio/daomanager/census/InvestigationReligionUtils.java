/*
 * Keeps one shared accessor for InvestigationReligion records and adds a lookup by Id. getInstance
 * creates the object on first use. getInfoById builds its query through the inherited daoSession
 * and passes it, with the caller's callback, to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationReligion;
import com.privevio.entity.census.InvestigationReligionDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationReligionUtils extends BaseDao<InvestigationReligion> {

    public static InvestigationReligionUtils instance;

    public InvestigationReligionUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The null check is repeated under the class lock so that two racing threads still create only
     * one object. Once the object exists, the context and db_name passed by later calls are
     * ignored.
     */
    public static InvestigationReligionUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationReligionUtils.class) {
                if (instance == null) {
                    instance = new InvestigationReligionUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Filters on Id equality and sets no limit or ordering on the built Query.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationReligion> query){
        Query<InvestigationReligion> builder = daoSession.getInvestigationReligionDao().queryBuilder()
                .where(InvestigationReligionDao.Properties.Id.eq(id)).build();
        query(InvestigationReligion.class, builder, query);
    }

}
