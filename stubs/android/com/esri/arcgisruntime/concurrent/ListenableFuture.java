// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public interface ListenableFuture<V> extends Future<V> {
    void addDoneListener(Runnable listener);

    /** A result that is already there: done listeners run at once. */
    final class Done<V> implements ListenableFuture<V> {
        private final V value;

        public Done(V value) {
            this.value = value;
        }

        @Override public void addDoneListener(Runnable listener) { listener.run(); }
        @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
        @Override public boolean isCancelled() { return false; }
        @Override public boolean isDone() { return true; }
        @Override public V get() { return value; }
        @Override public V get(long timeout, TimeUnit unit) { return value; }
    }
}
