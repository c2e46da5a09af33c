// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public class Multipoint extends Geometry {
    /**
     * No instance possible here, unlike ArcGIS.
     */
    private Multipoint() {
        super(null);
    }

    @Override
    public Envelope getExtent() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean isEmpty() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public String toJson() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
