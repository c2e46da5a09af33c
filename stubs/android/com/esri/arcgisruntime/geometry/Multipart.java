// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Polyline and Polygon: one part of points (the app builds single-part shapes). */
public abstract class Multipart extends Geometry {
    private final List<Point> points;

    protected Multipart(Iterable<Point> points, SpatialReference spatialReference) {
        super(spatialReference);
        List<Point> list = new ArrayList<>();
        for (Point p : points) list.add(p);
        this.points = Collections.unmodifiableList(list);
    }

    static SpatialReference srOf(PointCollection points) {
        if (points.getSpatialReference() != null || points.isEmpty()) return points.getSpatialReference();
        return points.get(0).getSpatialReference();
    }

    // compile-only: used by the com.esri.arcgisruntime sketch tools
    public ImmutablePartCollection getParts() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    /** The points of the shape, in order. */
    public List<Point> getPoints() { return points; }

    @Override
    public Envelope getExtent() { return extentOf(points, getSpatialReference()); }

    @Override
    public boolean isEmpty() { return points.isEmpty(); }

    String pathJson() {
        StringBuilder sb = new StringBuilder("[[");
        for (int i = 0; i < points.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append('[').append(points.get(i).getX()).append(',').append(points.get(i).getY()).append(']');
        }
        return sb.append("]]").toString();
    }
}
