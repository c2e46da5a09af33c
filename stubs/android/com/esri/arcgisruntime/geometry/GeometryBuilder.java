// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public abstract class GeometryBuilder {
    /**
     * Every member throws here, unlike ArcGIS.
     */
    public SpatialReference getSpatialReference() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isEmpty() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isSketchValid() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void replaceGeometry(Geometry geometry) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Geometry toGeometry() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
