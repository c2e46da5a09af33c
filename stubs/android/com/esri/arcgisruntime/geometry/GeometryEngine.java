// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

public final class GeometryEngine {
    /** WGS84 semi-major axis, the Web Mercator sphere. */
    private static final double R = 6378137.0;
    private static final double MAX_LAT = 85.0511287798;

    private GeometryEngine() {
    }

    /** Projects between longitude/latitude (4326, 4490, ...) and Web Mercator (3857/102100). */
    public static Geometry project(Geometry geometry, SpatialReference to) {
        SpatialReference from = geometry.getSpatialReference();
        if (from == null || to == null) return geometry;
        // Geometries on the same side of the degree/Web Mercator split are only re-tagged, with
        // their coordinates unchanged. The ArcGIS engine instead projects between any two
        // supported spatial references.
        if (from.isProjected() == to.isProjected()) return retag(geometry, to);
        if (geometry instanceof Point) return projectPoint((Point) geometry, to);
        if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            Point a = projectPoint(new Point(e.getXMin(), e.getYMin(), from), to);
            Point b = projectPoint(new Point(e.getXMax(), e.getYMax(), from), to);
            return new Envelope(a.getX(), a.getY(), b.getX(), b.getY(), to);
        }
        List<Point> out = new ArrayList<>();
        for (Point p : ((Multipart) geometry).getPoints()) out.add(projectPoint(withSr(p, from), to));
        return geometry instanceof Polygon ? new Polygon(out, to) : new Polyline(out, to);
    }

    // compile-only: used by the com.esri.arcgisruntime sketch tools
    public static ProximityResult nearestCoordinate(Geometry geometry, Point point) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    private static Point withSr(Point p, SpatialReference sr) {
        return p.getSpatialReference() == null ? new Point(p.getX(), p.getY(), sr) : p;
    }

    private static Point projectPoint(Point p, SpatialReference to) {
        if (p.getSpatialReference() == null || p.getSpatialReference().isProjected() == to.isProjected()) {
            return new Point(p.getX(), p.getY(), to);
        }
        if (to.isProjected()) {
            double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, p.getY()));
            double x = Math.toRadians(p.getX()) * R;
            double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
            return new Point(x, y, to);
        }
        double lng = Math.toDegrees(p.getX() / R);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(p.getY() / R)) - Math.PI / 2);
        return new Point(lng, lat, to);
    }

    private static Geometry retag(Geometry g, SpatialReference to) {
        if (to.equals(g.getSpatialReference())) return g;
        if (g instanceof Point) return new Point(((Point) g).getX(), ((Point) g).getY(), to);
        if (g instanceof Envelope) {
            Envelope e = (Envelope) g;
            return new Envelope(e.getXMin(), e.getYMin(), e.getXMax(), e.getYMax(), to);
        }
        List<Point> pts = ((Multipart) g).getPoints();
        return g instanceof Polygon ? new Polygon(pts, to) : new Polyline(pts, to);
    }
}
