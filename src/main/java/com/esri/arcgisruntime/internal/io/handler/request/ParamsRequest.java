package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * <p>Request that sends key-value parameters, using GET or a forced POST, and returns the response body as a
 * stream.</p>
 */
public final class ParamsRequest extends AuthenticatedRequest<InputStream> {

  private final Map<String, String> mParams;
  private final boolean mForcePost;
  private final ResponseListener mResponseListener;

  /**
   * Default constructor for a parameters request.
   *
   * @param coreRequest associated with the request
   * @param remoteResource the remote resource to which the request relates
   * @param relativePath of the rest endpoint that the request is sent to (can also
   * be a full URL)
   * @param params to be placed into the request
   * @param forcePost prevents the request from being made using a HTTP GET method
   * @param responseListener for handling the HTTP response before obtaining the response {@link InputStream}. If
   * set to null it is ignored
   */
  public ParamsRequest(CoreRequest coreRequest, RemoteResource remoteResource, String relativePath,
                       Map<String, String> params, boolean forcePost, ResponseListener responseListener) {
    super(coreRequest, remoteResource, relativePath);
    mParams = params;
    mForcePost = forcePost;
    mResponseListener = responseListener;
  }

  @Override
  protected String getRelativePath() {
    return requestUrl;
  }

  @Override
  protected HttpRequest createRequest() throws IOException {
    // Converted to a list so that individual pairs can be removed below.
    final List<NameValuePair> params = toNameValuePairs(mParams);

    // Only applies when forceOriginalUrl is set and the target URL differs from the resource URI.
    // A pair is dropped only if its name is exactly "token" and its value equals the core
    // request's token. Other token values stay.
    if (forceOriginalUrl && !UrlUtils.isSameUri(requestUrl, remoteResource.getUri())) {
      // drop the request's own token when the URL is not the resource's URI
      final Iterator<NameValuePair> iterator = params.iterator();
      while (iterator.hasNext()) {
        final NameValuePair pair = iterator.next();
        if (pair.getName().equals("token")) {
          final String token = pair.getValue();
          if (token != null && token.equals(coreRequest.getToken())) {
            iterator.remove();
          }
        }
      }
    }
    // With mForcePost true, the request is not made with GET.
    return super.buildRequest(params, mForcePost);
  }

  @Override
  public InputStream fetch() throws IOException {
    // A null listener is skipped by the response handler.
    return fetchStream(mResponseListener);
  }
}
