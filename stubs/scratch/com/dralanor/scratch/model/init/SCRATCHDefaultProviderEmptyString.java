// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the empty string as a default.
package com.dralanor.scratch.model.init;

import java.util.Map;

public class SCRATCHDefaultProviderEmptyString implements SCRATCHDefaultProvider<String> {
    @Override
    public <U extends String> String provide(Class<U> type, Map<String, Object> configuration) {
        return "";
    }
}
