/*
 * Lazily created singleton BaseDao for InvestigationFamilyDisasterreductionability records that
 * offers only the inherited query, insert and delete operations.
 */
package com.privevio.daomanager.census;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.entity.census.InvestigationFamilyDisasterreductionability;

public class InvestigationFamilyDisasterreductionabilityUtils extends BaseDao<InvestigationFamilyDisasterreductionability> {

    public static InvestigationFamilyDisasterreductionabilityUtils instance;

    public InvestigationFamilyDisasterreductionabilityUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * Double-checked creation under the class lock. The first caller's context and db_name fix the
     * database for the process, and later arguments are ignored.
     */
    public static InvestigationFamilyDisasterreductionabilityUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (InvestigationFamilyDisasterreductionabilityUtils.class) {
                if (instance == null) {
                    instance = new InvestigationFamilyDisasterreductionabilityUtils(context, db_name);
                }
            }
        }
        return instance;
    }

}
