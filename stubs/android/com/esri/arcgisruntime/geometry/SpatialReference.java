// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.geometry;

public class SpatialReference {
    private final int wkid;

    protected SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        return new SpatialReference(wkid);
    }

    public int getWkid() { return wkid; }

    // compile-only: the native spatial reference of the com.esri.arcgisruntime files
    public com.esri.arcgisruntime.internal.jni.CoreSpatialReference getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    /** Web Mercator (3857 and its older numbers); every other code is taken as longitude/latitude degrees. */
    public boolean isProjected() {
        return wkid == 3857 || wkid == 102100 || wkid == 102113 || wkid == 900913;
    }

    public boolean isGeographic() { return !isProjected(); }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).wkid == wkid;
    }

    @Override
    public int hashCode() { return wkid; }

    @Override
    public String toString() { return "{\"wkid\":" + wkid + "}"; }
}
