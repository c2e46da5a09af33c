// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreError {
    public static CoreError createFromHandle(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void destroy() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void dispose() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static CoreError fromHandle(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void release() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
