// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

/**
 * Every method here throws UnsupportedOperationException, so code that drives a KML tour compiles
 * against this stub but fails on its first call. In the SDK these calls go to the native tour
 * controller instead.
 */
public class CoreKMLTourController {
    public void setCreateAudioPlayerCallback(KmlTourCreateAudioPlayerCallback coreCreateAudioPlayerListener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setCurrentPositionChangedCallback(KmlTourCurrentPositionChangedCallback coreCurrentPositionChangedListener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setTotalDurationChangedCallback(KmlTourTotalDurationChangedCallback coreTotalDurationChangedListener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getCurrentPosition() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void play() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void pause() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setTour(CoreKMLTour tour) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public double getTotalDuration() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addAudioPlayer(CoreKMLAudioPlayer coreAudioplayer) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
