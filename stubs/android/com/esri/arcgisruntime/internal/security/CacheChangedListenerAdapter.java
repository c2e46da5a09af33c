// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.AuthenticationManager;

public class CacheChangedListenerAdapter extends CacheChangedListenerWrapper {
    public CacheChangedListenerAdapter(AuthenticationManager.CredentialCache.CredentialCacheChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
