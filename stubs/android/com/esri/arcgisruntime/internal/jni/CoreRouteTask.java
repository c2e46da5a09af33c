// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

/**
 * All three constructors throw UnsupportedOperationException, so no route task instance can exist
 * here, and the static factory methods throw as well. Solving, creating parameters and reading
 * task info therefore cannot run, unlike the SDK class, which starts these as native tasks.
 */
public class CoreRouteTask {
    public CoreRouteTask(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreRouteTask(String databasePath, String networkName) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreRouteTask(CoreTransportationNetworkDataset transportationNetworkDataset) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setResourceProvider(CoreResourceProvider resourceProvider) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreRouteTaskInfo getRouteTaskInfo() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTransportationNetworkDataset getTransportationNetworkDataset() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask createDefaultParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask createParametersFromFeatureCollection(CoreFeatureCollection featureCollection) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask createParametersFromPortalItem(CoreItem portalItem) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static CoreTask createRouteResultFromFeatureCollection(CoreFeatureCollection featureCollection) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static CoreTask createRouteResultFromPortalItem(CoreItem portalItem) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreTask solve(CoreRouteParameters parameters) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
