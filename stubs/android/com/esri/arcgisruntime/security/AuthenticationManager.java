// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import java.net.MalformedURLException;

public final class AuthenticationManager {
    public static final class CredentialCache {
        public static final class CredentialCacheChangedEvent {
        }

        public interface CredentialCacheChangedListener {
            void credentialCacheChanged(CredentialCacheChangedEvent event);
        }
    }

    public static OAuthConfiguration getOAuthConfiguration(String portalUrl) throws MalformedURLException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
