/*
 * Sends one HTTP request for a remote resource and repeats it as needed: it adds credentials,
 * follows redirects, switches to HTTPS, and responds to authentication failures. Subclasses supply
 * createRequest, getRelativePath and fetch. Every fetch helper here goes through executeRequest,
 * which builds a fresh request for each attempt and reads the response through the shared
 * ResponseHandler. On an IOException, executeRequest asks shouldRetry whether to loop again, and
 * records in CredentialCache whether the credential worked. Getting a token can start nested
 * ServerInfoRequest and TokenRequest instances, which inherit attemptCount so the attempt limit
 * from RequestConfiguration covers the whole chain.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorHolder;
import com.esri.arcgisruntime.internal.io.ServerCredential;
import com.esri.arcgisruntime.internal.io.ServerRestInfo;
import com.esri.arcgisruntime.internal.io.UrlCredentialResource;
import com.esri.arcgisruntime.internal.io.handler.CredentialStore;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.RequestErrors;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalInfoRequest;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalOAuthRequest;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalRequest;
import com.esri.arcgisruntime.internal.io.handler.request.portal.PortalSharingRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.security.AccessToken;
import com.esri.arcgisruntime.internal.security.ChallengeDispatcher;
import com.esri.arcgisruntime.internal.security.CredentialCache;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.ArcGISKeyStoreException;
import com.esri.arcgisruntime.io.HttpResponseException;
import com.esri.arcgisruntime.io.JsonEmbeddedException;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.AuthenticationType;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLProtocolException;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.apache.hc.core5.net.URLEncodedUtils;

/**
 * T is the type fetch returns. Instances keep state that changes between attempts (URL, host,
 * origin, attempt count, redirect params, loaded server info), and shouldRetry updates it before
 * the next createRequest call.
 */
public abstract class AuthenticatedRequest<T> {

  /**
   * Hosts that get the token as a query parameter instead of a header, whatever their server
   * version. usesAuthorizationHeader checks this set against the host of requestUrl.
   */
  private static final Set<String> HOSTS_NOT_SUPPORTING_AUTHORIZATION_HEADER;
  /**
   * One handler shared by every instance. It is set once in the static initializer, and
   * executeRequest uses it for all reads through getResponseFetcher.
   */
  private static ResponseHandler mResponseFetcher;

  /**
   * The shared f=json pair. getBaseParams puts this same instance into every new list it returns.
   */
  protected static final NameValuePair FORMAT_JSON_PARAM = new BasicNameValuePair("f", "json");
  
  /**
   * Selects which ResponseHandler read method executeRequest calls, and so the runtime type of the
   * Object it returns.
   */
  private enum ResponseType { BYTES, STREAM, STRING, HEADERS_AND_BYTES }

  /**
   * Normalized target URL. initUrl rewrites it after a redirect and handleSslRequired rewrites it
   * when switching to HTTPS, so later attempts go to the updated address.
   */
  protected String requestUrl;

  private static String sLocalServerUrl;

  /**
   * Query parameters carried by the last 301/302 redirect, filled by UrlUtils.getRedirectUrl.
   * buildRequest removes caller params with the same names and appends these as they are, without
   * encoding.
   */
  private final Map<String, String> mRedirectParams;
  /**
   * May be null. When it carries an API key, authentication errors end the request instead of
   * raising a challenge, and the final error is rewrapped by wrapApiKeyError.
   */
  protected final CoreRequest coreRequest;
  protected final RemoteResource remoteResource;

  /**
   * Host from UrlUtils.getServerHost. It is the key for CredentialCache lookups and validity
   * updates.
   */
  protected String serverHost;
  protected String serverOrigin;
  /**
   * Token used by buildRequest when the credential gives none. It is set from outside through
   * setOAuthAccessToken.
   */
  private String mOAuthAccessToken;
  protected AuthenticationChallenge lastChallenge;

  /**
   * This property tracks the number of attempts that are known to have been attempted across all AuthenticatedRequests
   * attempting to satisfy an enclosing request.
   */
  protected int attemptCount = 0;
  /**
   * Set by shouldRetry after a redirect. buildRequest then takes its base URL from the redirected
   * requestUrl rather than the subclass's relative path, and adds the credential token only if
   * that URL still matches the resource URI.
   */
  boolean forceOriginalUrl = false;
  /**
   * Stays null until loadServerInfo succeeds. Once loaded, it drives the federation checks, the
   * version check for header tokens, the token service URL and the portal host.
   */
  private ServerRestInfo mServerRestInfo;
  /**
   * Cleared when the URL needs no authentication, so attempts leave the credential cache alone. It
   * is set again when an error reports an authentication type other than NONE.
   */
  private boolean mCanCacheCredential = true;
  private boolean mUseAuthTypeTokenRatherThanNone = false;
  /**
   * When false, buildRequest adds the token neither as a parameter nor as a header.
   */
  private boolean mUseToken = true;
  /**
   * Filled from portal info in determineChallengeType and copied onto each challenge that
   * shouldRetry issues.
   */
  private boolean mIsPKCESupported = false;

  static {
    // Built once. Membership is an exact, case-sensitive string match on the host.
    HOSTS_NOT_SUPPORTING_AUTHORIZATION_HEADER = new HashSet<>(Arrays.asList(
        "geocode.arcgis.com",
        "geoenrich.arcgis.com",
        "basemaps-api.arcgis.com",
        "basemapsdev-api.arcgis.com",
        "ibasemaps-api.arcgis.com",
        "ibasemapsdev-api.arcgis.com")
    );
    mResponseFetcher = new ResponseHandler();
  }

