// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreDateTime {
    protected long handle;

    public void dispose() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public long getHandle() { return handle; }

    public static CoreDateTime createFromMillis(long timeInMillis) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
