// Stand-in for the app maker's scratch framework (com.dralanor.scratch): default Integer from the "value" setting, else 0.
package com.dralanor.scratch.model.init;

import java.util.Map;

public class SCRATCHDefaultProviderInteger implements SCRATCHDefaultProvider<Integer> {
    @Override
    public <U extends Integer> Integer provide(Class<U> type, Map<String, Object> configuration) {
        Object value = configuration == null ? null : configuration.get("value");
        return value instanceof Integer ? (Integer) value : 0;
    }
}
