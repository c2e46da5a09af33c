// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

/**
 * Both constructors and every getter throw UnsupportedOperationException, so any call fails at run
 * time, unlike the ArcGIS Runtime class, which builds and returns a hit.
 */
public class SelectionHit {
    public SelectionHit(Graphic graphic) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public SelectionHit(SketchVertex sketchVertex, Graphic graphic) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public SketchVertex getSketchVertex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isMidVertex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isInsertion() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getPartIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getPointIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getSegmentIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getVertexIndex() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Point getPoint() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Point getOriginalPoint() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
