// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;

/** A layer keeps what it is given; the stand-in draws no tiles and fetches nothing. */
public abstract class Layer implements Loadable {
    private LoadStatus loadStatus = LoadStatus.NOT_LOADED;
    private final List<Runnable> doneListeners = new ArrayList<>();
    private final List<LoadStatusChangedListener> statusListeners = new ArrayList<>();
    /** Spatial reference of the layer's data, or null when it has none of its own. */
    public SpatialReference getSpatialReference() { return null; }

    public Envelope getFullExtent() { return null; }

    @Override
    public LoadStatus getLoadStatus() { return loadStatus; }

    @Override
    public void loadAsync() {
        if (loadStatus == LoadStatus.LOADED) return;
        setStatus(LoadStatus.LOADING);
        setStatus(LoadStatus.LOADED);
        for (Runnable r : new ArrayList<>(doneListeners)) r.run();
    }

    @Override
    public void cancelLoad() {
        if (loadStatus == LoadStatus.LOADING) setStatus(LoadStatus.NOT_LOADED);
    }

    @Override
    public void addDoneLoadingListener(Runnable listener) {
        doneListeners.add(listener);
        if (loadStatus == LoadStatus.LOADED) listener.run();
    }

    @Override
    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) { statusListeners.add(listener); }

    private void setStatus(LoadStatus status) {
        loadStatus = status;
        for (LoadStatusChangedListener l : new ArrayList<>(statusListeners)) {
            l.loadStatusChanged(new LoadStatusChangedEvent(this, status));
        }
    }
}
