// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay {
    public enum RenderingMode { DYNAMIC, STATIC }

    private final RenderingMode renderingMode;
    private final List<Graphic> graphics = new ArrayList<>();
    private boolean visible = true;
    private int selectionColor;

    public GraphicsOverlay() {
        this(RenderingMode.DYNAMIC);
    }

    public GraphicsOverlay(RenderingMode renderingMode) {
        this.renderingMode = renderingMode;
    }

    public RenderingMode getRenderingMode() { return renderingMode; }

    public List<Graphic> getGraphics() { return graphics; }

    public void setSelectionColor(int selectionColor) { this.selectionColor = selectionColor; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }
}
