// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

public class Basemap {
    private final LayerList baseLayers = new LayerList();

    public Basemap(Layer baseLayer) {
        baseLayers.add(baseLayer);
    }

    public LayerList getBaseLayers() { return baseLayers; }
}
