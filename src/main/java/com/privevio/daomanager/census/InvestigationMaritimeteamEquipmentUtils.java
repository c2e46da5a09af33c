/*
 * Looks up InvestigationMaritimeteamEquipment rows by Id through the greenDAO session held by
 * BaseDao. Callers get one lazily created shared object from getInstance. getInfoById filters the
 * Id column for equality and passes the built Query, the entity class and the callback to the
 * inherited query method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationMaritimeteamEquipment;
import com.privevio.entity.census.InvestigationMaritimeteamEquipmentDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationMaritimeteamEquipmentUtils extends BaseDao<InvestigationMaritimeteamEquipment> {

    public static InvestigationMaritimeteamEquipmentUtils instance;

    public InvestigationMaritimeteamEquipmentUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationMaritimeteamEquipmentUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationMaritimeteamEquipmentUtils.class) {
                // Second check under the class lock: of the threads that passed the first check
                // together, only one builds the object. Every later call returns it, whatever
                // db_name is given.
                if (instance == null) {
                    instance = new InvestigationMaritimeteamEquipmentUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationMaritimeteamEquipment> query){
        // An equality filter on Id, built fresh on each call.
        Query<InvestigationMaritimeteamEquipment> builder = daoSession.getInvestigationMaritimeteamEquipmentDao().queryBuilder()
                .where(InvestigationMaritimeteamEquipmentDao.Properties.Id.eq(id)).build();
        query(InvestigationMaritimeteamEquipment.class, builder, query);
    }

}
