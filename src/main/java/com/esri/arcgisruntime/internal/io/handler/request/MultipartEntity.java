/*
 * Builds a multipart/form-data body that is written straight to an output stream. Each name/value
 * parameter becomes a part with a Content-Disposition header, and each file part added through
 * addFilePart follows with a name, a filename and an optional Content-Type line. One closing
 * boundary ends the body. File parts must be added before writeTo runs, because writeTo walks both
 * lists once in that order. The body exists only through writeTo: getContent refuses, and no
 * length is reported, so the entity declares itself chunked.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.hc.core5.function.Supplier;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.NameValuePair;

/**
 * Implements a multipart form entity by hand: the plain parameters are written first, then the file parts, each
 * separated by a fixed boundary.
 */
public final class MultipartEntity implements HttpEntity {

    // fixed multipart boundary
    private static final String BOUNDARY = "boundary_AaB03x";

    /**
     * Filled with the part name and the filename, in that order.
     */
    private static final String FILE_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"\r\n";

    /**
     * Written only when a file part has a non-null content type.
     */
    private static final String CONTENT_TYPE_LINE = "Content-Type: %s\r\n";

    private static final String PARAM_HDR_LINE = "Content-Disposition: form-data; name=\"%s\"\r\n";
    /**
     * Ends each header line; a second CRLF right after the headers leaves the blank line that
     * separates headers from data.
     */
    private static final byte[] CRLF = "\r\n".getBytes();

    private static final byte[] DASHDASH = "--".getBytes();

    // File parts, written after the plain parameters.
    private final List<FilePart> mFileParts = new ArrayList<FilePart>();
    private final List<NameValuePair> mParams;

    public MultipartEntity(final List<NameValuePair> params) {
        mParams = params;
    }

    /**
     * Writes out the boundary string and line end.
     */
    private void writeBoundary(final OutputStream stream) throws IOException {
        // Produces "--boundary_AaB03x\r\n", which opens every part, whether a parameter or a file.
        stream.write(DASHDASH);
        stream.write(BOUNDARY.getBytes());
        stream.write(CRLF);
    }

    /**
     * Produces "--boundary_AaB03x--\r\n"; the trailing dashes mark the end of the body and are
     * written once, after the last part.
     */
    private void writeFinalBoundary(final OutputStream stream) throws IOException {
        stream.write(DASHDASH);
        stream.write(BOUNDARY.getBytes());
        stream.write(DASHDASH);
        stream.write(CRLF);
    }

    @Override
    public void close() throws IOException {
        // No-op
    }

    @Override
    public String getContentEncoding() {
        return null;
    }

    @Override
    public long getContentLength() {
        // A length of -1 means unknown, which matches isChunked returning true.
        return -1;
    }

    @Override
    public Set<String> getTrailerNames() {
        return null;
    }

    @Override
    public Supplier<List<? extends Header>> getTrailers() {
        return null;
    }

    @Override
    public boolean isChunked() {
        return true;
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        // The body can only be produced by writeTo, so stream-based readers get
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("This entity cannot be represented as an InputStream");
    }

    @Override
    public String getContentType() {
        // The boundary advertised here must match the one writeTo writes, or the receiver cannot
        // split the parts.
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public void writeTo(final OutputStream stream) throws IOException {

        // For a parameter q=abc this writes "--boundary_AaB03x\r\n", then "Content-Disposition:
        // form-data; name=\"q\"\r\n", then "\r\n", then "abc\r\n".
        for (NameValuePair param : mParams) {
            writeBoundary(stream);
            stream.write(String.format(PARAM_HDR_LINE, param.getName()).getBytes());
            stream.write(CRLF);
            stream.write(param.getValue().getBytes());
            stream.write(CRLF);
        }

        for (FilePart entry : mFileParts) {

            writeBoundary(stream);
            stream.write(String.format(FILE_HDR_LINE, entry.getName(), entry.getFilename()).getBytes());
            // Without a content type, the disposition line is followed directly by the blank line.
            if (entry.getContentType() != null) {
                stream.write(String.format(CONTENT_TYPE_LINE, entry.getContentType()).getBytes());
            }
            // The blank line that ends this part's headers.
            stream.write(CRLF);
            stream.write(entry.getData());
            stream.write(CRLF);
        }

        // finalize the entity with the boundary.
        writeFinalBoundary(stream);
        stream.flush();
        // The caller's stream is closed here, so nothing can be written after the body.
        stream.close();
    }

    /**
     * Parts are kept in call order and are written in that order after all parameters.
     */
    public void addFilePart(String name, String contentType, String filename, byte[] data) {
        mFileParts.add(new FilePart(name, contentType, filename, data));
    }

    private static final class FilePart {

        private final String mName;
        private final String mContentType;
        private final String mFilename;
        private final byte[] mData;

        public FilePart(final String name, final String contentType, final String filename, final byte[] data) {
            mName = name;
            mContentType = contentType;
            mFilename = filename;
            mData = data;
        }

        public String getContentType() {
            return mContentType;

        }

        public byte[] getData() {
            return mData;
        }

        public String getFilename() {
            return mFilename;
        }

        public String getName() {
            return mName;
        }
    }
}
