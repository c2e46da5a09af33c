// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;

public interface MapHost {
    void addSpatialReferenceChangedListener(SpatialReferenceChangedListener listener);

    GraphicsOverlay getGraphicsOverlay();

    SpatialReference getSpatialReference();

    Point screenToLocation(double[] screenPoint);

    Point toPoint(double[] coordinates);

    double[] toCoordinates(Point point);

    ListenableFuture<?> identify(GraphicsOverlay overlay, double[] screenPoint, double tolerance, boolean returnPopupsOnly);
}
