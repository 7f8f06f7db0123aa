// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an HTTP response.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpResponse {
    int getStatusCode();
    String getBody();
    byte[] getBodyData();
    String getHeader(String name);
}
