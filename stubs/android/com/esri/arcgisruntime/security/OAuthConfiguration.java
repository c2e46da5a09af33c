// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

public class OAuthConfiguration {
    public String getClientId() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getRedirectUri() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getExpiration() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getCulture() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
