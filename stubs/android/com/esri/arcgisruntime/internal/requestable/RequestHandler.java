// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

public class RequestHandler {
    public void handleRequest(CoreRequest coreRequest, RemoteResource remoteResource) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
