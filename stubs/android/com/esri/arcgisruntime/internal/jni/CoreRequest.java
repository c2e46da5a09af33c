// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.internal.security.AccessToken;

public class CoreRequest {
    protected long handle;

    public static CoreRequest createFromHandle(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void destroy() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void dispose() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static CoreRequest fromHandle(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected static native void nativeDestroy(long handle);

    public void release() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getUrl() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setCancelCallback(Runnable runnable) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getApiKey() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public AccessToken getToken() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
