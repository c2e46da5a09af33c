// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.ArcGISRuntimeException;

public class WarningChangedEvent {
    public WarningChangedEvent(IndoorsLocationDataSource indoorsLocationDataSource, ArcGISRuntimeException exception) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
