// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;

/**
 * Each constructor and method throws UnsupportedOperationException, so no delegate can be built,
 * and no load status, load error or listener is ever held here.
 */
public class LoadableDelegate {
    public LoadableDelegate(Loadable loadable, Object coreLoadable, RequestRequiredListener requestRequiredListener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addDoneLoadingListener(Runnable listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addLoadStatusChangedListener(LoadStatusChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void cancelLoad() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public ArcGISRuntimeException getLoadError() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public LoadStatus getLoadStatus() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void loadAsync() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean removeDoneLoadingListener(Runnable listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void retryLoadAsync() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
