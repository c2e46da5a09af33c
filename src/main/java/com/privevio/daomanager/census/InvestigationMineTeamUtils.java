/*
 * Fetches InvestigationMineTeam rows by Id through the greenDAO session BaseDao provides. One
 * shared object is built lazily by getInstance. getInfoById filters on Id and passes the resulting
 * Query, the entity class and the callback to the inherited query method, so nothing is returned
 * directly.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationMineTeam;
import com.privevio.entity.census.InvestigationMineTeamDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationMineTeamUtils extends BaseDao<InvestigationMineTeam> {

    public static InvestigationMineTeamUtils instance;

    public InvestigationMineTeamUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationMineTeamUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationMineTeamUtils.class) {
                // The inner check under the class lock prevents a second object when two threads
                // pass the outer check together; only the first context and db_name are kept.
                if (instance == null) {
                    instance = new InvestigationMineTeamUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationMineTeam> query){
        Query<InvestigationMineTeam> builder = daoSession.getInvestigationMineTeamDao().queryBuilder()
                .where(InvestigationMineTeamDao.Properties.Id.eq(id)).build();
        // Delegates both running the query and invoking the callback to BaseDao.
        query(InvestigationMineTeam.class, builder, query);
    }

}
