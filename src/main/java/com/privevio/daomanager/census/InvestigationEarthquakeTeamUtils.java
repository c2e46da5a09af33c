/*
 * Singleton BaseDao for InvestigationEarthquakeTeam records whose lookup finds one record by its
 * Id column asynchronously and reports it on the main thread.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationEarthquakeTeam;
import com.privevio.entity.census.InvestigationEarthquakeTeamDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationEarthquakeTeamUtils extends BaseDao<InvestigationEarthquakeTeam> {

    public static InvestigationEarthquakeTeamUtils instance;

    public InvestigationEarthquakeTeamUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationEarthquakeTeamUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationEarthquakeTeamUtils.class) {
                if (instance == null) {
                    instance = new InvestigationEarthquakeTeamUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Delegates to BaseDao.query, which passes the first matching row, or null when none match or
     * the query fails.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationEarthquakeTeam> query){
        Query<InvestigationEarthquakeTeam> builder = daoSession.getInvestigationEarthquakeTeamDao().queryBuilder()
                .where(InvestigationEarthquakeTeamDao.Properties.Id.eq(id)).build();
        query(InvestigationEarthquakeTeam.class, builder, query);
    }

}
