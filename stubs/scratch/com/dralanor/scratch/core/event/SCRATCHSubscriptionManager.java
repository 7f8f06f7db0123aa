// Stand-in for the app maker's scratch framework (com.dralanor.scratch): holds subscriptions and cancels them together.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

public class SCRATCHSubscriptionManager implements SCRATCHCancelable {
    private final List<SCRATCHCancelable> cancelables = new ArrayList<>();
    private boolean cancelled;

    public synchronized void add(SCRATCHCancelable cancelable) {
        if (cancelable == null) return;
        if (cancelled) cancelable.cancel();
        else cancelables.add(cancelable);
    }

    public <T> SCRATCHObservable.Token subscribe(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        SCRATCHObservable.Token token = observable.subscribe(callback);
        add(token);
        return token;
    }

    public <T> SCRATCHObservable.Token subscribeOnce(SCRATCHObservable<T> observable, SCRATCHObservable.Callback<? super T> callback) {
        SCRATCHObservable.Token token = observable.subscribeOnce(callback);
        add(token);
        return token;
    }

    @Override
    public void cancel() {
        List<SCRATCHCancelable> toCancel;
        synchronized (this) {
            cancelled = true;
            toCancel = new ArrayList<>(cancelables);
            cancelables.clear();
        }
        for (SCRATCHCancelable c : toCancel) c.cancel();
    }

    public synchronized boolean isCancelled() { return cancelled; }
}
