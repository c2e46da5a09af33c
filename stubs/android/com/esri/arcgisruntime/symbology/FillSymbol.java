// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public abstract class FillSymbol extends Symbol {
    private final int color;
    private final LineSymbol outline;

    protected FillSymbol(int color, LineSymbol outline) {
        this.color = color;
        this.outline = outline;
    }

    // compile-only: the native symbol of the com.esri.arcgisruntime files
    protected FillSymbol(com.esri.arcgisruntime.internal.jni.CoreSymbol coreSymbol) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getColor() { return color; }

    public LineSymbol getOutline() { return outline; }
}
