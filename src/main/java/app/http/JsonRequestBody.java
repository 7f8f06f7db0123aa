/*
 * Wraps a byte string as a request body with a JSON content type. It writes the bytes unchanged to
 * the sink and reports their size as the length.
 */
package app.http;

import okio.ByteString;
import okio.BufferedSink;

public final class JsonRequestBody implements RequestBody {
    public final ByteString content;
    public final long cachedLength;

    public JsonRequestBody(ByteString bytes) {
        this.content = bytes;
        // The size is read once here. okio ByteString is immutable, so this value keeps matching
        // the bytes that writeTo sends.
        this.cachedLength = bytes.size();
    }

    @Override
    public final void writeTo(BufferedSink jsonSink) throws java.io.IOException {
        jsonSink.write(this.content);
    }

    @Override
    public final long contentLength() {
        return this.cachedLength;
    }

    @Override
    public final String getContentType() {
        return "application/json";
    }
}
