// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import java.util.concurrent.TimeUnit;

public abstract class CoreTaskFuture<V> implements ListenableFuture<V> {
    public CoreTaskFuture(CoreTask task) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected abstract V convertResult(CoreElement element);

    @Override
    public void addDoneListener(Runnable listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean isCancelled() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public boolean isDone() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public V get() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    @Override
    public V get(long timeout, TimeUnit unit) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
