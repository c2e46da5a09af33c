// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.location.indoors;

import android.content.Context;
import com.esri.arcgisruntime.location.LocationDataSource;

public class GpsLocationProvider {
    public interface Listener {
        void onLocationChanged(LocationDataSource.LocationChangedEvent event);
    }

    /**
     * Construction throws here, unlike the runtime provider.
     */
    public GpsLocationProvider(Context context, Listener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void start() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void stop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
