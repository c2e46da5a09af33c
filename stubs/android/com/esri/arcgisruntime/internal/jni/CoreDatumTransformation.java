// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreDatumTransformation {
    protected long handle;

    public long getHandle() { return handle; }

    protected static native void nativeDestroy(long handle);

    public static CoreDatumTransformation fromHandle(long value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
