// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an action with an input value on a view model it holds weakly.
package com.dralanor.scratch.viewmodel.components.control.action;

import java.lang.ref.WeakReference;

public abstract class InputActionImpl<T, V> {
    private final WeakReference<T> model;

    public InputActionImpl(T model) {
        this.model = new WeakReference<>(model);
    }

    public void perform(V value) {
        T m = model.get();
        if (m != null) perform(m, value);
    }

    protected abstract void perform(T model, V value);
}
