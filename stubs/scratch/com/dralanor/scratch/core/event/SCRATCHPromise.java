// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a value or error that settles once; it is an
// observable of its value, and callbacks chain on it and run when it settles (at once if it already has).
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

import java.util.ArrayList;
import java.util.List;

public class SCRATCHPromise<T> implements SCRATCHObservable<T> {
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

    /**
     * A converter to a promise of the first result: of an operation (which it starts; its errors reject the promise),
     * or of an observable (its first value).
     */
    public static <T> First fromFirst() {
        return new First();
    }

    /** The converter of fromFirst; convert(First) on an observable or operation gives the promise its type. */
    public static final class First implements SCRATCHFunction<Object, SCRATCHPromise<Object>> {
        @SuppressWarnings("unchecked")
        @Override public SCRATCHPromise<Object> apply(Object source) {
            SCRATCHPromise<Object> p = new SCRATCHPromise<>();
            if (source instanceof SCRATCHOperation) {
                SCRATCHOperation<Object> operation = (SCRATCHOperation<Object>) source;
                operation.didFinishEvent().subscribeOnce((token, result) -> p.settleWith(result));
                operation.start();
            } else {
                ((SCRATCHObservable<Object>) source).subscribeOnce((token, v) -> p.resolve(v));
            }
            return p;
        }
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

    /** Runs action with the value once resolved; the returned promise settles like this one. */
    public SCRATCHPromise<T> onSuccess(SCRATCHConsumer<? super T> action) {
        SCRATCHPromise<T> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            if (error == null) action.accept(value);
            out.settle(value, error);
        });
        return out;
    }

    /** The promise of what next gives for the value; a rejection is passed on. */
    public <R> SCRATCHPromise<R> onSuccessReturn(SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> next) {
        SCRATCHPromise<R> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            if (error != null) out.reject(error);
            else {
                SCRATCHObservable<R> o = next.apply(value);
                if (o instanceof SCRATCHPromise) {
                    SCRATCHPromise<R> p = (SCRATCHPromise<R>) o;
                    p.whenSettled(() -> out.settle(p.value, p.error));
                } else {
                    o.subscribeOnce((token, r) -> out.resolve(r));
                }
            }
        });
        return out;
    }

    /** The promise of what onSuccess gives for the value, or of what onError gives for the error. */
    public <R> SCRATCHPromise<R> thenReturn(SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> onSuccess,
                                            SCRATCHFunction<? super SCRATCHOperationError, ? extends SCRATCHObservable<R>> onError) {
        SCRATCHPromise<R> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            SCRATCHObservable<R> o = error == null ? onSuccess.apply(value) : onError.apply(error);
            if (o instanceof SCRATCHPromise) ((SCRATCHPromise<R>) o).whenSettled(() -> out.settle(((SCRATCHPromise<R>) o).value, ((SCRATCHPromise<R>) o).error));
            else o.subscribeOnce((token, r) -> out.resolve(r));
        });
        return out;
    }

    /** Calls onSuccess with the value, or onError with the error, once settled. */
    public void then(SCRATCHConsumer<? super T> onSuccess, SCRATCHConsumer<? super SCRATCHOperationError> onError) {
        whenSettled(() -> {
            if (error == null) onSuccess.accept(value);
            else onError.accept(error);
        });
    }

    /** The same outcome, settled through queue. */
    @Override
    public SCRATCHPromise<T> observeOn(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue queue) {
        SCRATCHPromise<T> out = new SCRATCHPromise<>();
        whenSettled(() -> queue.add(() -> out.settle(value, error)));
        return out;
    }

    public SCRATCHPromise<T> onSettled(Runnable action) {
        SCRATCHPromise<T> out = new SCRATCHPromise<>();
        whenSettled(() -> {
            action.run();
            out.settle(value, error);
        });
        return out;
    }

    private final class Subscription implements Token {
        volatile boolean cancelled;

        @Override public void cancel() { cancelled = true; }
        @Override public boolean isCancelled() { return cancelled; }
    }

    /** Calls callback with the value once resolved; a rejected promise gives no event. */
    @Override
    public Token subscribe(Callback<? super T> callback) {
        Subscription s = new Subscription();
        whenSettled(() -> {
            if (error == null && !s.cancelled) callback.onEvent(s, value);
        });
        return s;
    }

    @Override
    public Token subscribeOnce(Callback<? super T> callback) { return subscribe(callback); }
}
