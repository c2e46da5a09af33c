// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public abstract class CredentialChangedListenerBase {
    protected final CredentialChangedListener listener;

    public CredentialChangedListenerBase(CredentialChangedListener listener) {
        this.listener = listener;
    }

    public abstract void dispatchCredentialChanged(CredentialChangedEvent event);
}
