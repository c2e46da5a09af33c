// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class JsonEmbeddedException extends IOException {
    public int getCode() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static JsonEmbeddedException fromJson(String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
