// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.Credential;
import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * Each helper throws UnsupportedOperationException whatever its input, so the URL checks,
 * authentication-type lookups and error handlers give no result here.
 */
public final class UrlUtils {
    public static String getServerHost(URL url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String getHost(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String hostOf(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String getBaseUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String toBaseUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String toHttps(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String normalizeUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String normalizePortalUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String getRedirectUrl(String url, HttpResponseException exception, Map<String, String> params, boolean forcePost) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static String getReferer(Credential credential, RequestConfiguration requestConfiguration) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isSameUrl(String url1, String url2) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isSameUri(String uri1, String uri2) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isLocalUrl(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static AuthenticationType getAuthenticationType(String url, boolean forceRefresh) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static AuthenticationType getAuthenticationTypeFromError(IOException exception, String url) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static AuthenticationType detectAuthenticationType(String url) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void clearAuthentication(AuthenticationType authenticationType) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void forgetHost(String host) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isAuthenticationError(IOException exception, AuthenticatedRequest<?> request) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isInvalidToken(IOException exception) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isTokenExpired(IOException exception) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isUnauthorized(IOException exception) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean isCertificateError(IOException exception) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static boolean hasUserToken(Credential credential) { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void handleHtmlError(int statusCode, String html) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }

    public static void handleJsonError(String json) throws IOException { throw new UnsupportedOperationException("ArcGIS Runtime stand-in"); }
}
