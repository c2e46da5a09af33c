// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;

/**
 * The constructor and every getter and setter throw UnsupportedOperationException, so no picture
 * fill symbol can be built or changed, and toMultilayerSymbol never returns a
 * MultilayerPolygonSymbol. The SDK class creates and updates a native symbol.
 */
public class CorePictureFillSymbol extends CoreSymbol {
    public CorePictureFillSymbol(String uri) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getAngle() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreImage getImage() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getHeight() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getOpacity() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getScaleX() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getScaleY() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getUri() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public float getWidth() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setAngle(double angle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setHeight(float height) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setOpacity(float opacity) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setScaleX(double scaleX) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setScaleY(double scaleY) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setWidth(float width) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public MultilayerPolygonSymbol toMultilayerSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
