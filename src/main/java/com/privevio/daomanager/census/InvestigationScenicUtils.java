/*
 * Shares one InvestigationScenic accessor among callers and offers a lookup by Id. Callers first
 * get the object from getInstance, then call getInfoById. That method queries the session's
 * InvestigationScenicDao and reports back through the callback via the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationScenic;
import com.privevio.entity.census.InvestigationScenicDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationScenicUtils extends BaseDao<InvestigationScenic> {

    public static InvestigationScenicUtils instance;

    public InvestigationScenicUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The first call fixes the database, because a later call with another db_name still returns
     * the object built earlier.
     */
    public static InvestigationScenicUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationScenicUtils.class) {
                if (instance == null) {
                    instance = new InvestigationScenicUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    /**
     * A new Query is built on every call from a fresh QueryBuilder; only the id value changes
     * between calls.
     */
    public void getInfoById(String id, DaoBaseInterface.query<InvestigationScenic> query){
        Query<InvestigationScenic> builder = daoSession.getInvestigationScenicDao().queryBuilder()
                .where(InvestigationScenicDao.Properties.Id.eq(id)).build();
        query(InvestigationScenic.class, builder, query);
    }

}
