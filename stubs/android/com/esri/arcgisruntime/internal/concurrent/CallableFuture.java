// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class CallableFuture<V> extends FutureTask<V> implements ListenableFuture<V> {
    public CallableFuture(Callable<V> callable) {
        super(callable);
    }

    @Override
    public void addDoneListener(Runnable listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
