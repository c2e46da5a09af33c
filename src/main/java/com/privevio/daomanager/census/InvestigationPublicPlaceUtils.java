/*
 * Singleton BaseDao for InvestigationPublicPlace records whose lookup finds one record by its Id
 * column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationPublicPlace;
import com.privevio.entity.census.InvestigationPublicPlaceDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationPublicPlaceUtils extends BaseDao<InvestigationPublicPlace> {

    public static InvestigationPublicPlaceUtils instance;

    public InvestigationPublicPlaceUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationPublicPlaceUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationPublicPlaceUtils.class) {
                if (instance == null) {
                    instance = new InvestigationPublicPlaceUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationPublicPlace> query){
        Query<InvestigationPublicPlace> builder = daoSession.getInvestigationPublicPlaceDao().queryBuilder()
                .where(InvestigationPublicPlaceDao.Properties.Id.eq(id)).build();
        query(InvestigationPublicPlace.class, builder, query);
    }

}
