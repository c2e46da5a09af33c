/*
 * Looks up InvestigationGradeHotel records by Id through the greenDAO session held by BaseDao.
 * getInstance gives out one shared object. getInfoById builds an equality Query and forwards it to
 * the inherited query method together with the caller's callback.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationGradeHotel;
import com.privevio.entity.census.InvestigationGradeHotelDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationGradeHotelUtils extends BaseDao<InvestigationGradeHotel> {

    public static InvestigationGradeHotelUtils instance;

    public InvestigationGradeHotelUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationGradeHotelUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationGradeHotelUtils.class) {
                // Rechecked inside the class lock so that only one object is created when threads
                // race; the first caller's context and db_name are kept.
                if (instance == null) {
                    instance = new InvestigationGradeHotelUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationGradeHotel> query){
        Query<InvestigationGradeHotel> builder = daoSession.getInvestigationGradeHotelDao().queryBuilder()
                .where(InvestigationGradeHotelDao.Properties.Id.eq(id)).build();
        // Nothing is returned here; whatever rows match reach the caller only through the callback
        // passed on to the inherited query method.
        query(InvestigationGradeHotel.class, builder, query);
    }

}
