package com.esri.arcgisruntime.internal.mapping.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.esri.arcgisruntime.internal.util.Preconditions;

/**
 * Miscellaneous utilities for supporting the display instrument and the UI.
 */
public final class DisplayUtils2 {

    /**
     * @return the display width in dp independent of rotation, for example a phone display may be 480x800 pixels, with a
     *         density of 2.0. This call would return 240dp.
     */
    public static float getSmallestWidthDp(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        // Taking the shorter side makes the result the same in portrait and landscape: 480x800
        // pixels at density 2.0 gives 480 / 2.0 = 240dp.
        return Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density;
    }

  /**
   * Returns the metrics of the default display.
   *
   * @param context the context used to look up the window service
   * @return the display metrics
   */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Loads and returns a Bitmap Drawable from the local resources.
     *
     * @param context background context.
     * @param resourceId resource id of the drawable.
     * @return BitmapDrawable of the drawable with the identifier, or null if the drawable is not a Bitmap Drawable.
     */
    public static BitmapDrawable loadBitmapDrawable(Context context, int resourceId) {

      Drawable d;
      // The themed getDrawable overload exists only from Lollipop; older releases use the unthemed
      // call.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        d = context.getResources().getDrawable(resourceId, context.getTheme());
      } else {
        d = context.getResources().getDrawable(resourceId);
      }
      // Any other drawable type, such as a vector or shape drawable, yields null.
      if (d instanceof BitmapDrawable) {
        return (BitmapDrawable) d;
      } else {
            return null;
        }
    }

    public static int pixelsToDp(float displayDensity, double pixels) {
        Preconditions.checkGreaterThanZero(displayDensity, "displayDensity");
        Preconditions.checkNotNegative(pixels, "pixels");
        // Rounds to the nearest whole dp, so 301 pixels at density 2.0 gives 150.5, rounded to
        // 151.
        return (int) Math.round(pixels / displayDensity);
    }

    public static int dpToPixels(float displayDensity, double dp) {
        Preconditions.checkFloatGreaterThanZero(displayDensity, "displayDensity");
        Preconditions.checkNotNegative(dp, "dp");
        // Rounds to the nearest whole pixel, so 10.5dp at density 1.5 gives 15.75, rounded to 16.
        return (int) Math.round(dp * displayDensity);
    }

}
