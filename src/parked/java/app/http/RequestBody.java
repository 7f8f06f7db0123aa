package app.http;

import io.JsonSink;

/**
 * A body is written to a sink and declares its length and content type.
 */
public interface RequestBody {
    void writeTo(JsonSink bufferedSink);

    long contentLength();

    String getContentType();
}