  /**
   * remoteResource must not be null. A null url falls back to the resource URI. initUrl rejects a
   * null, empty or malformed URL with IllegalArgumentException.
   */
  public AuthenticatedRequest(CoreRequest coreRequest, RemoteResource remoteResource, String url) throws IllegalStateException {
    Preconditions.checkNotNull(remoteResource, "remoteResource");

    mRedirectParams = new HashMap<>();
    this.coreRequest = coreRequest;
    this.remoteResource = remoteResource;
    initUrl(url == null ? remoteResource.getUri() : url);
  }

  private void initUrl(String requestUrlToInit) {
    if (requestUrlToInit == null || requestUrlToInit.isEmpty()) {
      throw new IllegalArgumentException("URL must not be null or empty");
    }
    // The URL is normalized before parsing, so host and origin come from the same string that is
    // later sent.
    requestUrl = StringUtils.normalizeUrl(requestUrlToInit);
    try {
      final URL url = new URL(requestUrl);
      serverHost = UrlUtils.getServerHost(url);
      serverOrigin = url.getProtocol() + "://" + serverHost;
    } catch (MalformedURLException ex) {
      // The new exception takes the message and cause of the MalformedURLException, not the
      // exception itself.
      throw new IllegalArgumentException(ex.getMessage(), ex.getCause());
    }
  }

  public abstract T fetch() throws IOException;

  /**
   * Called again at the start of every attempt in executeRequest. This is why changes shouldRetry
   * makes to URL, credential or redirect params take effect on the retry.
   */
  protected abstract HttpRequest createRequest() throws IOException;
  
  /**
   * Looks for a 403 whose message contains "ssl required" in any case, from either a JSON error or
   * an HTTP status. If found, it rewrites requestUrl to HTTPS so the next attempt goes over TLS.
   */
  private boolean handleSslRequired(final IOException e) {
    final boolean sslRequired;
    if (e instanceof JsonEmbeddedException) {
      final JsonEmbeddedException jsonError = (JsonEmbeddedException) e;
      sslRequired = (jsonError.getCode() == 403 && jsonError.getMessage().toLowerCase().contains("ssl required"));
    } else if (e instanceof HttpResponseException) {
      final HttpResponseException httpError = (HttpResponseException) e;
      sslRequired = (httpError.getStatusCode() == 403 && httpError.getMessage().toLowerCase().contains("ssl required"));
    } else {
      sslRequired = false;
    }
    if (sslRequired) {
      requestUrl = UrlUtils.toHttps(requestUrl);
    }
    return sslRequired;
  }

  /**
   * Loads the server info document at most once per instance. ServerInfoRequest and TokenRequest
   * skip this step. The nested request starts from this attemptCount; if it fails, its count minus
   * one is copied back, because shouldRetry adds one again for this request's own failure.
   */
  private void loadServerInfo() throws IOException {
    if (!(this instanceof ServerInfoRequest)
        && !(this instanceof TokenRequest) && mServerRestInfo == null) {
      final ServerInfoRequest serverInfoRequest
          = new ServerInfoRequest(remoteResource, buildInfoUrl(requestUrl, serverOrigin));
      serverInfoRequest.attemptCount = attemptCount;
      try {
        mServerRestInfo = serverInfoRequest.fetch();
      } catch (IOException ex) {
        attemptCount = serverInfoRequest.attemptCount - 1;
        throw ex;
      }
    }
  }

  public static String getLocalServerUrl() {
    return sLocalServerUrl;
  }

  /**
   * Returns the host of the portal named in the server info, or null when the info is not loaded,
   * has no portal URL, or the URL is malformed. executeRequest uses it to also mark the credential
   * valid for the portal host.
   */
  private String getServerInfoHost() {
    String serverInfoUrl = mServerRestInfo != null ? mServerRestInfo.getPortalUrl() : null;
    if (StringUtils.isNotEmpty(serverInfoUrl)) {
      try {
        return UrlUtils.getServerHost(new URL(StringUtils.prepareUrl(serverInfoUrl)));
      } catch (MalformedURLException e) {
        return null;
      }
    }
    return null;
  }

  protected static ResponseHandler getResponseFetcher() {
    return mResponseFetcher;
  }

  private boolean isUseAuthTypeTokenRatherThanNone() {
    return mUseAuthTypeTokenRatherThanNone;
  }

  private boolean isUseToken() {
    return mUseToken;
  }
  
  /**
   * Builds the request for one attempt. It takes a token from the credential, or else the OAuth
   * token, and sends it as a "token" param or a header. Redirect params replace caller params with
   * the same names, then GET or POST is chosen. The caller's params list is changed in place.
   */
  protected final HttpRequest buildRequest(final List<NameValuePair> params, final boolean forcePost)
      throws IOException {

    HttpRequest request;
    String token = null;

    // After a redirect, the credential token is attached only while the redirected URL is still
    // the same as the resource URI.
    if (remoteResource.getCredential() != null && (!forceOriginalUrl || UrlUtils.isSameUrl(requestUrl, remoteResource.getUri()))) {
      token = getCredentialToken();
    }
    if (token == null) {
      token = getOAuthAccessToken();
    }
    if (token != null && isUseToken() && !usesAuthorizationHeader()) {
      params.add(new BasicNameValuePair("token", token));
    }
    // For each redirect param, removes the first caller param whose name matches ignoring case.
    // The redirect value then wins and is not sent twice.
    if (!mRedirectParams.isEmpty()) {
      for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
        Iterator<NameValuePair> nvp = params.iterator();
        while (nvp.hasNext()) {
          if (nvp.next().getName().equalsIgnoreCase(entry.getKey())) {
            nvp.remove();
            break;
          }
        }
      }
    }

    String path = getRelativePath();
    // After a redirect, the base URL comes from requestUrl; otherwise it comes from the subclass's
    // relative path.
    final String baseUrl = forceOriginalUrl ? UrlUtils.getBaseUrl(requestUrl) : UrlUtils.getBaseUrl(path);

