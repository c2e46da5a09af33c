// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.io;

import java.util.HashMap;
import java.util.Map;

public class RequestConfiguration {
    private static RequestConfiguration global = new RequestConfiguration();
    private Map<String, String> headers = new HashMap<>();

    public static RequestConfiguration getGlobalRequestConfiguration() { return global; }

    public static void setGlobalRequestConfiguration(RequestConfiguration configuration) {
        global = configuration == null ? new RequestConfiguration() : configuration;
    }

    public Map<String, String> getHeaders() { return headers; }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers == null ? new HashMap<>() : headers;
    }

    // compile-only: the request settings the com.esri.arcgisruntime files read
    public int getMaxNumberOfAttempts() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isForcePost() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean isIssueAuthenticationChallenge() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
