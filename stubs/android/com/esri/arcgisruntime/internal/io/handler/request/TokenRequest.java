// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.ServerCredential;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.security.AccessToken;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;

public class TokenRequest extends AuthenticatedRequest<AccessToken> {
    public TokenRequest(RemoteResource remoteResource, String serverOrigin, String tokenUrl, ServerCredential serverCredential, boolean forcePost) {
        super(null, remoteResource, tokenUrl);
    }

    @Override
    public AccessToken fetch() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected HttpRequest createRequest() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected String getRelativePath() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