    final RequestConfiguration requestConfig = getRequestConfiguration();
    StringBuilder urlWithParams = null;
    // A configuration that forces POST overrides forcePost false; forcePost true is never turned
    // off.
    final boolean usePost = (requestConfig != null && requestConfig.isForcePost()) ? true : forcePost;
    if (!usePost) {
      urlWithParams = new StringBuilder(baseUrl);
      if ((params != null && !params.isEmpty()) || !mRedirectParams.isEmpty()) {
        // Appends '?' when the base has no query yet and '&' when it already has one, so the new
        // params continue the existing query.
        if (urlWithParams.indexOf("?") < 0) {
          urlWithParams.append('?');
        } else {
          urlWithParams.append('&');
        }
        boolean first = true;
        if (params != null && !params.isEmpty()) {
          urlWithParams.append(URLEncodedUtils.format(params, Charset.forName("UTF-8")));
          first = false;
        }
        for (Map.Entry<String, String> entry : mRedirectParams.entrySet()) {
          if (!first) {
            urlWithParams.append("&");
          }
          urlWithParams.append(entry.getKey()).append("=").append(entry.getValue());
          first = false;
        }
      }
    }

    // Long GET URLs become POST. For example, a 2,001-character URL is posted to baseUrl with the
    // caller params encoded in the body.
    if (usePost || urlWithParams.length() > 2000) {
      request = HttpRequest.createPost(baseUrl);
      if (params != null) {
        request = request.setParams(params, Charset.forName("UTF-8"));
      }
    } else {
      request = HttpRequest.createGet(urlWithParams.toString());
    }

