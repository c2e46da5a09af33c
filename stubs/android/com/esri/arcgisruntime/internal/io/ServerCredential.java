// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.security.Credential;

public class ServerCredential extends Credential {
    public ServerCredential(String portalUrl, Credential credential) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
