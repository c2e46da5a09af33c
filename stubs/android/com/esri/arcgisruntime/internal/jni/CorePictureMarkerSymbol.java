// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;

public class CorePictureMarkerSymbol extends CoreSymbol {
    public CorePictureMarkerSymbol(String uri) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreImage getImage() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getHeight() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getOpacity() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getUri() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getWidth() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setHeight(float height) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setOpacity(float opacity) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setWidth(float width) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public MultilayerPointSymbol toMultilayerSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
