// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

/**
 * Only the constructor runs: it hands mapHost and viewContext to SketchTool and keeps mapHost in a
 * protected field for subclasses. Every other method, including the press, drag, tap and identify
 * handlers, throws UnsupportedOperationException.
 */
public abstract class BaseSketchTool extends SketchTool {
    protected final MapHost mapHost;

    public BaseSketchTool(MapHost mapHost, ViewContext viewContext) {
        super(mapHost, viewContext);
        this.mapHost = mapHost;
    }

    protected void reset() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void onPress(double x, double y) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected boolean onDrag(double x, double y) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void onDragStart(double x, double y) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void onTap(double x, double y) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void rebuildGraphics() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected ListenableFuture<Callout> identifyAsync(double x, double y, boolean groupTap) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected Point toMapPoint(double x, double y) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected Graphic createVertexGraphic(Point point, int partIndex, int pointIndex, int index) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected Graphic createInsertionGraphic(Point startPoint, Point endPoint, int partIndex, int segmentIndex) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected Graphic getMovingPartGraphic() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean deleteSelectedVertex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public ListenableFuture<Callout> identifyAt(double x, double y, InputMode inputMode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public Graphic createGraphic(SketchVertex sketchVertex) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean handleDown(double x, double y, InputMode inputMode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean selectHit(SelectionHit selectionHit) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean handleMove(double x, double y, InputMode inputMode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean handleUp(double x, double y, InputMode inputMode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean handleTap(double x, double y, InputMode inputMode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected void onGeometryChanged() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
