/*
 * Sends a POST that revokes an OAuth token at the revokeToken endpoint under the base of the
 * request URL, and returns true once a response string has been read. client_id and auth_token are
 * added first. For a refresh token, a token_type_hint follows, plus a code_verifier when one is
 * given. Failures come back as exceptions from the inherited fetch path, never as false.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

/**
 * Revokes an OAuth token at the portal's revokeToken endpoint. Only refresh tokens are supported.
 */
public class RevokeTokenRequest extends AuthenticatedRequest<Boolean> {

    /**
     * Format of the OAuth revoke token endpoint; the placeholder takes the portal's base URL.
     */
    private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

    public static enum TokenType {ACCESS_TOKEN, REFRESH_TOKEN}

    private final String mClientId;
    private final String mToken;
    private final TokenType mTokenType;
    private final String mCodeVerifier;

    public RevokeTokenRequest(final RemoteResource remoteResource,
                              final String clientId, final String token, final TokenType tokenType, final String codeVerifier) {
        // No core request or relative path is passed; the endpoint is built by getRelativePath
        // instead.
        super(null, remoteResource, null);
        mClientId = clientId;
        mToken = token;
        mTokenType = tokenType;
        mCodeVerifier = codeVerifier;
    }

    @Override
    protected String getRelativePath() {
        return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, UrlUtils.toBaseUrl(StringUtils.normalize(requestUrl)));
    }

    @Override
    protected HttpRequest createRequest() throws IOException {
        final List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("client_id", mClientId));
        params.add(new BasicNameValuePair("auth_token", mToken));

        switch (mTokenType) {
            case ACCESS_TOKEN:
                throw new UnsupportedOperationException("Not implemented");
            case REFRESH_TOKEN:
                // The code verifier is sent only when it is non-empty.
                params.add(new BasicNameValuePair("token_type_hint", "refresh_token"));
                if (StringUtils.isNotEmpty(mCodeVerifier)) {
                    params.add(new BasicNameValuePair("code_verifier", mCodeVerifier));
                }
                break;
            default:
                throw new UnsupportedOperationException("Not implemented");
        }
        // true makes this a POST, so the token travels in the body instead of the query string.
        return super.buildRequest(params, true);
    }

    @Override
    public Boolean fetch() throws IOException {
        // The response text is discarded; reaching the return at all means the request did not
        // throw.
        fetchString();
        return true;
    }
}
