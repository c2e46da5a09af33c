// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        super(points, srOf(points));
    }

    public Polyline(Iterable<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    public String toJson() { return "{\"paths\":" + pathJson() + srJson() + "}"; }
}
