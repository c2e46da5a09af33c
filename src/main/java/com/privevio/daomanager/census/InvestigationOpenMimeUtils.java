/*
 * Looks up InvestigationOpenMime rows by Id over BaseDao's greenDAO session. getInstance hands out
 * one lazily created shared object. getInfoById builds a Query matching Id and passes it, with the
 * entity class and the caller's callback, to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationOpenMime;
import com.privevio.entity.census.InvestigationOpenMimeDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationOpenMimeUtils extends BaseDao<InvestigationOpenMime> {

    public static InvestigationOpenMimeUtils instance;

    public InvestigationOpenMimeUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationOpenMimeUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationOpenMimeUtils.class) {
                // Checked again under the class lock so that threads racing on the first call
                // create one object; later context and db_name values are ignored.
                if (instance == null) {
                    instance = new InvestigationOpenMimeUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationOpenMime> query){
        Query<InvestigationOpenMime> builder = daoSession.getInvestigationOpenMimeDao().queryBuilder()
                .where(InvestigationOpenMimeDao.Properties.Id.eq(id)).build();
        // Nothing returns from here; the callback passed on to BaseDao receives the matches.
        query(InvestigationOpenMime.class, builder, query);
    }

}
