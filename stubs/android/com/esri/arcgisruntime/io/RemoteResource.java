// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.security.Credential;

public interface RemoteResource {
    Credential getCredential();

    void setCredential(Credential credential);

    RequestConfiguration getRequestConfiguration();

    void setRequestConfiguration(RequestConfiguration requestConfiguration);

    String getUri();
}
