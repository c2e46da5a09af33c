/*
 * Looks up InvestigationMimeInfo rows by Id using BaseDao's greenDAO session. getInstance shares
 * one lazily built object. getInfoById creates a Query filtering Id for equality and hands it to
 * the inherited query method, which reports to the caller's callback.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationMimeInfo;
import com.privevio.entity.census.InvestigationMimeInfoDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationMineInfoUtils extends BaseDao<InvestigationMimeInfo> {

    public static InvestigationMineInfoUtils instance;

    public InvestigationMineInfoUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationMineInfoUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationMineInfoUtils.class) {
                // Checked again while holding the class lock, so that racing threads create one
                // object; arguments on every call after that are ignored.
                if (instance == null) {
                    instance = new InvestigationMineInfoUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationMimeInfo> query){
        // Filters InvestigationMimeInfoDao's Id property against the given string.
        Query<InvestigationMimeInfo> builder = daoSession.getInvestigationMimeInfoDao().queryBuilder()
                .where(InvestigationMimeInfoDao.Properties.Id.eq(id)).build();
        query(InvestigationMimeInfo.class, builder, query);
    }

}
