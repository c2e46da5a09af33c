// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import java.util.Calendar;

public class MotionSensorProvider {
    public interface Listener {
        void onAccelerometerReading(Calendar timestamp, float x, float y, float z);

        void onMagnetometerReading(Calendar timestamp, float x, float y, float z);

        void onGyroscopeReading(Calendar timestamp, float x, float y, float z);
    }

    /**
     * Construction and every start or stop call throw here, unlike the runtime provider.
     */
    public MotionSensorProvider(Context context, Listener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void startAccelerometer() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void startMagnetometer() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void startGyroscope() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stopAccelerometer() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stopGyroscope() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stopMagnetometer() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
