// Stand-in for the app maker's scratch framework (com.dralanor.scratch): fluent map builder.
package com.dralanor.scratch.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class SCRATCHMapBuilder<K, V> {
    private final Map<K, V> map = new LinkedHashMap<>();

    public static <K, V> SCRATCHMapBuilder<K, V> builder() {
        return new SCRATCHMapBuilder<>();
    }

    public SCRATCHMapBuilder<K, V> and(K key, V value) {
        map.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <K2, V2> Map<K2, V2> build() {
        return new LinkedHashMap<>((Map<K2, V2>) map);
    }
}
