// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

public class OAuthLoginManager {
    public OAuthLoginManager(String portalUrl, String clientId, String redirectUri, int expiration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setCulture(String culture) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setupPKCEParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
