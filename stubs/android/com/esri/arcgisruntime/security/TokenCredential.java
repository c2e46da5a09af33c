// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.security.AccessToken;

public class TokenCredential extends Credential {
    public AccessToken getToken() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
