// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.arcgisruntime;

public class ApiKeyResourceImpl {
    public ApiKeyResourceImpl(Object coreApiKeyResource) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getApiKey() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setApiKey(String apiKey) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
