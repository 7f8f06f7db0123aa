/*
 * Contract for a body that writes itself to a sink and reports its length and content type.
 */
package app.http;

import okio.BufferedSink;

public interface RequestBody {
    void writeTo(BufferedSink bufferedSink) throws java.io.IOException;

    long contentLength();

    String getContentType();
}
