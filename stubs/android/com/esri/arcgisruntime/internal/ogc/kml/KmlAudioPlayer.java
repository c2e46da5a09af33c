// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.ogc.kml;

public interface KmlAudioPlayer {
    String getSource();

    void play();

    void pause();

    void release();

    double getCurrentPosition();

    double getDuration();
}
