// Stand-in for the app maker's scratch framework (com.dralanor.scratch): tells data binding's property callbacks when the view model's fields change.
package com.dralanor.scratch.model.impl;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public class SCRATCHAndroidGenericObservableAdapter implements Observable {
    private final Object source;
    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public SCRATCHAndroidGenericObservableAdapter(Object source, SCRATCHObservable<?> changes) {
        this.source = source;
        changes.subscribe((token, value) -> callbacks.notifyCallbacks((Observable) (source instanceof Observable ? source : this), 0, null));
    }

    @Override public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) { callbacks.add(callback); }
    @Override public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) { callbacks.remove(callback); }
}
