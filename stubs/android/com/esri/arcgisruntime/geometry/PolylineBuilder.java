// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public class PolylineBuilder extends MultipartBuilder {
    public PolylineBuilder(SpatialReference spatialReference) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
