/*
 * Plain holder for a web tile source: a URL template with {x}, {y} and {z} placeholders, plus
 * tiling-scheme values (origin, spatial reference id, dpi, tile size and extent). LayerInfoFactory
 * fills it, and OtherMapLayer turns tile keys into URLs through getTileUrl.
 */
package com.zalnovo.tool.moremap;

import com.esri.arcgisruntime.geometry.Point;

/**
 * 瓦片图层信息：切片方案与瓦片地址
 */
public class LayerInfo {
    private String url;
    /**
     * These defaults, 96 dpi and 256 by 256 pixel tiles, stay unless a setter changes them.
     */
    private int dpi = 96;
    private Point origin;
    private int srid;
    private int tileWidth = 256;
    private int tileHeight = 256;
    private double xMin;
    private double yMin;
    private double xMax;
    private double yMax;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    /**
     * 瓦片地址
     */
    public String getTileUrl(int level, int col, int row) {
        // Each placeholder is replaced wherever it occurs: level 5, column 26, row 12 turns
        // x={x}&y={y}&z={z} into x=26&y=12&z=5. The url must be set first, or this throws
        // NullPointerException.
        return url.replace("{x}", String.valueOf(col)).replace("{y}", String.valueOf(row)).replace("{z}", String.valueOf(level));
    }

    public int getDpi() { return dpi; }

    public void setDpi(int dpi) { this.dpi = dpi; }

    public Point getOrigin() { return origin; }

    public void setOrigin(Point origin) { this.origin = origin; }

    public int getSrid() { return srid; }

    public void setSrid(int srid) { this.srid = srid; }

    public int getTileWidth() { return tileWidth; }

    public void setTileWidth(int tileWidth) { this.tileWidth = tileWidth; }

    public int getTileHeight() { return tileHeight; }

    public void setTileHeight(int tileHeight) { this.tileHeight = tileHeight; }

    public double getxMin() { return xMin; }

    public double getyMin() { return yMin; }

    public double getxMax() { return xMax; }

    public double getyMax() { return yMax; }

    /**
     * Only this combined setter exists, so all four bounds change together.
     */
    public void setExtent(double xMin, double yMin, double xMax, double yMax) {
        this.xMin = xMin;
        this.yMin = yMin;
        this.xMax = xMax;
        this.yMax = yMax;
    }
}
