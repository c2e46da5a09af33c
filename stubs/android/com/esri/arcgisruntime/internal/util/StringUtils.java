// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

/**
 * Each method throws UnsupportedOperationException, so no string checks, version comparisons or
 * URL processing happen here, unlike in the ArcGIS Runtime class.
 */
public final class StringUtils {
    public static boolean isEmpty(String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isNotEmpty(String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isBlank(String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isNullOrEmpty(String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isHttpUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static int compareVersions(String version1, String version2) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String normalize(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String normalizeUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String prepareUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String maskKey(String key) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
