// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public interface Loadable2 {
    void cancelLoad();

    void load();

    void retryLoad();

    CoreError getLoadError();

    LoadStatus2 getLoadStatus();

    /**
     * These setters all throw here, where the runtime's loadables register the listener.
     */
    default void setDoneLoadingListener(DoneLoadingListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void setLoadStatusChangedListener(LoadStatusChangedListener2 listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void setRequestRequiredListener(RequestRequiredListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void setDoneLoadingCallback(DoneLoadingListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void setLoadStatusChangedCallback(LoadStatusChangedListener2 listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    default void setRequestRequiredCallback(RequestRequiredListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
