// Stand-in for the app maker's scratch framework (com.dralanor.scratch): what an HTTP request sends (method, path, query, headers, body).
package com.dralanor.scratch.core.http;

import java.util.Map;

public interface SCRATCHHttpRequestParameter {
    SCRATCHHttpMethod getHttpMethod();
    String getRequestPath();
    Map<String, Object> getQueryParameters();
    Map<String, String> getHeaders();
    SCRATCHHttpRequestBody getRequestBody();
}
