// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import java.util.List;

public abstract class CredentialPersistence {
    public void clear() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void remove(String key) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public List<CredentialCacheEntry> getCredentials() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void add(CredentialCacheEntry credentialCacheEntry) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void update(CredentialCacheEntry credentialCacheEntry) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
