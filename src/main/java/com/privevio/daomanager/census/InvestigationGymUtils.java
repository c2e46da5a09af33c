/*
 * Provides Id lookups for InvestigationGym rows on top of BaseDao's greenDAO session. One instance
 * is created lazily and shared. Each lookup builds a Query and hands it, with the callback, to the
 * inherited query method instead of returning rows.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGym;
import com.privevio.entity.census.InvestigationGymDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGymUtils extends BaseDao<InvestigationGym> {

    public static InvestigationGymUtils instance;

    public InvestigationGymUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationGymUtils getInstance(Context context, String db_name) {
        // The unlocked test lets calls after creation skip synchronization. The locked retest
        // below keeps racing threads from creating a second object.
        if (instance == null) {
            synchronized (InvestigationGymUtils.class) {
                if (instance == null) {
                    instance = new InvestigationGymUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGym> query){
        Query<InvestigationGym> builder = daoSession.getInvestigationGymDao().queryBuilder()
                .where(InvestigationGymDao.Properties.Id.eq(id)).build();
        query(InvestigationGym.class, builder, query);
    }

}
