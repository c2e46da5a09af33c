// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** Keeps the points tapped on its MapView while started, with undo and redo. */
public class SketchEditor {
    private MapView mapView;
    private SketchCreationMode mode;
    private boolean started;
    private List<Point> points = new ArrayList<>();
    private final Deque<List<Point>> undoStack = new ArrayDeque<>();
    private final Deque<List<Point>> redoStack = new ArrayDeque<>();

    public SketchEditor() {
    }

    void setMapView(MapView mapView) { this.mapView = mapView; }

    public void start(SketchCreationMode creationMode) {
        mode = creationMode;
        started = true;
        points = new ArrayList<>();
        undoStack.clear();
        redoStack.clear();
    }

    public void stop() {
        started = false;
        points = new ArrayList<>();
        undoStack.clear();
        redoStack.clear();
    }

    public boolean isEnabled() { return started; }

    /** A tap on the map while sketching (called by DefaultMapViewOnTouchListener). */
    void addPoint(Point point) {
        if (!started || point == null) return;
        undoStack.push(points);
        redoStack.clear();
        points = new ArrayList<>(mode == SketchCreationMode.POINT ? new ArrayList<Point>() : points);
        points.add(point);
    }

    public boolean canUndo() { return !undoStack.isEmpty(); }

    public void undo() {
        if (!canUndo()) return;
        redoStack.push(points);
        points = undoStack.pop();
    }

    public boolean canRedo() { return !redoStack.isEmpty(); }

    public void redo() {
        if (!canRedo()) return;
        undoStack.push(points);
        points = redoStack.pop();
    }

    public boolean isSketchValid() {
        if (mode == null) return false;
        switch (mode) {
            case POLYLINE: return points.size() >= 2;
            case POLYGON: return points.size() >= 3;
            default: return !points.isEmpty();
        }
    }

    /** The sketched shape, or null when nothing is sketched. */
    public Geometry getGeometry() {
        if (points.isEmpty() || mode == null) return null;
        switch (mode) {
            case POLYLINE: return new Polyline(points, points.get(0).getSpatialReference());
            case POLYGON: return new Polygon(points, points.get(0).getSpatialReference());
            default: return points.get(points.size() - 1);
        }
    }
}
