// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.jni.CoreItem;

public class PortalItem {
    public CoreItem getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
