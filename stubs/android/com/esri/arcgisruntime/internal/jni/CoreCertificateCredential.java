// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.jni;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CoreCertificateCredential {
    public void setCertificateChain(X509Certificate[] certificateChain) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setPrivateKey(PrivateKey privateKey) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public void setClientCertApplied(boolean applied) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
