// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CorePictureMarkerSymbolLayer {
    public CorePictureMarkerSymbolLayer(String uri) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreColor getColor() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreImage getImage() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getUri() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setColor(CoreColor color) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
