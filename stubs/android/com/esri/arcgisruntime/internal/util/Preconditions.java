// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

public final class Preconditions {
    public static void checkNotNull(Object value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkNotEmpty(String value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkGreaterThanZero(double value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkFloatGreaterThanZero(float value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkNotNegative(double value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkNonNegative(double value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkPositive(double value, String name) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void checkInRange(double value, String name, double min, double max) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
