/*
 * Fetches InvestigationOilGas rows by Id through the greenDAO session inherited from BaseDao. One
 * shared object is created lazily by getInstance. getInfoById builds an equality Query on Id and
 * gives it, with the callback, to the inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationOilGas;
import com.privevio.entity.census.InvestigationOilGasDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationOilGasUtils extends BaseDao<InvestigationOilGas> {

    public static InvestigationOilGasUtils instance;

    public InvestigationOilGasUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationOilGasUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationOilGasUtils.class) {
                // The repeated test inside the class lock keeps concurrent first calls from
                // building two objects; arguments on calls after creation have no effect.
                if (instance == null) {
                    instance = new InvestigationOilGasUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationOilGas> query){
        Query<InvestigationOilGas> builder = daoSession.getInvestigationOilGasDao().queryBuilder()
                .where(InvestigationOilGasDao.Properties.Id.eq(id)).build();
        // Results are delivered to the callback by the inherited query method.
        query(InvestigationOilGas.class, builder, query);
    }

}
