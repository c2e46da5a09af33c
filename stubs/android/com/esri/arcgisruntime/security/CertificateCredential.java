// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.jni.CoreCertificateCredential;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateCredential extends Credential {
    public CertificateCredential(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public CoreCertificateCredential getInternal() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public String getAlias() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public PrivateKey getPrivateKey() { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
