// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.data.PieDataSet): pie slices and their settings.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float mSliceSpace, mShift = 18f;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
        // Stored as given, whereas the library clamps the space to 0..20 dp and converts it to
        // pixels.
        mSliceSpace = spaceDp;
    }

    public void setSelectionShift(float shift) {
        mShift = shift;
    }
}
