// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.loadable;

public interface Loadable {
    LoadStatus getLoadStatus();

    void loadAsync();

    void cancelLoad();

    void addDoneLoadingListener(Runnable listener);

    void addLoadStatusChangedListener(LoadStatusChangedListener listener);

    // compile-only: the members the com.esri.arcgisruntime files implement
    default com.esri.arcgisruntime.ArcGISRuntimeException getLoadError() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default boolean removeDoneLoadingListener(Runnable listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void retryLoadAsync() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
