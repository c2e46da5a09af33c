// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request;

import org.apache.hc.core5.http.Header;

public class RawResponse {
    public RawResponse(Header[] headers, byte[] bytes, int statusCode) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
