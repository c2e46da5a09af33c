/*
 * Runs a request through CredentialStore, checks the response, then reads the body as bytes, as a
 * raw response with headers and status, as a string, or as a live stream. checkResponse turns
 * redirects, 404s, 400/498/499 replies and small text or JSON error bodies into exceptions, and
 * consumes the entity before rethrowing any IOException. The byte and string readers swap the
 * response's entity for an in-memory copy after reading. This matters because checkResponse may
 * already have read a small text body, and the copy lets the later reader read it again.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.CredentialStore;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.HttpResponse;
import org.apache.hc.core5.http.HttpStatus;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;

/**
 * This class does a couple of things:
 *
 * <ul>
 * <li>Reports HTTP error codes as exceptions.</li>
 * <li>Reads the response body as bytes, a string or a stream.</li>
 * </ul>
 */
public class ResponseHandler {

  private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";

  public byte[] readBytes(HttpRequest request) throws IOException {
    ClassicHttpResponse response = CredentialStore.execute(request);
    checkResponse(response);
    return readEntityAsBytes(response);
  }

  /**
   * Bundles headers, body bytes and status code; any code that reaches here has passed
   * checkResponse, for example 200 or 206.
   */
  public RawResponse readResponse(HttpRequest request) throws IOException {
    ClassicHttpResponse response = CredentialStore.execute(request);
    checkResponse(response);
    return new RawResponse(response.getHeaders(), readEntityAsBytes(response), response.getCode());
  }

  public String readString(HttpRequest request) throws IOException {
    ClassicHttpResponse response = CredentialStore.execute(request);
    checkResponse(response);
    return readEntityAsString(response);
  }

  /**
   * The listener sees the response after the checks pass and before the body stream is handed out.
   * If checkResponse already read a small text body, the stream comes from the in-memory copy.
   */
  public InputStream readStream(HttpRequest request, ResponseListener responseListener) throws IOException {
    ClassicHttpResponse response = CredentialStore.execute(request);
    checkResponse(response);
    if (responseListener != null) {
      responseListener.onResponse(response);
    }
    return response.getEntity().getContent();
  }

  private static void checkResponse(ClassicHttpResponse response) throws IOException {
    try {
      HttpEntity entity = response.getEntity();
      if (entity == null) {
        throw new IOException("No message entity in HTTP response");
      }

      int code = response.getCode();
      // A 301 or 302 becomes an HttpResponseException carrying the first non-empty Location value,
      // or null if there is none.
      if (code == HttpStatus.SC_MOVED_PERMANENTLY || code == HttpStatus.SC_MOVED_TEMPORARILY) {
        // if it's a redirect lets get the redirect url from the response header
        String redirectUrl = null;
        for (Header header : response.getHeaders("location")) {
          if (StringUtils.isNotEmpty(header.getValue())) {
            redirectUrl = header.getValue();
            break;
          }
        }
        throw new HttpResponseException(code, redirectUrl);
      }

      // Only small bodies are inspected for error messages
      if (entity.getContentLength() < 1500) {
        // Handle 404 responses
        if (code == HttpStatus.SC_NOT_FOUND) {
          // Reached both for a known length under 1500 and for an unknown length, because -1 also
          // passes the test; a 404 with a longer declared body is not rejected here.
          throw new HttpResponseException(code, PAGE_NOT_FOUND_MESSAGE);
        }
        // Handle service errors that come back as 400s
        else if (code == HttpStatus.SC_BAD_REQUEST) {
          // For 400, 499 and 498 the body is read as a string and re-encoded as UTF-8 for the
          // exception; an empty body leaves messageBody null.
          byte[] messageBody = null;
          String contentString = readEntityAsString(response);
          if (StringUtils.isNotEmpty(contentString)) {
            messageBody = contentString.getBytes("UTF-8");
          }
          throw new HttpResponseException(code, "Bad Request.", messageBody);
        }
        // Handle errors that come back as 499 responses
        else if (code == 499) {
          byte[] messageBody = null;
          String contentString = readEntityAsString(response);
          if (StringUtils.isNotEmpty(contentString)) {
            messageBody = contentString.getBytes("UTF-8");
          }
          throw new HttpResponseException(code, "Token Required.", messageBody);
        }
        else if (code == 498) {
          byte[] messageBody = null;
          String contentString = readEntityAsString(response);
          if (StringUtils.isNotEmpty(contentString)) {
            messageBody = contentString.getBytes("UTF-8");
          }
          throw new HttpResponseException(code, "Invalid Token.", messageBody);
        }
        // Handle service errors that return a JSON or HTML body
        else {
          // Every other code, including 200, ends up here; only content types containing "text" or
          // "json" are read, and a blank body is reported as a 404.
          String type = entity.getContentType();
          if (type != null && (type.contains("text") || type.contains("json"))) {
            String jsonString = readEntityAsString(response);
            if (StringUtils.isBlank(jsonString)) {
              throw new HttpResponseException(HttpStatus.SC_NOT_FOUND, PAGE_NOT_FOUND_MESSAGE);
            } else {
              // "text/html; charset=utf-8" goes to handleHtmlError with the status code, while
              // "application/json" goes to handleJsonError without it. If neither throws, the
              // response passes with its entity already replaced by a string copy.
              if (type.contains("html")) {
                UrlUtils.handleHtmlError(code, jsonString);
              } else {
                UrlUtils.handleJsonError(jsonString);
              }
            }
          }
        }
      }
    } catch (IOException e) {
      // Consume the response entity before rethrowing.
      HttpEntity entity = response.getEntity();
      if (entity != null) {
        // Draining the entity releases the response's resources before the original exception is
        // rethrown.
        EntityUtils.consumeQuietly(entity);
      }
      throw e;
    }
  }

  private static byte[] readEntityAsBytes(HttpResponse response) throws IOException {
    ClassicHttpResponse classicResponse = (ClassicHttpResponse) response;
    HttpEntity entity = classicResponse.getEntity();
    String contentType = entity.getContentType();
    try {
      byte[] bytes;
      // Parsed before the text check, so a malformed type fails as a wrapped IOException. Text
      // bodies are decoded as UTF-8 and re-encoded, and the stored type is set to UTF-8 so it
      // matches the new bytes.
      ContentType bytesType = ContentType.parse(contentType);
      if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("text/")) {
        bytes = EntityUtils.toString(entity, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
        bytesType = bytesType.withCharset(StandardCharsets.UTF_8);
      } else {
        bytes = EntityUtils.toByteArray(entity);
      }
      // The replacement entity lets the body be read again after this method has consumed the
      // original stream.
      classicResponse.setEntity(new ByteArrayEntity(bytes, bytesType));
      return bytes;
    } catch (ParseException e) {
      throw new IOException(e);
    }
  }

  public static String readEntityAsString(HttpResponse response) throws IOException {
    ClassicHttpResponse httpResponse = (ClassicHttpResponse) response;
    HttpEntity entity = httpResponse.getEntity();
    String contentType = entity.getContentType();
    try {
      // UTF-8 is used only when the entity declares no charset.
      String content = EntityUtils.toString(entity, StandardCharsets.UTF_8);
      ContentType contentTypeObj = StringUtils.isNotEmpty(contentType) ? ContentType.parse(contentType) : null;
      Charset charset = contentTypeObj != null ? contentTypeObj.getCharset() : null;
      // The copy keeps the declared charset, falling back to UTF-8, so later readers decode the
      // same text.
      httpResponse.setEntity(new StringEntity(content, charset != null ? charset : StandardCharsets.UTF_8));
      return content;
    } catch (ParseException e) {
      throw new IOException(e);
    }
  }
}
