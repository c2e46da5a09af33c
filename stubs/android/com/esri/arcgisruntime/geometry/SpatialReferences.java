// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public final class SpatialReferences {
    private SpatialReferences() {
    }

    public static SpatialReference getWgs84() { return SpatialReference.create(4326); }

    public static SpatialReference getWebMercator() { return SpatialReference.create(3857); }
}
