// Stand-in for uCrop's com.yalantis.ucrop.util.ScreenUtils (part of PictureSelector): the screen width in pixels.
package com.yalantis.ucrop.util;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
