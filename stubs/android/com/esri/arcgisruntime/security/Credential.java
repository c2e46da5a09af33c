// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.security;

public abstract class Credential {
    // compile-only from here on: the credential members the com.esri.arcgisruntime files use
    public static final class CredentialChangedEvent {
        public Credential getSource() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
    }

    public interface CredentialChangedListener {
        void credentialChanged(CredentialChangedEvent event);
    }

    public static Credential fromJson(String json) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String toJson() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public Credential copy() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void addCredentialChangedListener(CredentialChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public boolean removeCredentialChangedListener(CredentialChangedListener listener) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