    if (token != null && isUseToken() && usesAuthorizationHeader()) {
      // The header value is "Bearer " followed by the token; token abc gives "Bearer abc".
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // Adds a referer only for non-local paths, built from the credential and the effective
    // configuration.
    if (!UrlUtils.isLocalUrl(path)) {
      request.addHeader("referer", UrlUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    return request.applyConfiguration(requestConfig);
  }

  protected abstract String getRelativePath();

  /**
   * Returns a list containing the parameters that should always be included in the request to
   * the server. The default implementation returns a list containing the format json parameter.
   */
  protected List<NameValuePair> getBaseParams() {
    // A new mutable list on each call, so callers may add to it; buildRequest appends the token to
    // such lists.
    final List<NameValuePair> baseParams = new ArrayList<>();
    baseParams.add(FORMAT_JSON_PARAM);
    return baseParams;
  }
  
  /**
   * Wraps fetch in a CallableFuture, hands it to the shared executor and returns the future at
   * once, without waiting for the request.
   */
  public ListenableFuture<T> executeAsync() {
    final CallableFuture<T> future = new CallableFuture<>(new Callable<T>() {
      @Override
      public T call() throws IOException {
        return fetch();
      }
    });
    ExecutorHolder.getExecutor().execute(future);
    return future;
  }

  protected byte[] fetchBytes() throws IOException {
    return (byte[]) executeRequest(ResponseType.BYTES, null);
  }

  protected ResponseData fetchHeadersAndBytes() throws IOException {
    return (ResponseData) executeRequest(ResponseType.HEADERS_AND_BYTES, null);
  }

  protected String fetchString() throws IOException {
    return (String) executeRequest(ResponseType.STRING, null);
  }

  public String getOAuthAccessToken() {
    return mOAuthAccessToken;
  }

  public RemoteResource getRemoteResource() {
    return remoteResource;
  }
  
  /**
   * The resource's own configuration wins. When it is null, the global configuration is used.
   */
  protected RequestConfiguration getRequestConfiguration() {
    RequestConfiguration requestConfiguration = remoteResource.getRequestConfiguration();

    return requestConfiguration == null ? RequestConfiguration.getGlobalRequestConfiguration() : requestConfiguration;
  }

  /**
   * Returns a ServerRestInfo that corresponds to the ArcGIS or Enterprise instance this request is pointed at, if any.
   */
  public ServerRestInfo getServerRestInfo() {
    return mServerRestInfo;
  }

  protected boolean isPKCESupported() {
    return mIsPKCESupported;
  }

  public boolean isSharingRest() {
    // Locale.ROOT keeps the lowercasing independent of the default locale, so "/SHARING/REST"
    // matches as well.
    return (this instanceof PortalRequest || requestUrl.toLowerCase(Locale.ROOT).contains("/sharing/rest"));
  }

  /**
   * Decides whether the token goes in the header or the query. Listed hosts never use the header.
   * Portal requests need a portal version of at least 5.1; other requests need loaded server info
   * whose version is at least 10.5.1. For example, "10.4" gives false and the token goes in the
   * query.
   */
  protected boolean usesAuthorizationHeader() {
    if (HOSTS_NOT_SUPPORTING_AUTHORIZATION_HEADER.contains(UrlUtils.getHost(requestUrl))) {
      return false;
    }
    if (this instanceof PortalRequest) {
      final String version = ((PortalRequest) this).getPortalVersion();
      return StringUtils.isNotEmpty(version) && StringUtils.compareVersions(version, "5.1") >= 0;
    } else if (mServerRestInfo != null) {
      String currentVersion = mServerRestInfo.getCurrentVersion();
      if (StringUtils.isEmpty(currentVersion)) {
        // Falls back to the full version when the current version is empty.
        currentVersion = mServerRestInfo.getFullVersion();
      }
      return StringUtils.isNotEmpty(currentVersion) && StringUtils.compareVersions(currentVersion, "10.5.1") >= 0;
    }
    return false;
  }

  /**
   * Finds the token for the current credential. The auth type comes from the URL, and
   * ServerInfoRequest always counts as NONE. NONE turns off credential caching, and TOKEN loads
   * server info first. HTTP auth only registers the credential for the origin and returns null.
   */
  protected String getCredentialToken() throws IOException {
    final Credential credential;
    AuthenticationType authenticationType = this instanceof ServerInfoRequest ? AuthenticationType.NONE : UrlUtils.getAuthenticationType(
        requestUrl, isUseAuthTypeTokenRatherThanNone());
    if (authenticationType == AuthenticationType.NONE) {
      setCanCacheCredential(false);
    }
    if (authenticationType == AuthenticationType.TOKEN && mServerRestInfo == null) {
      loadServerInfo();
    }
    credential = remoteResource.getCredential();
    String token = null;

    if (credential != null) {
      if (credential instanceof CertificateCredential) {
        // A certificate credential is registered as the client certificate whatever the auth type.
        CredentialStore.setClientCertificate(((CertificateCredential) credential).getInternal());
      }
      String oAuthTokenUrl = mServerRestInfo == null ? null : mServerRestInfo.getAuthInfo().getTokenServicesUrl();
      Credential credentialToUse;
      // On a federated server the credential is wrapped in a ServerCredential for the portal URL,
      // and TokenRequest then receives that wrapper.
      if (mServerRestInfo != null && mServerRestInfo.isFederated(isSharingRest())) {
        credentialToUse = new ServerCredential(mServerRestInfo.getPortalUrl(), credential);
      } else {
        credentialToUse = credential;
      }
      if (credentialToUse instanceof OAuthTokenCredential && authenticationType == AuthenticationType.TOKEN) {
        OAuthTokenCredential oAuthTokenCredential = (OAuthTokenCredential) credentialToUse;
        // An OAuth credential is refreshed if needed before its access token is read.
        oAuthTokenCredential.checkTokensAndRefresh();
        token = oAuthTokenCredential.getAccessToken();
        
      } else if (authenticationType == AuthenticationType.TOKEN) {
        // The lookup order is: cached token for this host (keyed by the resource's own credential,
        // not the wrapper), then a user credential's stored token, then a new TokenRequest.
        AccessToken accessToken = CredentialCache.getInstance().getToken2(serverHost, remoteResource.getCredential());
        if (accessToken == null && credentialToUse instanceof UserCredential) {
          accessToken = ((UserCredential) credentialToUse).getToken();
        }
        if (accessToken == null) {
          ServerCredential serverCredential = credentialToUse instanceof ServerCredential ? (ServerCredential) credentialToUse : null;
          final TokenRequest tokenTask = new TokenRequest(
              remoteResource,
              serverOrigin,
              oAuthTokenUrl,
              serverCredential,
              true);
          // Shares the attempt count with the nested token request, on the same minus-one rule as
          // loadServerInfo.
          tokenTask.attemptCount = attemptCount;
          try {
            accessToken = tokenTask.fetch();
          } catch (IOException ex) {
            attemptCount = tokenTask.attemptCount - 1;
            throw ex;
          }
        }
        token = accessToken != null ? accessToken.getAccessToken() : null;
      } else if (authenticationType == AuthenticationType.HTTP) {
        CredentialStore.setHttpCredential(serverOrigin, credentialToUse);
      }
    }
    return token;
  }
  
  /**
   * Runs after a failed attempt and decides whether to loop again. The count goes up first: with a
   * maximum of 3, the third failure makes it 3 and returns false. Checks go in order: redirect,
   * SSL upgrade, then authentication handling. It may throw instead of returning false, such as
   * when no challenge type fits or the user cancels.
   */
  protected boolean shouldRetry(final IOException e) throws IOException {
    attemptCount++;
    if (attemptCount >= getRequestConfiguration().getMaxNumberOfAttempts()) {
      return false;
    }
    if (handleRedirect(e)) {
      forceOriginalUrl = true;
      return true;
    }
    if (handleSslRequired(e)) {
      return true;
    }
    if (UrlUtils.isAuthenticationError(e, this)) {
      // Aborted requests and connection failures are not retried, even when they count as
      // authentication errors.
      if (RequestErrors.isAbortedRequest(e) || RequestErrors.isConnectionFailure(e)) {
        return false;
      }

      // fail if the user provided an API key.
      if (coreRequest != null && StringUtils.isNotEmpty(coreRequest.getApiKey()) && UrlUtils.isAuthenticationError(e, this)) {
        return false;
      }

      AuthenticationType authenticationType = AuthenticationType.UNKNOWN;
      try {
        // If the type cannot be worked out, it stays UNKNOWN and the error is ignored.
        authenticationType = UrlUtils.getAuthenticationTypeFromError(e, serverHost);
      } catch (IOException ex2) {
      }
      if (authenticationType != AuthenticationType.NONE) {
        setCanCacheCredential(true);
      }

      // If credential is portal and is invalid, we DO NOT RETRY and provide application with a new
      // OAuth credential challenge.
      boolean isPortalTokenInvalid = (this instanceof PortalOAuthRequest
          && authenticationType == AuthenticationType.TOKEN
          && UrlUtils.isInvalidToken(e));

      // When a user credential's token has expired, the stored token is cleared so the next
      // getCredentialToken fetches a new one, and the request is retried without a challenge.
      if (!isPortalTokenInvalid && authenticationType == AuthenticationType.TOKEN &&
          UrlUtils.isTokenExpired(e) && UrlUtils.hasUserToken(remoteResource.getCredential())) {
        ((UserCredential) remoteResource.getCredential()).setToken(null);
        return true;
      }

      // a federated server that uses certificates is retried with the client certificate, without a challenge
      boolean certificateHandledWithServerInfo = false;
      AuthenticationChallengeResponse challengeResponse = null;
      // For a federated server whose portal uses certificates, it sets a cached portal credential
      // or an empty CertificateCredential. The switch below then retries through
      // CONTINUE_AFTER_APPLYING_CLIENT_CERT.
      if (!isPortalTokenInvalid && authenticationType == AuthenticationType.TOKEN && mServerRestInfo == null) {
        try {
          loadServerInfo();
        } catch (IOException ex) {
        }
        if (mServerRestInfo != null && mServerRestInfo.isFederated(isSharingRest())) {
          if (UrlUtils.detectAuthenticationType(mServerRestInfo.getPortalUrl()) == AuthenticationType.CERTIFICATE
              || remoteResource.getCredential() instanceof CertificateCredential) {
            if (remoteResource.getCredential() == null) {
              // if we don't have a credential, see if there is a cached one available for this server
              String baseUrl = UrlUtils.getServerHost(new URL(mServerRestInfo.getPortalUrl()));
              CredentialCache.CacheEntry credentialEntry = CredentialCache.getInstance().getCacheEntry(baseUrl);
              if (credentialEntry != null && credentialEntry.getCredential() != null) {
                remoteResource.setCredential(credentialEntry.getCredential());
              } else {
                remoteResource.setCredential(new CertificateCredential(null, null, null));
              }
            }
            certificateHandledWithServerInfo = true;
            challengeResponse = new AuthenticationChallengeResponse(
                AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, null);
          }
        }
      }
      if (!certificateHandledWithServerInfo) {
        // An SSLProtocolException whose message contains "internal error" is retried at once.
        if(!certificateHandledWithServerInfo && e instanceof SSLProtocolException &&  e.getMessage() != null &&
            e.getMessage().toLowerCase(Locale.ENGLISH).contains("internal error")) {
          return true;
        }
        // Tries silent recovery first. handleTokenAuth runs only when needsServerInfoToken returns
        // false.
        if (!isPortalTokenInvalid && (authenticationType == AuthenticationType.TOKEN
            || authenticationType == AuthenticationType.HTTP
            || authenticationType == AuthenticationType.CERTIFICATE)
            && (needsServerInfoToken(authenticationType, e) || handleTokenAuth(authenticationType))) {
          return true;
        }
        // With no challenge handler installed, or challenges turned off in the configuration, the
        // request is not retried.
        if (ChallengeDispatcher.getHandler() != null && getRequestConfiguration().isIssueAuthenticationChallenge()) {
          final AuthenticationChallenge.Type challengeType = determineChallengeType(e, authenticationType);
          if (challengeType == null) {
            // When no challenge type fits, the original exception is rethrown rather than wrapped.
            throw e;
          } else if (challengeType != AuthenticationChallenge.Type.UNKNOWN) {
            // need to display the challenge
            lastChallenge = new AuthenticationChallenge(
                challengeType,
                e,
                remoteResource,
                attemptCount,
                mServerRestInfo == null ? null : UrlUtils.normalizePortalUrl(mServerRestInfo.getPortalUrl()),
                mServerRestInfo == null ? false : mServerRestInfo.isFederated(isSharingRest()),
                    false);
            lastChallenge.setPKCESupported(isPKCESupported());
            // A null response from the dispatcher is treated as a cancel.
            challengeResponse = ChallengeDispatcher.handleChallenge(lastChallenge);
            if (challengeResponse == null) {
              challengeResponse = new AuthenticationChallengeResponse(AuthenticationChallengeResponse.Action.CANCEL, null);
            }
          } else {
            // we have no way to handle the exception.
            throw e;
          }
        } else {
          return false;
        }
      }

      switch (challengeResponse.getAction()) {
        case CONTINUE_WITH_CREDENTIAL:
          final Credential newCredential = (Credential) challengeResponse.getParam();
          // Retries after any new credential. For HTTP auth with a UserCredential, the credential
          // is also registered for the origin, and errors from that registration are ignored.
          if (authenticationType == AuthenticationType.HTTP && newCredential instanceof UserCredential) {
            try {
              CredentialStore.setHttpCredential(serverOrigin, newCredential);
            } catch (IOException ign) {
            }
          }
          return true;
        case CONTINUE_WITH_SELF_SIGNED_RESPONSE:
          SelfSignedResponse selfSignedResponse = (SelfSignedResponse) challengeResponse.getParam();
          // A self-signed certificate is retried only if the user marked it trusted.
          return selfSignedResponse.isTrusted();
        case CONTINUE_AFTER_APPLYING_CLIENT_CERT:
          // Fire off the request to resolve the cert
          return true;
        case CANCEL:
        default:
          // Setting the count to the maximum stops the handshake. For example, with a maximum of
          // 5, the nested request's count is 5, the parent receives 4, and the parent's own
          // shouldRetry raises it to 5 and does not retry.
          if (this instanceof ServerInfoRequest || this instanceof TokenRequest) {
            //If the user cancels during ServerInfoRequest or TokenRequest part of the Handshake, then NO more attempts should occur
            attemptCount = getRequestConfiguration().getMaxNumberOfAttempts();
          }
          // Rethrows the handler's IOException if there is one; otherwise throws a
          // CancellationException caused by the original error.
          if (challengeResponse.getAuthenticationError() instanceof IOException) {
            throw (IOException) challengeResponse.getAuthenticationError();
          } else {
            CancellationException ce = new CancellationException("User cancelled authentication challenge");
            ce.initCause(e);
            throw ce;
          }
      }
    } else {
      // not an authentication error
      return false;
    }
  }

  /**
   * A 301 or 302 with a non-empty message clears the old redirect params and collects new ones.
   * initUrl then resets requestUrl, host and origin, and shouldRetry sets forceOriginalUrl.
   */
  private boolean handleRedirect(final IOException e) {
    if (e instanceof HttpResponseException) {
      final HttpResponseException httpError = (HttpResponseException) e;
      final int statusCode = httpError.getStatusCode();
      if ((statusCode == 301 || statusCode == 302)
          && StringUtils.isNotEmpty(e.getMessage())) {
        mRedirectParams.clear();
        String newUrl = UrlUtils.getRedirectUrl(requestUrl, httpError, mRedirectParams, true);
        initUrl(newUrl);
        return true;
      }
    }
    return false;
  }

  protected boolean isCanCacheCredential() {
    return mCanCacheCredential;
  }

  public void setUseAuthTypeTokenRatherThanNone(boolean useAuthTypeTokenRatherThanNone) {
    this.mUseAuthTypeTokenRatherThanNone = useAuthTypeTokenRatherThanNone;
  }

  /**
   * Builds a multipart POST to the relative path with the attachment's bytes as a file part. The
   * token goes into the form params or the header, following the same rule as buildRequest, and
   * the referer and configuration are applied the same way.
   */
  protected HttpRequest buildAttachmentRequest(final List<NameValuePair> params, final CoreRequestAttachment attachment)
      throws IOException {
    String token = null;
    if (remoteResource.getCredential() != null) {
      token = getCredentialToken();
    }
    if (token != null &&
        !usesAuthorizationHeader()) {
      params.add(new BasicNameValuePair("token", token));
    }

    String path = getRelativePath();
    final MultipartEntity entity = new MultipartEntity(params);
    entity.addFilePart(
        attachment.getName(),
        attachment.getFileName(),
        attachment.getContentType(),
        attachment.getData().getBytes()
    );

    HttpRequest request = HttpRequest.createMultipartPost(path, entity);
    if (token != null && usesAuthorizationHeader()) {
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }
    if (!UrlUtils.isLocalUrl(path)) {
      request.addHeader("referer", UrlUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }
    return request.applyConfiguration(getRequestConfiguration());
  }

  protected InputStream fetchStream(final ResponseListener listener) throws IOException {
    return (InputStream) executeRequest(ResponseType.STREAM, listener);
  }

  /**
   * Runs the attempt loop. On success the credential is marked VALID for serverHost, and also for
   * the portal host on sharing URLs. On an authentication error it is marked INVALID first. When
   * shouldRetry says stop, the credential is invalidated and the error is thrown, possibly
   * rewrapped. Exceptions thrown by shouldRetry itself pass through without invalidation.
   */
  private Object executeRequest(final ResponseType responseType,
                                final ResponseListener listener) throws IOException {
    Object result = null;
    boolean retry = true;
    while (retry) {
      try {
        HttpRequest request = createRequest();
        switch (responseType) {
          case BYTES:
            result = getResponseFetcher().readBytes(request);
            break;
          case STREAM:
            result = getResponseFetcher().readStream(request, listener);
            break;
          case STRING:
            result = getResponseFetcher().readString(request);
            break;
          case HEADERS_AND_BYTES:
            result = getResponseFetcher().readResponse(request);
            break;
        }
        // Cleared right after a successful read, so the loop ends however the cache updates below
        // turn out.
        retry = false;
        // The request is complete and successful
        // so cache this credential as valid
        final Credential credential = remoteResource.getCredential();
        // We should only cache the credential we used when we get a success back from the server.
        if (credential != null && isCanCacheCredential()) {
          CredentialCache.getInstance().updateValidity(serverHost,
                  credential,
                  CredentialCache.CredentialValidity.VALID);
          String serverInfoHost = getServerInfoHost();
            if (StringUtils.isNotEmpty(serverInfoHost)) {
                if (isSharingRest()) {
                    CredentialCache.getInstance().updateValidity(serverInfoHost,
                            credential,
                            CredentialCache.CredentialValidity.VALID);
                }
            }
        }
      } catch (final IOException e) {
        final Credential credential = remoteResource.getCredential();
        if (credential != null && UrlUtils.isAuthenticationError(e, this) && isCanCacheCredential()) {
          CredentialCache.getInstance().updateValidity(serverHost,
              credential,
              CredentialCache.CredentialValidity.INVALID);
        }
        retry = shouldRetry(e);
        if (!retry) {
          if (credential != null && isCanCacheCredential()) {
            CredentialCache.getInstance().invalidateCredential(serverHost,
                credential);
          }
          throw wrapApiKeyError(e);
        }
      }
    }
    return result;
  }

  public void setUseToken(boolean mUseToken) {
    this.mUseToken = mUseToken;
  }
  private IOException wrapApiKeyError(IOException e) {
    // When an API key was used, the error becomes an IOException with a message that includes the
    // masked key and the resource URI. The message is logged at info level and the original error
    // is kept as the cause.
    if (coreRequest != null && StringUtils.isNotEmpty(coreRequest.getApiKey()) && UrlUtils.isAuthenticationError(e, this)) {
      final String text = String.format("The API key `%s` is invalid, expired, or does not have " +
              "access to the resource: `%s`. Please visit https://developers.arcgis.com/api-keys to configure the API " +
              "key to access the resource, or to create a new API key.",
          StringUtils.maskKey(coreRequest.getApiKey()),
          remoteResource.getUri());
      Logger.getLogger("ArcGISRuntime").info(text);
      return new IOException(text, e);
    }
    return e;
  }

  /**
   * Tries a cached credential for serverHost, and on a federated server also for the portal host.
   * When the cached credential differs from the current one, the first thread to find it
   * UNDETERMINED marks it as validating and adopts it. Others wait until its validity is known,
   * then adopt it if VALID or remove it if INVALID. Returns whether a retry makes sense.
   */
  private boolean handleTokenAuth(AuthenticationType authenticationType) throws IOException {
    if (authenticationType == AuthenticationType.TOKEN) {
      loadServerInfo();
    }
    CredentialCache.CacheEntry entry = CredentialCache.getInstance().getCacheEntry(serverHost);

    String serverRestInfoHost = null;
    if (entry == null) {
      if (mServerRestInfo != null && mServerRestInfo.isFederated(isSharingRest())) {
        try {
          serverRestInfoHost = UrlUtils.getServerHost(new URL(mServerRestInfo.getPortalUrl()));
          entry = CredentialCache.getInstance().getCacheEntry(serverRestInfoHost);
        } catch (MalformedURLException ex) {
        }
      }
    }
    Credential serverHostCredential = remoteResource.getCredential();
    CredentialCache.CacheEntry entryToUpdate = null;
    boolean shouldProceed = false;
    if (entry != null) {
      if (!entry.getCredential().equals(serverHostCredential)) {
        // wait is called inside the block synchronized on the same entry, as Object.wait requires.
        // Interrupts are ignored and the loop checks the condition again.
        synchronized (entry) {
          if (entry.getValidity() == CredentialCache.CredentialValidity.UNDETERMINED && !entry.isValidating()) {
            entry.setValidating(true);
            entryToUpdate = entry;
            serverHostCredential = entryToUpdate.getCredential();
            shouldProceed = true;
          } else {
            // another request is validating this cached credential; wait for its result
            while (entry.getValidity() == CredentialCache.CredentialValidity.UNDETERMINED && entry.isValidating()) {
              try {
                entry.wait();
              } catch (InterruptedException e) {
              }
            }

            CredentialCache.CredentialValidity validity = entry.getValidity();
            if (validity == CredentialCache.CredentialValidity.VALID) {
              shouldProceed = true;
              serverHostCredential = entry.getCredential();
            } else if (validity == CredentialCache.CredentialValidity.INVALID) {
              CredentialCache.getInstance().removeCredential(serverHost, serverHostCredential);
            }
          }
        }
      } else {
        // The cached credential is the one already in use: an INVALID one is removed, and anything
        // else allows a retry.
        if (entry.getValidity() == CredentialCache.CredentialValidity.INVALID) {
          CredentialCache.getInstance().removeCredential(serverHost, serverHostCredential);
        } else {
          shouldProceed = true;
        }
      }
    }
    if (shouldProceed) {
      // A credential taken from the portal host's cache entry is set as a copy; otherwise the
      // cached object itself is set.
      if (serverRestInfoHost != null &&
          CredentialCache.getInstance().getCacheEntry(serverRestInfoHost) != null &&
          serverHostCredential.equals( CredentialCache.getInstance().getCacheEntry(serverRestInfoHost).getCredential()) ) {
        Credential copy = serverHostCredential.copy();
        remoteResource.setCredential(copy);
      }
      else {
        remoteResource.setCredential(serverHostCredential);
      }

    }
    return shouldProceed;
  }

  /**
   * Returns true on a federated server when a user credential has no token yet and the error is
   * unauthorized. The retry then goes through getCredentialToken, which requests a token.
   */
  private boolean needsServerInfoToken(AuthenticationType authenticationType, IOException e) throws IOException {
    if (authenticationType == AuthenticationType.TOKEN) {
      loadServerInfo();
    }
    if (mServerRestInfo != null && mServerRestInfo.isFederated(isSharingRest())) {
      return (remoteResource.getCredential()) instanceof UserCredential
          && (((UserCredential) remoteResource.getCredential()).getToken() == null) &&
          UrlUtils.isUnauthorized(e);
    }
    return false;
  }

  /**
   * Maps an error to a challenge type and returns UNKNOWN when none fits. For example, a JSON 403
   * with TOKEN auth fails the certificate test, because JSON errors count there only under
   * CERTIFICATE. It becomes a user-credential challenge, which may be raised to OAuth because 403
   * is in the special list.
   */
  private AuthenticationChallenge.Type determineChallengeType(IOException e, AuthenticationType authenticationType) {
    AuthenticationChallenge.Type challengeType = AuthenticationChallenge.Type.UNKNOWN;
    if (e instanceof SSLException) {
      //ssl exception
      if (UrlUtils.isCertificateError(e) && authenticationType == AuthenticationType.CERTIFICATE) {
        challengeType = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      } else if (RequestErrors.isSelfSignedCertificateError(e)) {
        challengeType = AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE;
      }
    } else if (e instanceof HttpResponseException || e instanceof JsonEmbeddedException) {
      int statusCode = 0;
      if (e instanceof HttpResponseException) {
        final HttpResponseException httpError = (HttpResponseException) e;
        statusCode = httpError.getStatusCode();
      } else if (e instanceof JsonEmbeddedException) {
        final JsonEmbeddedException jsonError = (JsonEmbeddedException) e;
        statusCode = jsonError.getCode();
      }
      if ((statusCode == 403 || (
          (statusCode == 401) && authenticationType.equals(AuthenticationType.CERTIFICATE)))
          && (e instanceof HttpResponseException || (e instanceof JsonEmbeddedException && authenticationType.equals(AuthenticationType.CERTIFICATE)))) {
        challengeType = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
      } else {
        //normal challenge
        challengeType = AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE;

          //special case for the OAUTH
        if (statusCode == 499 || statusCode == 403 || statusCode == 498) {
          boolean hasOpenOAuthDialog = false;
          if (this instanceof PortalOAuthRequest
              && UrlUtils.isInvalidToken(e)) {
            challengeType = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }
          OAuthConfiguration oAuthConfiguration = null;
          try {
              oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(serverOrigin);
          } catch (MalformedURLException ex) {
            // Swallow
          }
          if (this instanceof ServerInfoRequest && remoteResource instanceof Portal && oAuthConfiguration != null
              && remoteResource.getCredential() instanceof OAuthTokenCredential) {
            hasOpenOAuthDialog = true;
          }
          // For portal requests, the portal's own answer replaces the flag set just above.
          if (this instanceof PortalRequest) {
            hasOpenOAuthDialog = ((PortalRequest) this).supportsOAuth();
          } else {
            if (mServerRestInfo != null && StringUtils.isNotEmpty(mServerRestInfo.getPortalUrl())) {
              try {
                if (oAuthConfiguration == null) {
                  oAuthConfiguration = AuthenticationManager.getOAuthConfiguration(mServerRestInfo.getPortalUrl());
                }
                if (oAuthConfiguration != null) {
                  // Makes a nested portal info request to learn about OAuth and PKCE support. Its
                  // failures are ignored, and both flags then keep their earlier values.
                  PortalInfoRequest info = new PortalInfoRequest(remoteResource, mServerRestInfo.getPortalUrl());
                  PortalInfo portalInfo = info.fetch();
                  if (portalInfo != null) {
                    hasOpenOAuthDialog = portalInfo.isSupportsOAuth();
                    mIsPKCESupported = portalInfo.isPKCESupported();
                  }
                }
              } catch (IOException ex) {
                // Swallow
              }
            }
          }

          if (hasOpenOAuthDialog && oAuthConfiguration != null) {
            challengeType = AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE;
          }
        }
      }
    } else if (e instanceof ArcGISKeyStoreException) {
      challengeType = AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE;
    }
    return challengeType;
  }

  /**
   * A null map gives an empty list. Entries with a null or empty key or a null value are skipped,
   * and order follows the map's iteration.
   */
  public static List<NameValuePair> toNameValuePairs(Map<String, String> params) {
    final List<NameValuePair> nameValuePairs = new ArrayList<>();
    if (params == null) {
      return nameValuePairs;
    }

    for (Map.Entry<String, String> param : params.entrySet()) {
      final String key = param.getKey();
      final String value = param.getValue();
      if (StringUtils.isNotEmpty(key) && value != null) {
        nameValuePairs.add(new BasicNameValuePair(key, value));
      }
    }
    return nameValuePairs;
  }

  /**
   * For URLs that need token authentication, gets a token and appends it as a query parameter
   * without encoding. For example, a URL ending "?x=1" gains "&token=T". With no credential, a
   * built-in error is passed to shouldRetry first so the challenge flow can supply one; that call
   * may throw.
   */
  public static String appendToken(String serviceUrl, Credential credential) throws IOException {
    final Map<String, String> baseParams = new HashMap<>();
    baseParams.put("f", "json");
    SimpleTokenRequest task = new SimpleTokenRequest(null, new UrlCredentialResource(serviceUrl, credential, null), null, baseParams, false);
    AuthenticationType authenticationType = UrlUtils.getAuthenticationType(serviceUrl, false);
    if (authenticationType == AuthenticationType.TOKEN) {
      if (credential == null) {
        JsonEmbeddedException e = JsonEmbeddedException.fromJson("{\"error\":{\"code\":499,\"message\":\"Unauthorized access\",\"details\":[]}}");
        task.shouldRetry(e);
      }
      String token = task.getCredentialToken();
      if (StringUtils.isNotEmpty(token)) {
        if (serviceUrl.contains("?")) {
          serviceUrl = String.format("%s&token=%s", serviceUrl, token);
        } else {
          serviceUrl = String.format("%s?token=%s", serviceUrl, token);
        }
      }
    }
    return serviceUrl;
  }

  /**
   * Builds the server info URL. A path "/a/rest/services/b" gives "/a/rest/info", and
   * "/a/sharing/rest/x" gives "/a/sharing/rest/info". Sharing URLs, unless the request is a
   * PortalSharingRequest, always use origin plus "/sharing/rest/info".
   */
  private String buildInfoUrl(String requestURL, String serverOrigin) throws IOException {
    if (!isSharingRest() || this instanceof PortalSharingRequest) {
      final String lowerCaseUrl = requestURL.toLowerCase(Locale.ENGLISH);
      final int restIndex = lowerCaseUrl.indexOf("/rest/services/");
      final int sharingIndex = lowerCaseUrl.indexOf("/sharing/rest");
      if (restIndex > 0) {
        // Found "/rest/services"
        return requestURL.substring(0, restIndex) + "/rest/info";
      } else if (sharingIndex > 0) {
        // Found "/sharing/rest"
        return requestURL.substring(0, sharingIndex) + "/sharing/rest/info";
      } else {
        // Most likely no REST API end points found.
        // Try other services like image server, WMS, etc.
        final URL url = new URL(lowerCaseUrl);
        final String path = url.getPath();
        final String[] splitPath = path.split("/");
        boolean prefixPath = false;
        boolean postFixPath = false;

        boolean mapServer = false;
        boolean imageServer = false;
        boolean wmsServer = false;
        boolean kmlServer = false;

        // Look through all the parts of the path.
        // It is okay to have more than one value because of weird service URLs.
        for (String word : splitPath) {
          if ("rest".equals(word)) {
            prefixPath = true;
          } else if ("mapserver".equals(word)) {
            mapServer = true;
          } else if ("imageserver".equals(word)) {
            imageServer = true;
          } else if ("wmsserver".equals(word)) {
            wmsServer = true;
          } else if ("kmlserver".equals(word)) {
            kmlServer = true;
          }
        }

        // A "rest" segment, or certain pairs of service segments, select "/rest/info". For
        // example, a path with both "mapserver" and "wmsserver" gives origin plus "/rest/info",
        // while a lone "wmsserver" gives origin plus "/info".
        postFixPath = (mapServer && wmsServer) || (imageServer && wmsServer) || (mapServer && kmlServer);

        return prefixPath || postFixPath ? serverOrigin + "/rest/info" : serverOrigin + "/info";
      }
    } else {
      return serverOrigin + "/sharing/rest/info";
    }
  }

  private void setCanCacheCredential(boolean canCacheCredential) {
    this.mCanCacheCredential = canCacheCredential;
  }

  public void setOAuthAccessToken(String mOAuthAccessToken) {
    this.mOAuthAccessToken = mOAuthAccessToken;
  }
}
