// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.tasks.networkanalysis;

import com.esri.arcgisruntime.internal.jni.CoreClosestFacilityParameters;

public class ClosestFacilityParameters {
    public static ClosestFacilityParameters createFromInternal(CoreClosestFacilityParameters coreParameters) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreClosestFacilityParameters getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
