// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a GET request parameter with no query, headers or body unless overridden.
package com.dralanor.scratch.core.http;

import java.util.HashMap;
import java.util.Map;

public abstract class SCRATCHAbstractHTTPRequestParameter implements SCRATCHHttpRequestParameter {
    @Override public SCRATCHHttpMethod getHttpMethod() { return SCRATCHHttpMethod.GET; }
    @Override public Map<String, Object> getQueryParameters() { return new HashMap<>(); }
    @Override public Map<String, String> getHeaders() { return new HashMap<>(); }
    @Override public SCRATCHHttpRequestBody getRequestBody() { return null; }
}
