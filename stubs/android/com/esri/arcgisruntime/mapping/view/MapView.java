// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Multipart;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that keeps its map, graphics overlays and viewpoint (centre and scale). Screen and map points
 * are converted linearly around the centre at the resolution of the scale (96 dpi); identify hit-tests
 * the graphics under a screen point. It draws no map: the renderer is not part of the stand-in.
 */
public class MapView extends FrameLayout {
    private static final double DPI = 96;
    private static final double INCHES_PER_METER = 1 / 0.0254;
    /** Metres per degree on the sphere ArcGIS uses for scales of geographic maps. */
    private static final double METERS_PER_DEGREE = 6371008.771415 * Math.PI / 180;
    /** Screen size used before the view is laid out. */
    private static final int DEFAULT_SIZE = 1000;

    private ArcGISMap map;
    private final List<GraphicsOverlay> graphicsOverlays = new ArrayList<>();
    private final List<MapScaleChangedListener> scaleListeners = new ArrayList<>();
    private Point center;
    private double scale = Double.NaN;
    private SketchEditor sketchEditor;
    private LocationDisplay locationDisplay;
    private boolean attributionTextVisible = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() { return map; }

    /** Shows the map: it loads, and the view keeps its viewpoint, or starts on the basemap's full extent. */
    public void setMap(ArcGISMap map) {
        this.map = map;
        if (map == null) return;
        map.loadAsync();
        if (center == null || Double.isNaN(scale)) {
            for (Layer layer : map.getBasemap().getBaseLayers()) {
                if (layer.getFullExtent() != null) {
                    setViewpointGeometryAsync(layer.getFullExtent());
                    break;
                }
            }
        }
    }

    /**
     * Only records the flag here, since this stub draws no attribution text, whereas in ArcGIS
     * this call shows or hides the view's attribution bar.
     */
    public void setAttributionTextVisible(boolean visible) { attributionTextVisible = visible; }

    public List<GraphicsOverlay> getGraphicsOverlays() { return graphicsOverlays; }

    public SketchEditor getSketchEditor() { return sketchEditor; }

    public void setSketchEditor(SketchEditor sketchEditor) {
        this.sketchEditor = sketchEditor;
        if (sketchEditor != null) sketchEditor.setMapView(this);
    }

    public LocationDisplay getLocationDisplay() {
        if (locationDisplay == null) locationDisplay = new LocationDisplay(this);
        return locationDisplay;
    }

