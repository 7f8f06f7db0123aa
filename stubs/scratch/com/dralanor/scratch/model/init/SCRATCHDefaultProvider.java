// Stand-in for the app maker's scratch framework (com.dralanor.scratch): supplies a model field's default value.
package com.dralanor.scratch.model.init;

import java.util.Map;

public interface SCRATCHDefaultProvider<T> {
    <U extends T> T provide(Class<U> type, Map<String, Object> configuration);
}
