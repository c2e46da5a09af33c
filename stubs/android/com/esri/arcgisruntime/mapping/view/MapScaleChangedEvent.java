// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

public final class MapScaleChangedEvent {
    private final MapView source;

    MapScaleChangedEvent(MapView source) {
        this.source = source;
    }

    public MapView getSource() { return source; }
}
