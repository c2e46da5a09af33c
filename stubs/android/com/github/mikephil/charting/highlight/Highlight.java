// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.highlight.Highlight): which value of which data set is highlighted.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX, mY;
    private final int mDataSetIndex;
    private int mDataIndex = -1;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public void setDataIndex(int index) {
        mDataIndex = index;
    }
}
