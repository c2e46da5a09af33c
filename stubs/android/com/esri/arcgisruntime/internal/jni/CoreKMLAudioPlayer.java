// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLAudioPlayer {
    public void setPlayCallback(KmlAudioPlayerPlayCallback playCallback) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setPauseCallback(KmlAudioPlayerPauseCallback pauseCallback) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setDestroyCallback(KmlAudioPlayerDestroyCallback destroyCallback) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setCurrentPositionCallback(KmlAudioPlayerCurrentPositionCallback currentPositionCallback) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setTotalDurationCallback(KmlAudioPlayerTotalDurationCallback totalDurationChangedCallback) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setCurrentPosition(double position) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setTotalDuration(double position) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreKMLAudioPlayer(String source) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
