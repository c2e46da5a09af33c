// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.io.handler.request.MultipartEntity;
import com.esri.arcgisruntime.io.RequestConfiguration;
import java.nio.charset.Charset;
import java.util.List;
import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;

/**
 * Every factory, setter and configuration method throws UnsupportedOperationException, so no
 * request object is built and the chained calls that return HttpRequest never return.
 */
public class HttpRequest {
    public static HttpRequest create(String url, ByteArrayEntity entity) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static HttpRequest createGet(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static HttpRequest createPost(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static HttpRequest createMultipartPost(String url, MultipartEntity entity) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public HttpRequest setParams(List<NameValuePair> params, Charset charset) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addHeader(String name, String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setHeader(String name, String value) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public HttpRequest applyConfiguration(RequestConfiguration requestConfiguration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public HttpRequest withConfiguration(RequestConfiguration requestConfiguration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
