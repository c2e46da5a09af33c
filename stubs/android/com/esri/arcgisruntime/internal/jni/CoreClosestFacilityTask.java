// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreClosestFacilityTask {
    public CoreClosestFacilityTask(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityTask(String databasePath, String networkName) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityTask(CoreTransportationNetworkDataset transportationNetworkDataset) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setResourceProvider(CoreResourceProvider resourceProvider) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityTaskInfo getClosestFacilityTaskInfo() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTransportationNetworkDataset getTransportationNetworkDataset() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask createDefaultParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask solve(CoreClosestFacilityParameters parameters) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
