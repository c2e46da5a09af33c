// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.util;

import java.io.IOException;

public final class UriReader {
    public static byte[] readBytes(String uri) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
