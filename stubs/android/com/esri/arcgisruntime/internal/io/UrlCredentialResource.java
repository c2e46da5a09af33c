// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io;

import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.Credential;

public class UrlCredentialResource implements RemoteResource {
    public UrlCredentialResource(String url, Credential credential, RequestConfiguration requestConfiguration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public Credential getCredential() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public void setCredential(Credential credential) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public RequestConfiguration getRequestConfiguration() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public void setRequestConfiguration(RequestConfiguration requestConfiguration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public String getUri() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
