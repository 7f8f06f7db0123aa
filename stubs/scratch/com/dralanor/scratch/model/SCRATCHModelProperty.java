// Stand-in for the app maker's scratch framework (com.dralanor.scratch): one property of a model (name, accessor names, type).
package com.dralanor.scratch.model;

import java.lang.reflect.Method;

public class SCRATCHModelProperty<T> {
    private final String name;
    private final String getterName;
    private final String setterName;
    private final Class<?> type;

    public SCRATCHModelProperty(String name, String getterName, String setterName, Class<?> type) {
        this.name = name;
        this.getterName = getterName;
        this.setterName = setterName;
        this.type = type;
    }

    public String getName() { return name; }
    public Class<?> getType() { return type; }

    @SuppressWarnings("unchecked")
    public T get(Object model) {
        try {
            return (T) model.getClass().getMethod(getterName).invoke(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No getter " + getterName + " on " + model.getClass(), e);
        }
    }

    public void set(Object model, T value) {
        for (Method m : model.getClass().getMethods()) {
            if (m.getName().equals(setterName) && m.getParameterTypes().length == 1) {
                try {
                    m.invoke(model, value);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No setter " + setterName + " on " + model.getClass());
    }

    @Override public String toString() { return name; }
}
