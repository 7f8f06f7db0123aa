// Stand-in for the app maker's scratch framework (com.dralanor.scratch): sends one HTTP request and reads its response.
package com.dralanor.scratch.core.http;

import java.io.IOException;
import java.util.Map;

public interface SCRATCHHttpRequestFactory {
    SCRATCHHttpResponse execute(SCRATCHHttpMethod method, String url, Map<String, String> headers, SCRATCHHttpRequestBody body,
                                SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) throws IOException;
}
