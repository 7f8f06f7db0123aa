// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the body of an HTTP request and its content type.
package com.dralanor.scratch.core.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class SCRATCHHttpRequestBody {
    private final byte[] body;
    private final String contentType;

    private SCRATCHHttpRequestBody(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
    }

    public byte[] getRequestBody() { return body; }
    public String getRequestContentType() { return contentType; }

    public static final class Builder {
        private byte[] body;
        private String contentType;

        public Builder setRequestBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder setRequestBody(InputStream in) {
            if (in == null) return setRequestBody((byte[]) null);
            try (InputStream s = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = s.read(buf)) != -1; ) out.write(buf, 0, n);
                return setRequestBody(out.toByteArray());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public Builder setRequestContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setCompressBody(boolean compress) { return this; }

        public SCRATCHHttpRequestBody build() { return new SCRATCHHttpRequestBody(body, contentType); }
    }
}
