// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an observable that is fed with notifyEvent;
// when it replays, new subscribers get the last value at once.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SCRATCHObservableImpl<T> implements SCRATCHObservable<T> {
    private final boolean replayLast;
    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private boolean hasValue;
    private T lastResult;

    public SCRATCHObservableImpl(boolean replayLast) {
        this.replayLast = replayLast;
    }

    public SCRATCHObservableImpl(boolean replayLast, T initialValue) {
        this(replayLast);
        this.lastResult = initialValue;
        this.hasValue = true;
    }

    private final class Subscription implements Token {
        final Callback<? super T> callback;
        final boolean once;
        volatile boolean cancelled;

        Subscription(Callback<? super T> callback, boolean once) {
            this.callback = callback;
            this.once = once;
        }

        void deliver(T value) {
            if (cancelled) return;
            if (once) cancel();
            callback.onEvent(this, value);
        }

        @Override public void cancel() {
            cancelled = true;
            subscriptions.remove(this);
        }

        @Override public boolean isCancelled() { return cancelled; }
    }

    private Token add(Callback<? super T> callback, boolean once) {
        Subscription s = new Subscription(callback, once);
        T value;
        boolean replay;
        synchronized (this) {
            replay = replayLast && hasValue;
            value = lastResult;
            subscriptions.add(s);
        }
        if (replay) s.deliver(value);
        return s;
    }

    @Override public Token subscribe(Callback<? super T> callback) { return add(callback, false); }
    @Override public Token subscribeOnce(Callback<? super T> callback) { return add(callback, true); }

    public void notifyEvent(T value) {
        synchronized (this) {
            lastResult = value;
            hasValue = true;
        }
        for (Subscription s : new ArrayList<>(subscriptions)) s.deliver(value);
    }

    public void notifyEventIfChanged(T value) {
        synchronized (this) {
            if (hasValue && (lastResult == null ? value == null : lastResult.equals(value))) return;
        }
        notifyEvent(value);
    }

    public synchronized T getLastResult() { return lastResult; }
    public synchronized boolean hasValue() { return hasValue; }
    public int getSubscriptionCount() { return subscriptions.size(); }

    public void cleanupSubscriptions() {
        for (Subscription s : new ArrayList<>(subscriptions)) s.cancel();
    }
}
