// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreLocation;
import com.esri.arcgisruntime.internal.jni.CoreLocationDataSource;

/** Source of device positions; the stand-in's LocationDisplay reads Android's LocationManager itself. */
public abstract class LocationDataSource {

    /** One fix: position (longitude/latitude, WGS84), accuracy in metres and time. */
    public static class Location {
        private final Point position;
        private final double horizontalAccuracy;
        private final long time;

        public Location(Point position, double horizontalAccuracy, long time) {
            this.position = position;
            this.horizontalAccuracy = horizontalAccuracy;
            this.time = time;
        }

        public Point getPosition() { return position; }

        public double getHorizontalAccuracy() { return horizontalAccuracy; }

        public long getTime() { return time; }

        // compile-only: the native location of the com.esri.arcgisruntime files
        protected Location(CoreLocation coreLocation) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

        public CoreLocation getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
    }

    // compile-only from here on: the data source members the com.esri.arcgisruntime files use
    public static class LocationChangedEvent {
        public Location getLocation() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
    }

    protected LocationDataSource() {
    }

    protected LocationDataSource(CoreLocationDataSource coreLocationDataSource) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    /**
     * Concrete and throwing here; in the SDK onStart and onStop are abstract, so subclasses must
     * override both.
     */
    protected void onStart() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void onStop() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void onStartCompleted(Throwable error) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
