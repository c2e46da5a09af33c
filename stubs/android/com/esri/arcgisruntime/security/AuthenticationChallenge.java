// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;

public class AuthenticationChallenge {
    public enum Type { SELF_SIGNED_CHALLENGE, OAUTH_CREDENTIAL_CHALLENGE, USER_CREDENTIAL_CHALLENGE, CERTIFICATE_CHALLENGE, UNKNOWN }

    public AuthenticationChallenge(Type type, IOException exception, RemoteResource remoteResource, int failureCount, String owningSystemUrl, boolean federated, boolean pkceSupported) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Type getType() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public RemoteResource getRemoteResource() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getRemoteResourceOwningSystemUrl() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isRemoteResourceFederated() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isPKCESupported() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setPKCESupported(boolean pkceSupported) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
