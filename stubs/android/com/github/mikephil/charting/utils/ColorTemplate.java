// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.utils.ColorTemplate): colour palettes for data sets (this stand-in's own colours).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140), Color.rgb(140, 230, 250), Color.rgb(255, 140, 155)};
    public static final int[] JOYFUL_COLORS = {Color.rgb(215, 80, 130), Color.rgb(255, 100, 0), Color.rgb(245, 200, 90), Color.rgb(105, 165, 135), Color.rgb(55, 150, 160)};
    public static final int[] COLORFUL_COLORS = {Color.rgb(195, 45, 65), Color.rgb(255, 100, 0), Color.rgb(255, 200, 0), Color.rgb(105, 150, 60), Color.rgb(40, 95, 155)};
    public static final int[] LIBERTY_COLORS = {Color.rgb(205, 235, 235), Color.rgb(160, 220, 220), Color.rgb(120, 190, 200), Color.rgb(110, 155, 170), Color.rgb(40, 80, 100)};
    public static final int[] PASTEL_COLORS = {Color.rgb(65, 85, 130), Color.rgb(125, 95, 150), Color.rgb(195, 105, 130), Color.rgb(120, 150, 180), Color.rgb(150, 180, 140)};

    /**
     * Gives rgb(50, 180, 230), while the library's holo blue is rgb(51, 181, 229).
     */
    public static int getHoloBlue() {
        return Color.rgb(50, 180, 230);
    }
}
