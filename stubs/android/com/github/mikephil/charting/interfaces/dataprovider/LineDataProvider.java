// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider): the line chart as seen by a fill formatter.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
