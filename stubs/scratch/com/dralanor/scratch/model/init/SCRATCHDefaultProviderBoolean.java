// Stand-in for the app maker's scratch framework (com.dralanor.scratch): default Boolean from the "value" setting, else false.
package com.dralanor.scratch.model.init;

import java.util.Map;

public class SCRATCHDefaultProviderBoolean implements SCRATCHDefaultProvider<Boolean> {
    @Override
    public <U extends Boolean> Boolean provide(Class<U> type, Map<String, Object> configuration) {
        Object value = configuration == null ? null : configuration.get("value");
        return value instanceof Boolean ? (Boolean) value : false;
    }
}
