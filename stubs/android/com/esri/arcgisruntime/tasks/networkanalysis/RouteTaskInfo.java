// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreRouteTaskInfo;

public class RouteTaskInfo {
    public static RouteTaskInfo createFromInternal(CoreRouteTaskInfo coreTaskInfo) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
