/*
 * Provides only a lazily created shared accessor for FloodPreRainPoint records. Any reading or
 * writing comes from BaseDao.
 */
package com.privevio.daomanager.flood;

import android.content.Context;

import com.privevio.BaseDao;
import com.privevio.entity.flood.FloodPreRainPoint;

public class FloodPreRainPointUtils extends BaseDao<FloodPreRainPoint> {

    public static FloodPreRainPointUtils instance;

    public FloodPreRainPointUtils(Context context, String db_name) {
        super(context, db_name);
    }

    /**
     * The first call's context and db_name fix the database. Later arguments are ignored.
     */
    public static FloodPreRainPointUtils getInstance(Context context, String db_name) {
        if (instance == null) {
            synchronized (FloodPreRainPointUtils.class) {
                if (instance == null) {
                    instance = new FloodPreRainPointUtils(context, db_name);
                }
            }
        }
        return instance;
    }

}
