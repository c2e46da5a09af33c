// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler;

import com.esri.arcgisruntime.internal.jni.CoreCertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import org.apache.hc.core5.http.ClassicHttpResponse;

/**
 * Each method here throws UnsupportedOperationException before it reads its arguments, so every
 * call fails at run time, including those that declare IOException.
 */
public final class CredentialStore {
    public static ClassicHttpResponse execute(HttpRequest request) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void setHttpCredential(String serverOrigin, Credential credential) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void setClientCertificate(CoreCertificateCredential certificate) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void storeCertificate(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void removeCertificate(String alias) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void removeServerContext(String serverContextUrl) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void deleteHttpCredentials() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void deleteCertificateCredentials() throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
