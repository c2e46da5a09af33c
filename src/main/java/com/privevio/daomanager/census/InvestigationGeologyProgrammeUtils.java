/*
 * Singleton BaseDao for InvestigationGeologyProgramme records whose lookup finds one record by its
 * Id column asynchronously and reports it to a callback on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGeologyProgramme;
import com.privevio.entity.census.InvestigationGeologyProgrammeDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGeologyProgrammeUtils extends BaseDao<InvestigationGeologyProgramme> {

    public static InvestigationGeologyProgrammeUtils instance;

    public InvestigationGeologyProgrammeUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationGeologyProgrammeUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGeologyProgrammeUtils.class) {
                if (instance == null) {
                    instance = new InvestigationGeologyProgrammeUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGeologyProgramme> query){
        Query<InvestigationGeologyProgramme> builder = daoSession.getInvestigationGeologyProgrammeDao().queryBuilder()
                .where(InvestigationGeologyProgrammeDao.Properties.Id.eq(id)).build();
        query(InvestigationGeologyProgramme.class, builder, query);
    }

}
