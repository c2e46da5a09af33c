// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.SpatialReference;

/** A layer whose subclass hands out tile bytes; the stand-in renders none, so getTile is not called by it. */
public abstract class ImageTiledLayer extends Layer {
    private final TileInfo tileInfo;
    private final Envelope fullExtent;

    protected ImageTiledLayer(TileInfo tileInfo, Envelope fullExtent) {
        this.tileInfo = tileInfo;
        this.fullExtent = fullExtent;
    }

    public TileInfo getTileInfo() { return tileInfo; }

    @Override
    public Envelope getFullExtent() { return fullExtent; }

    @Override
    public SpatialReference getSpatialReference() { return tileInfo.getSpatialReference(); }

    protected abstract byte[] getTile(TileKey tileKey);
}
