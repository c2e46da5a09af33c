/*
 * String values naming three graphic types: point, polyline and polygon.
 */
package com.zalnovo.conf;

public class MapConstants {
    public static final String GRAPHIC_POINT_TYPE = "point";
    public static final String GRAPHIC_POLYLINE_TYPE = "polyline";
    public static final String GRAPHIC_POLYGON_TYPE = "polygon";
}
