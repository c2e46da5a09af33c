// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends LineSymbol {
    public enum Style { DASH, DASH_DOT, DASH_DOT_DOT, DOT, NULL, SOLID }

    private final Style style;

    public SimpleLineSymbol(Style style, int color, float width) {
        super(color, width);
        this.style = style;
    }

    public Style getStyle() { return style; }
}
