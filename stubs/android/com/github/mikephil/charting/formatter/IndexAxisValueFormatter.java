// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.formatter.IndexAxisValueFormatter): axis labels taken from a list by index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        // Here 1.6 rounds to index 2 and gets that label, whereas the library gives "" for any
        // value that is not whole.
        return index >= 0 && index < mValues.size() ? mValues.get(index) : "";
    }
}
