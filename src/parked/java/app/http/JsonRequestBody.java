package app.http;

import io.JsonPayload;
import io.JsonSink;

public final class JsonRequestBody implements RequestBody {
    public final JsonPayload content;
    public final long cachedLength;

    public JsonRequestBody(JsonPayload bytes) {
        this.content = bytes;
        // The length is read once here, so later payload changes are not reflected.
        this.cachedLength = bytes.length();
    }

    @Override
    public final void writeTo(JsonSink jsonSink) {
        jsonSink.writePayload(this.content);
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
