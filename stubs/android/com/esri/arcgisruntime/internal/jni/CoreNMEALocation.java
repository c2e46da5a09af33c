// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

/**
 * Each getter throws UnsupportedOperationException, so NMEA fields such as the
 * dilution-of-precision values, fix type and satellites cannot be read through this stub. The SDK
 * class returns values from the native location.
 */
public class CoreNMEALocation extends CoreLocation {
    public int getAccuracyType() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CorePoint getReceivedPosition() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getDgpsAge() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getFixType() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getGeoidalSeparation() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getHdop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getHeightAboveGeoid() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getPdop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public int getReferenceStationId() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreArray getSatellites() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getVdop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
