/*
 * Serves Id lookups of InvestigationMedicalInstitution rows from the greenDAO session inherited
 * through BaseDao. A single object is created on first demand and reused. Each lookup builds an
 * equality Query on Id and hands it, with the entity class and callback, to the inherited query
 * method.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.DaoBaseInterface;
import com.privevio.entity.census.InvestigationMedicalInstitution;
import com.privevio.entity.census.InvestigationMedicalInstitutionDao;

import org.greenrobot.greendao.query.Query;

public class InvestigationMedicalInstitutionUtils extends BaseDao<InvestigationMedicalInstitution> {

    public static InvestigationMedicalInstitutionUtils instance;

    public InvestigationMedicalInstitutionUtils(Context context, String db_name) {
        super(context, db_name);
    }

    public static InvestigationMedicalInstitutionUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            // Locking the class object around the second null test makes concurrent first calls
            // create just one object; the db_name of the call that wins is kept for good.
            synchronized (InvestigationMedicalInstitutionUtils.class) {
                if (instance == null) {
                    instance = new InvestigationMedicalInstitutionUtils(context, db_name);
                }
            }
        }
        return instance;
    }

    public void getInfoById(String id, DaoBaseInterface.query<InvestigationMedicalInstitution> query){
        Query<InvestigationMedicalInstitution> builder = daoSession.getInvestigationMedicalInstitutionDao().queryBuilder()
                .where(InvestigationMedicalInstitutionDao.Properties.Id.eq(id)).build();
        // Matching rows reach the caller only through the callback passed on here.
        query(InvestigationMedicalInstitution.class, builder, query);
    }

}
