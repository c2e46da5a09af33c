// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.ServerRestInfo;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;

public class ServerInfoRequest extends AuthenticatedRequest<ServerRestInfo> {
    public ServerInfoRequest(RemoteResource remoteResource, String url) {
        super(null, remoteResource, url);
    }

    @Override
    public ServerRestInfo fetch() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected HttpRequest createRequest() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected String getRelativePath() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
