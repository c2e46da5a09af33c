// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.data;

public final class TileKey {
    private final int level;
    private final int column;
    private final int row;

    public TileKey(int level, int column, int row) {
        this.level = level;
        this.column = column;
        this.row = row;
    }

    public int getLevel() { return level; }

    public int getColumn() { return column; }

    public int getRow() { return row; }
}
