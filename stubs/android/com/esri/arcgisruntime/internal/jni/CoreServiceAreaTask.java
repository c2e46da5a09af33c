// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreServiceAreaTask {
    public CoreServiceAreaTask(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreServiceAreaTask(String databasePath, String networkName) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreServiceAreaTask(CoreTransportationNetworkDataset transportationNetworkDataset) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setResourceProvider(CoreResourceProvider resourceProvider) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreServiceAreaTaskInfo getServiceAreaTaskInfo() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTransportationNetworkDataset getTransportationNetworkDataset() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask createDefaultParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask solve(CoreServiceAreaParameters parameters) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
