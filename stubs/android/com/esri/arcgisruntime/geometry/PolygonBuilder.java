// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

/**
 * Inherited part methods throw here.
 */
public class PolygonBuilder extends MultipartBuilder {
    private final PointCollection points;

    public PolygonBuilder(SpatialReference spatialReference) {
        this.points = new PointCollection(spatialReference);
    }

    public void addPoints(Iterable<Point> newPoints) {
        for (Point p : newPoints) points.add(p);
    }

    public Polygon toGeometry() { return new Polygon(points, points.getSpatialReference()); }
}