    public double getMapScale() { return scale; }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) { scaleListeners.add(listener); }

    /**
     * The centre moves at once and the future is already done with true, unlike ArcGIS, where the
     * future completes only when the view's navigation finishes and can give false if it is
     * interrupted.
     */
    public ListenableFuture<Boolean> setViewpointCenterAsync(Point point) {
        center = point;
        return new ListenableFuture.Done<>(true);
    }

    public ListenableFuture<Boolean> setViewpointCenterAsync(Point point, double newScale) {
        center = point;
        setScale(newScale);
        return new ListenableFuture.Done<>(true);
    }

    public ListenableFuture<Boolean> setViewpointScaleAsync(double newScale) {
        setScale(newScale);
        return new ListenableFuture.Done<>(true);
    }

    /** Centres on the geometry's extent, at the scale that fits it into the view. */
    public ListenableFuture<Boolean> setViewpointGeometryAsync(Geometry geometry) {
        Envelope extent = toMap(geometry.getExtent()).getExtent();
        center = extent.getCenter();
        double resolution = Math.max(extent.getWidth() / width(), extent.getHeight() / height());
        if (resolution > 0) setScale(resolution * metersPerUnit() * DPI * INCHES_PER_METER);
        return new ListenableFuture.Done<>(true);
    }

    /** Map point under a screen point (pixels), in the map's spatial reference; null before a viewpoint is set. */
    public Point screenToLocation(android.graphics.Point screenPoint) {
        Point c = mapCenter();
        if (c == null || Double.isNaN(scale)) return null;
        double res = resolution();
        return new Point(c.getX() + (screenPoint.x - width() / 2.0) * res,
                c.getY() - (screenPoint.y - height() / 2.0) * res, mapSpatialReference());
    }

    /** Screen point (pixels) of a map point. */
    public android.graphics.Point locationToScreen(Point mapPoint) {
        Point c = mapCenter();
        if (c == null || Double.isNaN(scale)) return null;
        Point p = (Point) toMap(mapPoint);
        double res = resolution();
        return new android.graphics.Point((int) Math.round(width() / 2.0 + (p.getX() - c.getX()) / res),
                (int) Math.round(height() / 2.0 - (p.getY() - c.getY()) / res));
    }

    /** Graphics of the visible overlays under the screen point, within tolerance (dp), topmost first. */
    public ListenableFuture<List<IdentifyGraphicsOverlayResult>> identifyGraphicsOverlaysAsync(
            android.graphics.Point screenPoint, double tolerance, boolean returnPopupsOnly, int maximumResults) {
        // The returnPopupsOnly argument is ignored here, so graphics come back either way, and the
        // hits are worked out before returning, whereas ArcGIS runs the identify in the background
        // and honours that flag.
        List<IdentifyGraphicsOverlayResult> results = new ArrayList<>();
        double tolerancePx = tolerance * getResources().getDisplayMetrics().density;
        if (mapCenter() != null && !Double.isNaN(scale)) {
            for (int i = graphicsOverlays.size() - 1; i >= 0; i--) {
                GraphicsOverlay overlay = graphicsOverlays.get(i);
                if (!overlay.isVisible()) continue;
                List<Graphic> hits = new ArrayList<>();
                List<Graphic> graphics = overlay.getGraphics();
                for (int j = graphics.size() - 1; j >= 0 && hits.size() < maximumResults; j--) {
                    Graphic graphic = graphics.get(j);
                    if (graphic.isVisible() && hit(graphic, screenPoint, tolerancePx)) hits.add(graphic);
                }
                if (!hits.isEmpty()) results.add(new IdentifyGraphicsOverlayResult(overlay, hits));
            }
        }
        return new ListenableFuture.Done<>(results);
    }

    /**
     * Does nothing in this stub, unlike ArcGIS, where resume and pause restart and halt the view's
     * drawing.
     */
    public void resume() {
    }

    public void pause() {
    }

    /**
     * Only stops the location display here, while in ArcGIS dispose also releases the view's own
     * resources.
     */
    public void dispose() {
        if (locationDisplay != null) locationDisplay.stop();
    }

    /** Moves the viewpoint by a drag of (dx, dy) pixels. */
    void panBy(float dx, float dy) {
        Point c = mapCenter();
        if (c == null || Double.isNaN(scale)) return;
        double res = resolution();
        center = new Point(c.getX() + dx * res, c.getY() - dy * res, c.getSpatialReference());
    }

    private void setScale(double newScale) {
        if (Double.isNaN(newScale) || newScale <= 0 || newScale == scale) return;
        scale = newScale;
        MapScaleChangedEvent event = new MapScaleChangedEvent(this);
        for (MapScaleChangedListener l : new ArrayList<>(scaleListeners)) l.mapScaleChanged(event);
    }

    private int width() { return getWidth() > 0 ? getWidth() : DEFAULT_SIZE; }

    private int height() { return getHeight() > 0 ? getHeight() : DEFAULT_SIZE; }

    private SpatialReference mapSpatialReference() {
        if (map != null) return map.getSpatialReference();
        return center != null && center.getSpatialReference() != null ? center.getSpatialReference() : SpatialReferences.getWgs84();
    }

    private double metersPerUnit() { return mapSpatialReference().isProjected() ? 1 : METERS_PER_DEGREE; }

    /** Map units per pixel. */
    private double resolution() { return scale / (DPI * INCHES_PER_METER) / metersPerUnit(); }

    private Geometry toMap(Geometry g) {
        return g.getSpatialReference() == null ? g : GeometryEngine.project(g, mapSpatialReference());
    }

    private Point mapCenter() { return center == null ? null : (Point) toMap(center); }

    private android.graphics.Point screen(Point p) { return locationToScreen(p); }

    private boolean hit(Graphic graphic, android.graphics.Point sp, double tol) {
        Geometry g = graphic.getGeometry();
        if (g == null || g.isEmpty()) return false;
        if (g instanceof Point) {
            android.graphics.Point p = screen((Point) g);
            double[] half = symbolHalfSize(graphic.getSymbol());
            return Math.abs(p.x - sp.x) <= tol + half[0] && Math.abs(p.y - sp.y) <= tol + half[1];
        }
        if (g instanceof Envelope) {
            Envelope e = (Envelope) g;
            android.graphics.Point a = screen(new Point(e.getXMin(), e.getYMax(), e.getSpatialReference()));
            android.graphics.Point b = screen(new Point(e.getXMax(), e.getYMin(), e.getSpatialReference()));
            return sp.x >= a.x - tol && sp.x <= b.x + tol && sp.y >= a.y - tol && sp.y <= b.y + tol;
        }
        List<Point> points = ((Multipart) g).getPoints();
        List<android.graphics.Point> s = new ArrayList<>();
        for (Point p : points) s.add(screen(p.getSpatialReference() == null && g.getSpatialReference() != null
                ? new Point(p.getX(), p.getY(), g.getSpatialReference()) : p));
        boolean polygon = g instanceof com.esri.arcgisruntime.geometry.Polygon;
        int n = s.size();
        if (n == 1) return Math.hypot(s.get(0).x - sp.x, s.get(0).y - sp.y) <= tol;
        boolean inside = false;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            android.graphics.Point a = s.get(i), b = s.get(j);
            if ((i > 0 || polygon) && segmentDistance(sp, a, b) <= tol) return true;
            if (((a.y > sp.y) != (b.y > sp.y)) && sp.x < (double) (b.x - a.x) * (sp.y - a.y) / (b.y - a.y) + a.x) inside = !inside;
        }
        return polygon && inside;
    }

    private double[] symbolHalfSize(Symbol symbol) {
        float density = getResources().getDisplayMetrics().density;
        if (symbol instanceof PictureMarkerSymbol) {
            PictureMarkerSymbol s = (PictureMarkerSymbol) symbol;
            return new double[]{s.getWidth() * density / 2, s.getHeight() * density / 2};
        }
        if (symbol instanceof SimpleMarkerSymbol) {
            double h = ((SimpleMarkerSymbol) symbol).getSize() * density / 2;
            return new double[]{h, h};
        }
        return new double[]{0, 0};
    }

    private static double segmentDistance(android.graphics.Point p, android.graphics.Point a, android.graphics.Point b) {
        double dx = b.x - a.x, dy = b.y - a.y;
        double len2 = dx * dx + dy * dy;
        double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / len2));
        return Math.hypot(a.x + t * dx - p.x, a.y + t * dy - p.y);
    }
}
