// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;
import com.esri.arcgisruntime.portal.PortalInfo;

public class PortalInfoRequest extends PortalRequest<PortalInfo> {
    public PortalInfoRequest(RemoteResource remoteResource, String portalUrl) {
        super(null, remoteResource, portalUrl);
    }

    @Override
    public PortalInfo fetch() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected HttpRequest createRequest() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    protected String getRelativePath() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
