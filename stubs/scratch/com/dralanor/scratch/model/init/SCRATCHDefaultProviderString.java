// Stand-in for the app maker's scratch framework (com.dralanor.scratch): default String from the "value" setting, else "".
package com.dralanor.scratch.model.init;

import java.util.Map;

public class SCRATCHDefaultProviderString implements SCRATCHDefaultProvider<String> {
    @Override
    public <U extends String> String provide(Class<U> type, Map<String, Object> configuration) {
        Object value = configuration == null ? null : configuration.get("value");
        return value instanceof String ? (String) value : "";
    }
}
