// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the fields changed together, with their new values.
package com.dralanor.scratch.viewmodel;

import java.util.Collections;
import java.util.Map;

public class Fields {
    private final Map<FieldInterface<?>, Object> values;

    public Fields(Map<FieldInterface<?>, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public boolean contains(FieldInterface<?> field) { return values.containsKey(field); }

    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) { return (T) values.get(field); }

    public Iterable<FieldInterface<?>> fields() { return values.keySet(); }
}
