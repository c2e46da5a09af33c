// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public abstract class LineSymbol extends Symbol {
    private final int color;
    private final float width;

    protected LineSymbol(int color, float width) {
        this.color = color;
        this.width = width;
    }

    public int getColor() { return color; }

    public float getWidth() { return width; }
}
