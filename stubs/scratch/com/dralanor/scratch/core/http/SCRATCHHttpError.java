// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an HTTP answer outside 2xx.
package com.dralanor.scratch.core.http;

public class SCRATCHHttpError {
    private final int httpCode;
    private final String body;

    public SCRATCHHttpError(int httpCode, String body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() { return httpCode; }
    public String getBody() { return body; }
}
