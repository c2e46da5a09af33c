// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public class Polygon extends Multipart {
    public Polygon(PointCollection points) {
        super(points, srOf(points));
    }

    public Polygon(Iterable<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    public String toJson() { return "{\"rings\":" + pathJson() + srJson() + "}"; }
}
