// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

import android.graphics.drawable.BitmapDrawable;

public class PictureMarkerSymbol extends MarkerSymbol {
    private final BitmapDrawable image;
    private float width;
    private float height;
    private RotationType rotationType = RotationType.SCREEN;

    /**
     * A null image gives size 0 here; the SDK throws IllegalArgumentException.
     */
    public PictureMarkerSymbol(BitmapDrawable image) {
        this.image = image;
        this.width = image == null || image.getBitmap() == null ? 0 : image.getBitmap().getWidth();
        this.height = image == null || image.getBitmap() == null ? 0 : image.getBitmap().getHeight();
    }

    public BitmapDrawable getImage() { return image; }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public float getHeight() { return height; }

    public void setHeight(float height) { this.height = height; }

    public RotationType getRotationType() { return rotationType; }

    public void setRotationType(RotationType rotationType) { this.rotationType = rotationType; }
}
