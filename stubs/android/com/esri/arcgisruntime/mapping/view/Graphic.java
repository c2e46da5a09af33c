// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.HashMap;
import java.util.Map;

public class Graphic {
    private Geometry geometry;
    private final Map<String, Object> attributes = new HashMap<>();
    private Symbol symbol;
    private boolean visible = true;
    private boolean selected;
    /**
     * The z-index is only stored here: this stub has no getter and draws nothing, while the SDK's
     * Graphic uses it to order drawing within its overlay.
     */
    private int zIndex;

    public Graphic() {
        this(null, null);
    }

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
        this.symbol = symbol;
    }

    public Graphic(Geometry geometry, Map<String, Object> attributes, Symbol symbol) {
        this.geometry = geometry;
        if (attributes != null) this.attributes.putAll(attributes);
        this.symbol = symbol;
    }

    public Geometry getGeometry() { return geometry; }

    public void setGeometry(Geometry geometry) { this.geometry = geometry; }

    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public Map<String, Object> getAttributes() { return attributes; }

    public Symbol getSymbol() { return symbol; }

    public void setSymbol(Symbol symbol) { this.symbol = symbol; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
