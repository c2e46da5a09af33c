// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import java.util.List;
import com.esri.arcgisruntime.location.NmeaSatelliteInfo;

public final class SatelliteInfoUtil {
    public static List<NmeaSatelliteInfo> toSatelliteInfoList(CoreArray cppSatellites) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
