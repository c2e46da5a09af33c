/*
 * Keeps one shared FloodTeam accessor with a lookup by Id. getInstance creates it on first use.
 * getInfoById asks getFloodTeamDao for a query and hands it to the inherited query method with the
 * callback.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.flood.FloodTeam;
import com.privevio.entity.flood.FloodTeamDao;

import org.greenrobot.greendao.query.Query;

public class FloodTeamUtils extends BaseDao<FloodTeam> {

    public static FloodTeamUtils instance;

    public FloodTeamUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The first caller's context and db_name decide the database for all later callers.
     */
    public static FloodTeamUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodTeamUtils.class) {
                if (instance == null) {
                    instance = new FloodTeamUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * Equality filter on Id, rebuilt on each call.
     */
    public void getInfoById(String id, DaoBaseInterface.query<FloodTeam> query){
        Query<FloodTeam> builder = daoSession.getFloodTeamDao().queryBuilder()
                .where(FloodTeamDao.Properties.Id.eq(id)).build();
        query(FloodTeam.class, builder, query);
    }

}
