// Stand-in for the app maker's scratch framework (com.dralanor.scratch): field values with their observers; view models delegate to it.
package com.dralanor.scratch.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleViewModel implements ViewModel {
    private final Map<FieldInterface<?>, Object> values = new LinkedHashMap<>();
    private final SCRATCHObservableImpl<Fields> changes = new SCRATCHObservableImpl<>(false);
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    private Runnable attachRunnable, detachRunnable;
    private SCRATCHAndroidGenericObservableAdapter androidAdapter;

    public synchronized FieldsTransaction updateFields() { return new FieldsTransaction(this); }

    void apply(Map<FieldInterface<?>, Object> changed) {
        synchronized (this) {
            values.putAll(changed);
        }
        changes.notifyEvent(new Fields(changed));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getField(FieldInterface<T> field) { return (T) values.get(field); }

    public <T> void updateField(FieldInterface<T> field, T value) { updateFields().put(field, value).apply(); }

    /** Cancels the field's former value (when it can be cancelled) before it is replaced. */
    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        Object old = getField(field);
        if (old instanceof SCRATCHCancelable && old != value) ((SCRATCHCancelable) old).cancel();
        updateField(field, value);
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        SCRATCHObservableImpl<T> result = new SCRATCHObservableImpl<>(true, getField(field));
        subscriptionManager.add(changes.subscribe((t, f) -> { if (f.contains(field)) result.notifyEvent(f.get(field)); }));
        return result;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        SCRATCHObservableImpl<Fields> result = new SCRATCHObservableImpl<>(true, snapshot());
        subscriptionManager.add(changes.subscribe((t, f) -> {
            for (FieldInterface field : fields) if (f.contains(field)) {
                result.notifyEvent(f);
                return;
            }
        }));
        return result;
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        SCRATCHObservableImpl<Fields> result = new SCRATCHObservableImpl<>(true, snapshot());
        subscriptionManager.add(changes.subscribe((t, f) -> result.notifyEvent(f)));
        return result;
    }

    private synchronized Fields snapshot() { return new Fields(new HashMap<>(values)); }

    @Override
    public synchronized void cancel() {
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override public void attach() { if (attachRunnable != null) attachRunnable.run(); }
    @Override public void detach() { if (detachRunnable != null) detachRunnable.run(); }
    public void setAttachRunnable(Runnable r) { attachRunnable = r; }
    public void setDetachRunnable(Runnable r) { detachRunnable = r; }
    public synchronized SCRATCHSubscriptionManager subscriptionManager() { return subscriptionManager; }

    private synchronized SCRATCHAndroidGenericObservableAdapter androidAdapter() {
        if (androidAdapter == null) androidAdapter = new SCRATCHAndroidGenericObservableAdapter(this, changes);
        return androidAdapter;
    }

    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidAdapter().addOnPropertyChangedCallback(callback); }
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) { androidAdapter().removeOnPropertyChangedCallback(callback); }
}
