// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public abstract class MultipartBuilder extends GeometryBuilder {
    /**
     * Throws here, unlike ArcGIS.
     */
    public PartCollection getParts() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int addPart(Part part) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addPart() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int addPoint(Point point) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
