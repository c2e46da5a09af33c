// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.security.Credential;

/** A dynamic map service layer: keeps its URL and credential; the stand-in sends no request. */
public class ArcGISMapImageLayer extends Layer {
    private final String uri;
    private Credential credential;

    public ArcGISMapImageLayer(String uri) {
        this.uri = uri;
    }

    public String getUri() { return uri; }

    public Credential getCredential() { return credential; }

    public void setCredential(Credential credential) { this.credential = credential; }
}
