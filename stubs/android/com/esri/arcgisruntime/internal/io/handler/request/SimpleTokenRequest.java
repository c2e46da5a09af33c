// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.security.AccessToken;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;
import java.util.Map;

public class SimpleTokenRequest extends AuthenticatedRequest<AccessToken> {
    public SimpleTokenRequest(CoreRequest coreRequest, RemoteResource remoteResource, String url, Map<String, String> params, boolean forcePost) {
        super(coreRequest, remoteResource, url);
    }

    @Override
    public AccessToken fetch() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected HttpRequest createRequest() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected String getRelativePath() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
