/*
 * Singleton BaseDao for InvestigationDisasterreliefStorage records whose lookup finds one record
 * by its Id column asynchronously and reports it to a callback on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationDisasterreliefStorage;
import com.privevio.entity.census.InvestigationDisasterreliefStorageDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationDisasterreliefStorageUtils extends BaseDao<InvestigationDisasterreliefStorage> {

    public static InvestigationDisasterreliefStorageUtils instance;

    public InvestigationDisasterreliefStorageUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationDisasterreliefStorageUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationDisasterreliefStorageUtils.class) {
                if (instance == null) {
                    instance = new InvestigationDisasterreliefStorageUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes only the first matching row, or null when none
     * match or the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationDisasterreliefStorage> query){
        Query<InvestigationDisasterreliefStorage> builder = daoSession.getInvestigationDisasterreliefStorageDao().queryBuilder()
                .where(InvestigationDisasterreliefStorageDao.Properties.Id.eq(id)).build();
        query(InvestigationDisasterreliefStorage.class, builder, query);
    }

}
