/*
 * Builds a LayerInfo for one of two tile styles: GAODE_IMAGE selects the imagery URL, and any
 * other value, including GAODE_VECTOR, selects the vector URL.
 */
package com.zalnovo.tool.moremap;

import com.esri.arcgisruntime.geometry.Point;

/**
 * 其他地图（高德）图层信息
 */
public class LayerInfoFactory {
    /** 高德矢量 */
    public static final int GAODE_VECTOR = 101;
    /** 高德影像 */
    public static final int GAODE_IMAGE = 102;

    /**
     * This is half the Web Mercator world width in meters, so the origin is the top-left corner
     * and the extent is the full square.
     */
    private static final double MERCATOR_MAX = 20037508.3427892;

    public static LayerInfo getLayerInfo(int layerType) {
        LayerInfo info = new LayerInfo();
        if (layerType == GAODE_IMAGE) {
            info.setUrl("https://webst01.is.autonavi.com/appmaptile?style=6&x={x}&y={y}&z={z}");
        } else {
            info.setUrl("https://webrd01.is.autonavi.com/appmaptile?lang=zh_cn&size=1&scale=1&style=8&x={x}&y={y}&z={z}");
        }
        // Web墨卡托切片方案
        info.setSrid(3857);
        info.setOrigin(new Point(-MERCATOR_MAX, MERCATOR_MAX));
        info.setExtent(-MERCATOR_MAX, -MERCATOR_MAX, MERCATOR_MAX, MERCATOR_MAX);
        return info;
    }
}
