/*
 * Singleton BaseDao for InvestigationEmergencyShelter records whose lookup finds one record by its
 * Id column asynchronously and reports it to a callback on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationEmergencyShelter;
import com.privevio.entity.census.InvestigationEmergencyShelterDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationEmergencyShelterUtils extends BaseDao<InvestigationEmergencyShelter> {

    public static InvestigationEmergencyShelterUtils instance;

    public InvestigationEmergencyShelterUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationEmergencyShelterUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationEmergencyShelterUtils.class) {
                if (instance == null) {
                    instance = new InvestigationEmergencyShelterUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationEmergencyShelter> query){
        Query<InvestigationEmergencyShelter> builder = daoSession.getInvestigationEmergencyShelterDao().queryBuilder()
                .where(InvestigationEmergencyShelterDao.Properties.Id.eq(id)).build();
        query(InvestigationEmergencyShelter.class, builder, query);
    }

}
