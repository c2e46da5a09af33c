// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's position on a MapView, from Android's LocationManager: after startAsync the last known
 * location is the first fix, later fixes come from location updates (when the app holds the permission).
 */
public final class LocationDisplay {
    public enum AutoPanMode { OFF, RECENTER, NAVIGATION, COMPASS_NAVIGATION }

    public interface LocationChangedListener {
        void onLocationChanged(LocationChangedEvent event);
    }

    public static final class LocationChangedEvent {
        private final LocationDisplay source;
        private final LocationDataSource.Location location;

        LocationChangedEvent(LocationDisplay source, LocationDataSource.Location location) {
            this.source = source;
            this.location = location;
        }

        public LocationDisplay getSource() { return source; }

        public LocationDataSource.Location getLocation() { return location; }
    }

    private final MapView mapView;
    private final List<LocationChangedListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AutoPanMode autoPanMode = AutoPanMode.OFF;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override public void onLocationChanged(android.location.Location l) { deliver(l); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    LocationDisplay(MapView mapView) {
        this.mapView = mapView;
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) { this.autoPanMode = autoPanMode; }

    public void addLocationChangedListener(LocationChangedListener listener) { listeners.add(listener); }

    public ListenableFuture<Void> startAsync() {
        if (started) return new ListenableFuture.Done<>(null);
        started = true;
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            android.location.Location last = null;
            for (String provider : manager.getAllProviders()) {
                try {
                    android.location.Location l = manager.getLastKnownLocation(provider);
                    if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
                    if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                        manager.requestLocationUpdates(provider, 1000L, 0f, updates, Looper.getMainLooper());
                    }
                } catch (SecurityException | IllegalArgumentException e) {
                    // no permission or no such provider: no fixes from it
                }
            }
            final android.location.Location first = last;
            if (first != null) handler.post(() -> deliver(first));
        }
        return new ListenableFuture.Done<>(null);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) manager.removeUpdates(updates);
    }

    /**
     * A fix here only moves the map and reaches the listeners; no position symbol is drawn, unlike
     * the SDK's LocationDisplay, which shows the location on the MapView.
     */
    private void deliver(android.location.Location l) {
        if (!started) return;
        LocationDataSource.Location location = new LocationDataSource.Location(
                new Point(l.getLongitude(), l.getLatitude(), SpatialReferences.getWgs84()), l.getAccuracy(), l.getTime());
        // Every mode but OFF just centres the map on the fix here, whereas the SDK's NAVIGATION
        // and COMPASS_NAVIGATION modes also turn the map to the direction of travel or to the
        // compass heading.
        if (autoPanMode != AutoPanMode.OFF) mapView.setViewpointCenterAsync(location.getPosition());
        LocationChangedEvent event = new LocationChangedEvent(this, location);
        for (LocationChangedListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(event);
    }
}
