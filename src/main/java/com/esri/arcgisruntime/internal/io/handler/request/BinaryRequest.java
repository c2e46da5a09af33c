package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;

/**
 * This BinaryRequest class is used to create an HTTP request with a byte array as request body and a custom
 * content-type header.
 */
public class BinaryRequest extends AuthenticatedRequest<byte[]> {
  /**
   * Set explicitly in createRequest so the request carries the caller's content type rather than a
   * fixed one.
   */
  private static final String HEADER_CONTENT_TYPE = "Content-Type";

  private final byte[] mRequestBody;
  private final String mContentTypeHeader;

  /**
   * Default constructor for a BinaryRequest.
   *
   * @param coreRequest      request associated with this request
   * @param remoteResource   the remote resource to which the request relates
   * @param relativePath     the rest endpoint that the request is sent to
   * @param requestBody      the request body as byte array
   * @param contentTypeHeader the content-type header to set
   */
  public BinaryRequest(CoreRequest coreRequest, RemoteResource remoteResource, String relativePath, byte[] requestBody,
                       String contentTypeHeader) {
    super(coreRequest, remoteResource, relativePath);
    mRequestBody = requestBody;
    mContentTypeHeader = contentTypeHeader;
  }

  @Override
  protected String getRelativePath() {
    return requestUrl;
  }

  @Override
  protected HttpRequest createRequest() throws IOException {
    String credentialToken = null;

    // A token is looked up only when the resource has a credential; without one, no authorization
    // header is added.
    if (remoteResource.getCredential() != null) {
      credentialToken = getCredentialToken();
    }

    String relativePath = getRelativePath();

    // The entity is built as form-urlencoded, and the caller's Content-Type header is then set on
    // the request in the next step.
    HttpRequest httpRequest = HttpRequest.create(UrlUtils.normalizeUrl(relativePath), new ByteArrayEntity(mRequestBody,
        ContentType.APPLICATION_FORM_URLENCODED));

    httpRequest.setHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);

    if (credentialToken != null) {
      // This method attaches the token only as the X-Esri-Authorization bearer header, and only
      // when usesAuthorizationHeader() is true.
      if (usesAuthorizationHeader()) {
        // add credential as authorization header
        httpRequest.setHeader("X-Esri-Authorization", String.format("Bearer %s", credentialToken));
      }
    }

    // Sharing REST requests go without a referer header.
    if (!isSharingRest()) {
      httpRequest.setHeader("referer", UrlUtils.getReferer(remoteResource.getCredential(), getRequestConfiguration()));
    }

    return httpRequest.withConfiguration(getRequestConfiguration());
  }

  @Override
  public byte[] fetch() throws IOException {
    // The whole response body is buffered and returned as bytes.
    return fetchBytes();
  }
}
