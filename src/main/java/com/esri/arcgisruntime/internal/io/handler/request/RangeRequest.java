package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * <p>This request fetches a range of bytes of a resource, retrying on socket errors.</p>
 */
public final class RangeRequest extends AuthenticatedRequest<ResponseWrapper> {
  private static final short MAX_RETRIES = 3;
  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes per range.
   */
  private static final int DEFAULT_REQUEST_SIZE = 10 * 1024 * 1024;
  private final Map<String, String> mParams;
  private final boolean mForcePost;
  private String mRangeHeaderValue;

  /**
   * Default constructor for a request.
   *
   * @param coreRequest associated with this request
   * @param remoteResource the remote resource to which the request relates
   * @param relativePath of the rest endpoint that the request is sent to
   * @param params to be placed into the request - key-value pairs
   * @param forcePost prevents the request from being made using a HTTP or HTTPS GET method
   * @param startOffset the byte offset from which to start this range request
   */
  public RangeRequest(CoreRequest coreRequest, RemoteResource remoteResource, String relativePath,
    Map<String, String> params, boolean forcePost, long startOffset) {
    super(coreRequest, remoteResource, relativePath);
    mParams = params;
    mForcePost = forcePost;
    // The end of the range is inclusive, and the sum is computed in long. For example, startOffset
    // 0 gives "bytes=0-10485759" and startOffset 10485760 gives "bytes=10485760-20971519".
    mRangeHeaderValue = String.format("bytes=%s-%s", startOffset, startOffset + DEFAULT_REQUEST_SIZE - 1);
  }

  @Override
  protected String getRelativePath() {
    return requestUrl;
  }

  @Override
  protected HttpRequest createRequest() throws IOException {
    final List<NameValuePair> params = toNameValuePairs(mParams);

    // Drops the "token" pair when the URL is not the resource URI, by the same rule as
    // ParamsRequest.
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
    final HttpRequest request = super.buildRequest(params, mForcePost);
    // The Range header is set after buildRequest, so every built request carries it.
    request.setHeader("Range", mRangeHeaderValue);
    return request;
  }

  @Override
  public ResponseWrapper fetch() throws IOException {
    RawResponse rawResponse = null;
    // At most three attempts, with no delay between them. Only SocketTimeoutException and
    // SocketException are retried, and the last one is rethrown. Any other IOException propagates
    // on the first failure.
    for (short i = 0; i < MAX_RETRIES; i++) {
      try {
        rawResponse = fetchHeadersAndBytes();
      } catch (SocketTimeoutException | SocketException e) {
        if (i < MAX_RETRIES - 1) {
          continue;
        } else {
          throw e;
        }
      }
      break;
    }
    // Returns null only when fetchHeadersAndBytes itself returned null.
    return rawResponse != null ? new ResponseWrapper(rawResponse) : null;
  }
}
