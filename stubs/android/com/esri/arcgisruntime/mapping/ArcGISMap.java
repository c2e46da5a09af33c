// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

import java.util.ArrayList;
import java.util.List;

/** A map of a basemap; it loads (with its base layers) when a MapView shows it. */
public class ArcGISMap implements Loadable {
    private final Basemap basemap;
    private final List<Object> utilityNetworks = new ArrayList<>();
    private final List<Runnable> doneListeners = new ArrayList<>();
    private final List<LoadStatusChangedListener> statusListeners = new ArrayList<>();
    private LoadStatus loadStatus = LoadStatus.NOT_LOADED;

    public ArcGISMap(Basemap basemap) {
        this.basemap = basemap;
    }

    public Basemap getBasemap() { return basemap; }

    public List<Object> getUtilityNetworks() { return utilityNetworks; }

    /** The map's spatial reference: the first base layer's, else Web Mercator. */
    public SpatialReference getSpatialReference() {
        for (Layer layer : basemap.getBaseLayers()) {
            if (layer.getSpatialReference() != null) return layer.getSpatialReference();
        }
        return SpatialReferences.getWebMercator();
    }

    @Override
    public LoadStatus getLoadStatus() { return loadStatus; }

    @Override
    public void loadAsync() {
        if (loadStatus == LoadStatus.LOADED || loadStatus == LoadStatus.LOADING) return;
        setStatus(LoadStatus.LOADING);
        for (Layer layer : new ArrayList<>(basemap.getBaseLayers())) layer.loadAsync();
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
