// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a header provider that adds no header.
package com.dralanor.scratch.core.credential;

import java.util.Collections;
import java.util.Map;

public class SCRATCHSyncHeaderProvider implements SCRATCHHttpHeaderProvider {
    @Override public Map<String, String> getHeaders() { return Collections.emptyMap(); }
}
