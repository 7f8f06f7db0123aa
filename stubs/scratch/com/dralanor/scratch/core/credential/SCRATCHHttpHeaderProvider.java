// Stand-in for the app maker's scratch framework (com.dralanor.scratch): headers added to every HTTP request.
package com.dralanor.scratch.core.credential;

import java.util.Map;

public interface SCRATCHHttpHeaderProvider {
    Map<String, String> getHeaders();
}
