// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreElement {
    protected long handle;

    public static CoreElement fromHandle(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public long getHandle() { return handle; }

    public static CoreElement wrap(long handle) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreServiceAreaParameters getServiceAreaParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreServiceAreaResult getServiceAreaResult() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityParameters getClosestFacilityParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityResult getClosestFacilityResult() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreRouteParameters getRouteParameters() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreRouteResult getRouteResult() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
