// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.loadable;

public final class LoadStatusChangedEvent {
    private final Object source;
    private final LoadStatus newLoadStatus;

    public LoadStatusChangedEvent(Object source, LoadStatus newLoadStatus) {
        this.source = source;
        this.newLoadStatus = newLoadStatus;
    }

    public Object getSource() { return source; }

    public LoadStatus getNewLoadStatus() { return newLoadStatus; }
}
