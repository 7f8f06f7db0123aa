// Stand-in for the app maker's scratch framework (com.dralanor.scratch): changes of fields that a view model applies (and its observers see) together.
package com.dralanor.scratch.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class FieldsTransaction {
    private final SimpleViewModel owner;
    private final Map<FieldInterface<?>, Object> changes = new LinkedHashMap<>();

    FieldsTransaction(SimpleViewModel owner) {
        this.owner = owner;
    }

    public <T> FieldsTransaction put(FieldInterface<T> field, T value) {
        changes.put(field, value);
        return this;
    }

    /** The value put in this transaction, else the view model's current one. */
    @SuppressWarnings("unchecked")
    public <T> T get(FieldInterface<T> field) {
        return changes.containsKey(field) ? (T) changes.get(field) : owner.getField(field);
    }

    public void apply() {
        owner.apply(new LinkedHashMap<>(changes));
        changes.clear();
    }
}
