// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {
    private final SpatialReference spatialReference;

    protected Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() { return spatialReference; }

    public abstract Envelope getExtent();

    public abstract boolean isEmpty();

    /** Esri JSON of the geometry. */
    public abstract String toJson();

    String srJson() {
        return spatialReference == null ? "" : ",\"spatialReference\":" + spatialReference;
    }

    static Envelope extentOf(Iterable<Point> points, SpatialReference sr) {
        double xmin = Double.NaN, ymin = Double.NaN, xmax = Double.NaN, ymax = Double.NaN;
        for (Point p : points) {
            xmin = Double.isNaN(xmin) ? p.getX() : Math.min(xmin, p.getX());
            ymin = Double.isNaN(ymin) ? p.getY() : Math.min(ymin, p.getY());
            xmax = Double.isNaN(xmax) ? p.getX() : Math.max(xmax, p.getX());
            ymax = Double.isNaN(ymax) ? p.getY() : Math.max(ymax, p.getY());
        }
        return new Envelope(xmin, ymin, xmax, ymax, sr);
    }
}
