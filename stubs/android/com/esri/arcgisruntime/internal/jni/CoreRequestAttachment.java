// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreRequestAttachment {
    public String getName() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getFileName() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getContentType() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getData() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
