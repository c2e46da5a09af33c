// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public abstract class FillSymbol extends Symbol {
    private final int color;
    private final LineSymbol outline;

    protected FillSymbol(int color, LineSymbol outline) {
        this.color = color;
        this.outline = outline;
    }

    public int getColor() { return color; }

    public LineSymbol getOutline() { return outline; }
}
