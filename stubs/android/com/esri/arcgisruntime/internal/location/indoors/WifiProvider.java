// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import java.util.Calendar;
import java.util.List;

public class WifiProvider {
    public interface Listener {
        void onScan(Calendar timestamp, List<WifiReading> readings);
    }

    /**
     * Construction throws here, unlike the runtime provider.
     */
    public WifiProvider(Context context, Listener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void start() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
