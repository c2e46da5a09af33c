// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {
    protected MarkerSymbol() {
    }

    // compile-only: the native symbol of the com.esri.arcgisruntime files
    protected MarkerSymbol(com.esri.arcgisruntime.internal.jni.CoreSymbol coreSymbol) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
