// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public class MultipointBuilder extends GeometryBuilder {
    /**
     * Throws here, unlike ArcGIS.
     */
    public MultipointBuilder(SpatialReference spatialReference) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public PointCollection getPoints() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
