// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLTour;

public class KmlTour {
    public CoreKMLTour getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addStatusChangedListener(KmlTourStatusChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean removeStatusChangedListener(KmlTourStatusChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
