/*
 * Wraps strings and files as OkHttp request bodies, each tagged with a fixed media type for JSON,
 * form data, plain text or PNG.
 */
package com.selvenor.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    public static RequestBody toJsonBody(String object) {
        // For String content OkHttp encodes with the charset named in the media type; the File
        // variants read the file when the body is written.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object);
    }

    public static RequestBody toDataBody(String object) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), object);
    }

    public static RequestBody toDataBody(File object) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), object);
    }

    public static RequestBody toTextBody(String object) {
        return RequestBody.create(MediaType.parse("text/plain"), object);
    }

    public static RequestBody toImageBody(File file) {
        return RequestBody.create(MediaType.parse("image/png"), file);
    }
}
