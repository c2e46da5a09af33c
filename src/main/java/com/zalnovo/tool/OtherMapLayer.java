/*
 * Serves an ArcGIS image tiled layer by downloading each tile over HTTP from the URL template in a
 * LayerInfo. The tiling scheme and extent come from the constructor, and the bytes are read by
 * TianDiTuLayer.readInputStream.
 */
package com.zalnovo.tool;

import com.zalnovo.tool.moremap.LayerInfo;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.TileKey;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.layers.ImageTiledLayer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//其他地图（高德）TiledLayer
public class OtherMapLayer extends ImageTiledLayer {

    private final LayerInfo layerInfo;

    public OtherMapLayer(LayerInfo layerInfo, TileInfo tileInfo, Envelope fullExtent) {
        super(tileInfo, fullExtent);
        this.layerInfo = layerInfo;
    }

    @Override
    protected byte[] getTile(TileKey tileKey) {
        // When offline, or on any exception while connecting or reading, the tile is null; the
        // finally block disconnects in every case.
        if (!MapTilesTool.isNetworkConnected()) return null;
        HttpURLConnection conn = null;
        try {
            // The tile key's level, column and row fill {z}, {x} and {y}.
            URL url = new URL(layerInfo.getTileUrl(tileKey.getLevel(), tileKey.getColumn(), tileKey.getRow()));
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            InputStream inputStream = conn.getInputStream();
            return TianDiTuLayer.readInputStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
