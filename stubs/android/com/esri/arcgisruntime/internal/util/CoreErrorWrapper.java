// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.CoreError;

public class CoreErrorWrapper extends CoreError {
    public CoreErrorWrapper(int value, ErrorDomain errorDomain) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreErrorWrapper(Throwable failure) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
