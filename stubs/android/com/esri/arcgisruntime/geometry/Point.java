// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
    private final double x;
    private final double y;

    public Point(double x, double y) {
        this(x, y, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    // compile-only: the native point of the com.esri.arcgisruntime files
    public static Point createFromInternal(com.esri.arcgisruntime.internal.jni.CorePoint corePoint) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getX() { return x; }

    public double getY() { return y; }

    @Override
    public Envelope getExtent() { return new Envelope(x, y, x, y, getSpatialReference()); }

    @Override
    public boolean isEmpty() { return Double.isNaN(x) || Double.isNaN(y); }

    @Override
    public String toJson() { return "{\"x\":" + x + ",\"y\":" + y + srJson() + "}"; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) return false;
        Point p = (Point) o;
        return p.x == x && p.y == y && java.util.Objects.equals(p.getSpatialReference(), getSpatialReference());
    }

    @Override
    public int hashCode() { return Double.hashCode(x) * 31 + Double.hashCode(y); }

    @Override
    public String toString() { return toJson(); }
}
