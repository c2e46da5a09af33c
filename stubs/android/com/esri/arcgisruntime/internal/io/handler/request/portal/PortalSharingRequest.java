// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request.portal;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public abstract class PortalSharingRequest<T> extends PortalRequest<T> {
    public PortalSharingRequest(CoreRequest coreRequest, RemoteResource remoteResource, String url) {
        super(coreRequest, remoteResource, url);
    }
}
