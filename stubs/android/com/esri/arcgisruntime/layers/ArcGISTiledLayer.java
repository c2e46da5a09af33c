// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;

/** A tiled map service layer: keeps its URL; the stand-in sends no request. */
public class ArcGISTiledLayer extends Layer {
    private final String uri;

    public ArcGISTiledLayer(String uri) {
        this.uri = uri;
    }

    public String getUri() { return uri; }

    @Override
    public SpatialReference getSpatialReference() { return SpatialReferences.getWebMercator(); }
}
