// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.portal;

import java.util.List;
import java.util.Map;

public class HelperServices {
    public static class SimpleHelperService {
    }

    public HelperServices(SimpleHelperService analysis, SimpleHelperService asyncClosestFacility, SimpleHelperService asyncLocationAllocation, SimpleHelperService asyncODCostMatrix, SimpleHelperService asyncRoute, SimpleHelperService asyncServiceArea, SimpleHelperService asyncVRP, SimpleHelperService closestFacility, SimpleHelperService elevation, SimpleHelperService elevationSync, SimpleHelperService geoenrichment, SimpleHelperService geometry, SimpleHelperService hydrology, SimpleHelperService locationTracking, SimpleHelperService printTask, SimpleHelperService route, SimpleHelperService serviceArea, SimpleHelperService syncVRP, SimpleHelperService traffic, List<ElevationServiceInfo> defaultElevationLayers, List<GeocodeServiceInfo> defaultGeocoders, Map<String, Object> unmodeledProperties, Map<String, Object> unsupportedProperties) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
