// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.geometry.Point;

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
    }
}
