// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an HTTP response.
package com.dralanor.scratch.core.http;

import java.io.InputStream;

public interface SCRATCHHttpResponse {
    int getStatusCode();
    String getBody();
    InputStream getBodyData();
    String getHeader(String name);
}
