/*
 * Rounds doubles to a fixed number of decimal places with DecimalFormat. Some methods return the
 * text, while others parse it back into a double and use US symbols so that the decimal point is
 * always a dot.
 */
package com.selvenor.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormartUtil {
    //保留两位小数
    public static String formartDouble(double value) {
        // Keeps a leading zero and exactly two decimals, e.g. 3.14159 gives "3.14" and 0.5 gives
        // "0.50"; the separator follows the default locale.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(value);
    }
    //保留size位小数
    public static String formartDouble(double value,int size) {
        // Builds the pattern "0." followed by size zeros, e.g. size 3 gives "0.000".
        StringBuilder s= new StringBuilder("0.");
        for (int i = 0; i < size; i++) {
            s.append("0");
        }
        DecimalFormat df = new DecimalFormat(s.toString());
        return df.format(value);
    }
    //保留六位小数
    public static String formartLatLng(double value) {
        DecimalFormat df = new DecimalFormat("0.000000");
        return df.format(value);
    }

    public static double formartLatLngByDouble(double value) {
        // US symbols keep '.' as the separator, so parseDouble does not throw
        // NumberFormatException in locales that use a comma.
        DecimalFormat df = new DecimalFormat("0.000000000", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df.format(value));
    }

    public static double formartTwoDouble(double value) {
        DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(value));
    }


    public static double formartFourDoubleFour(double value) {
        DecimalFormat df = new DecimalFormat("0.0000", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(value));
    }

    public static String formartString(double value) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(value);
    }
}
