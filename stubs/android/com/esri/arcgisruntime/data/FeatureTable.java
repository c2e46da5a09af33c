// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;

public class FeatureTable {
    public CoreFeatureTable getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
