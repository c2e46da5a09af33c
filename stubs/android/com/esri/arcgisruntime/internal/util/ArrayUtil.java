// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import java.util.List;

public final class ArrayUtil {
    public static <T> CoreArray toCoreArray(List<T> values, Class<T> type) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
