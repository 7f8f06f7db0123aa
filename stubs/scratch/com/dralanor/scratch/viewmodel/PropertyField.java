// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a named, typed field of a view model.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.model.SCRATCHModelProperty;

public class PropertyField<T> extends SCRATCHModelProperty<T> implements FieldInterface<T> {
    public PropertyField(String name, String getterName, String setterName, Class<?> type) {
        super(name, getterName, setterName, type);
    }
}
