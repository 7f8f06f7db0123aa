// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a value or error that settles once; callbacks
// chain on it and run when it settles (at once if it already has).
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHError;

import java.util.ArrayList;
import java.util.List;

public class SCRATCHPromise<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean settled;
    private T value;
    private SCRATCHOperationError error;

    public static <T> SCRATCHPromise<T> resolved(T value) {
        SCRATCHPromise<T> p = new SCRATCHPromise<>();
        p.resolve(value);
        return p;
    }

    public static <T> SCRATCHPromise<T> rejected(SCRATCHOperationError error) {
        SCRATCHPromise<T> p = new SCRATCHPromise<>();
        p.reject(error);
        return p;
    }

    /** Settles with the next value of observable. */
    public static <T> SCRATCHPromise<T> fromSingle(SCRATCHObservable<T> observable) {
        SCRATCHPromise<T> p = new SCRATCHPromise<>();
        observable.subscribeOnce((token, v) -> p.resolve(v));
        return p;
    }

    /** Turns an operation into a promise of its first result (the operation is started). */
    public static <T> SCRATCHFunction<SCRATCHOperation<T>, SCRATCHPromise<T>> fromFirst() {
        return operation -> {
            SCRATCHPromise<T> p = new SCRATCHPromise<>();
            operation.didFinishEvent().subscribeOnce((token, result) -> p.settleWith(result));
            operation.start();
            return p;
        };
    }

    void settleWith(SCRATCHOperationResult<T> result) {
        if (result.isSuccess()) resolve(result.getSuccessValue());
        else if (result.hasErrors()) reject(result.getErrors().get(0));
        else reject(new SCRATCHError(0, "The operation has been cancelled."));
    }

    public void resolve(T v) { settle(v, null); }
    public void reject(SCRATCHOperationError e) { settle(null, e); }

    private void settle(T v, SCRATCHOperationError e) {
        List<Runnable> toRun;
        synchronized (this) {
            if (settled) return;
            settled = true;
            value = v;
            error = e;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
    }

    private void whenSettled(Runnable r) {
        synchronized (this) {
            if (!settled) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }

    public synchronized boolean isSettled() { return settled; }
    public synchronized T get() { return value; }
    public synchronized SCRATCHOperationError getError() { return error; }

    public <R> SCRATCHPromise<R> onSuccess(SCRATCHFunction<? super T, SCRATCHPromise<R>> next) {
        return onSuccess(next, SCRATCHPromise::rejected);
    }

    public <R> SCRATCHPromise<R> onSuccess(SCRATCHFunction<? super T, SCRATCHPromise<R>> next,
                                           SCRATCHFunction<SCRATCHOperationError, SCRATCHPromise<R>> onError) {
        SCRATCHPromise<R> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            SCRATCHPromise<R> p = error == null ? next.apply(value) : onError.apply(error);
            p.whenSettled(() -> out.settle(p.value, p.error));
        });
        return out;
    }

    public <R> SCRATCHPromise<R> onSuccessReturn(SCRATCHFunction<? super T, R> next) {
        return onSuccess(v -> resolved(next.apply(v)));
    }

    public <R> SCRATCHPromise<R> map(SCRATCHFunction<? super T, R> next) {
        return onSuccessReturn(next);
    }

    public SCRATCHPromise<T> onSettled(Runnable action) {
        SCRATCHPromise<T> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            action.run();
            out.settle(value, error);
        });
        return out;
    }

    /** Calls callback with the value, or with null when the promise is rejected. */
    public void subscribe(SCRATCHObservable.Callback<? super T> callback) {
        whenSettled(() -> callback.onEvent(null, value));
    }
}
