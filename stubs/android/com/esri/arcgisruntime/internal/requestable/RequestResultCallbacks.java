// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.internal.jni.CoreRequest;

public final class RequestResultCallbacks {
    public static void complete(CoreRequest coreRequest, byte[] bytes, Throwable error) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
