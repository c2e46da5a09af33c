// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.symbology.Symbol;

public class SketchSymbols {
    public Symbol getSketchGraphicSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Symbol getMidpointSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Symbol getVertexSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Symbol getLineSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Symbol getFillSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Symbol getPointSymbol() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
