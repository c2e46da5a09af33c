// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import java.util.List;

public abstract class ListenerRunner<L, E> {
    public ListenerRunner(L listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void handleEvent(E event) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    protected void invokeListener(E event) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void dispatch(E event) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void fire(E event) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static <L, E> boolean removeListener(List<ListenerRunner<L, E>> runners, L listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
