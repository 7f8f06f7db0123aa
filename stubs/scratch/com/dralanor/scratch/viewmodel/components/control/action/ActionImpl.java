// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an action on a view model it holds weakly; does nothing once the view model is gone.
package com.dralanor.scratch.viewmodel.components.control.action;

import java.lang.ref.WeakReference;

public abstract class ActionImpl<T> implements Action {
    private final WeakReference<T> model;

    public ActionImpl(T model) {
        this.model = new WeakReference<>(model);
    }

    @Override
    public void perform() {
        T m = model.get();
        if (m != null) perform(m);
    }

    protected abstract void perform(T model);
}
