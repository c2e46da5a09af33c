// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.loadable;

public interface Loadable {
    LoadStatus getLoadStatus();

    void loadAsync();

    void cancelLoad();

    void addDoneLoadingListener(Runnable listener);

    void addLoadStatusChangedListener(LoadStatusChangedListener listener);
}
