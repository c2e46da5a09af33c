// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.geometry;

public class Part {
    /**
     * Throws here, unlike ArcGIS, where this makes an empty part.
     */
    public Part(SpatialReference spatialReference) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getPointCount() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Point getPoint(int index) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Point getStartPoint() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Point getEndPoint() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addPoint(Point point) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addPoint(int index, Point point) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setPoint(int index, Point point) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void removePoint(int index) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void clear() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
