// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io;

public class ServerRestInfo {
    public static class AuthInfo {
        public String getTokenServicesUrl() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
    }

    public String getPortalUrl() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getCurrentVersion() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getFullVersion() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public AuthInfo getAuthInfo() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isFederated(boolean sharingRest) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
