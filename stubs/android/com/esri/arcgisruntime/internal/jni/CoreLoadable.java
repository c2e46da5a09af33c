// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

public interface CoreLoadable {
    void cancelLoad();

    void load();

    void retryLoad();

    CoreError getLoadError();

    LoadStatus getLoadStatus();

    void setDoneLoadingListener(DoneLoadingListener listener);

    void setLoadStatusChangedListener(LoadStatusChangedListener listener);

    void setRequestRequiredListener(RequestRequiredListener listener);
}
