// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.mapping.view;

public class SketchVertex {
    public static SketchVertex createVertex(int partIndex, int pointIndex) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static SketchVertex createMidVertex(int partIndex, int pointIndex) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getPartIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getPointIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getInsertionIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
