// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.AxisBase): an axis' range, labels and grid settings.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float mAxisMinimum, mAxisMaximum, mGranularity = 1f;
    protected boolean mCustomAxisMin, mCustomAxisMax, mForceLabels, mDrawLimitLinesBehindData;
    protected int mLabelCount = 6;
    protected ValueFormatter mAxisValueFormatter;
    protected DashPathEffect mGridDashPathEffect;

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setGranularity(float granularity) {
        // This keeps no enabled flag, whereas the library also switches granularity on here.
        mGranularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        // Stored as given, whereas the library clamps the count to the range 2..25.
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawLimitLinesBehindData(boolean behind) {
        mDrawLimitLinesBehindData = behind;
    }
}
