// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler;

import java.io.IOException;

public final class RequestErrors {
    public static boolean isAbortedRequest(IOException e) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isConnectionFailure(IOException e) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isSelfSignedCertificateError(IOException e) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
