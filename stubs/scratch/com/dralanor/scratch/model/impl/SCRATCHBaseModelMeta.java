// Stand-in for the app maker's scratch framework (com.dralanor.scratch): property table over one model instance.
package com.dralanor.scratch.model.impl;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;

import java.util.List;

public class SCRATCHBaseModelMeta<T> {
    protected final T model;
    protected final List<? extends SCRATCHModelProperty> properties;

    @SuppressWarnings("unchecked")
    public SCRATCHBaseModelMeta(T model, boolean validateNonnull, boolean doClone, List<? extends SCRATCHModelProperty> properties) {
        if (model instanceof SCRATCHMutableCopyable) {
            SCRATCHMutableCopyable<Object> copyable = (SCRATCHMutableCopyable<Object>) model;
            if (validateNonnull) copyable.validateNonnull();
            if (doClone) model = (T) copyable.newCopy();
        }
        this.model = model;
        this.properties = properties;
    }

    public T getModel() { return model; }
    public List<? extends SCRATCHModelProperty> getProperties() { return properties; }

    public <V> V get(SCRATCHModelProperty<V> property) { return property.get(model); }
    public <V> void set(SCRATCHModelProperty<V> property, V value) { property.set(model, value); }
}
