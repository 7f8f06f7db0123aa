// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a stream of events that callbacks subscribe to.
package com.dralanor.scratch.core.event;

public interface SCRATCHObservable<T> {
    interface Token extends SCRATCHCancelable {
        boolean isCancelled();
    }

    interface Callback<T> {
        void onEvent(Token token, T value);
    }

    /** A callback that holds its parent weakly: once the parent is collected, the subscription ends. */
    abstract class CallbackWithWeakParent<T, P> implements Callback<T> {
        private final java.lang.ref.WeakReference<P> parent;

        public CallbackWithWeakParent(P parent) {
            this.parent = new java.lang.ref.WeakReference<>(parent);
        }

        @Override
        public final void onEvent(Token token, T value) {
            P p = parent.get();
            if (p == null) token.cancel();
            else onEvent(token, value, p);
        }

        protected abstract void onEvent(Token token, T value, P parent);
    }

    /** Calls callback for each event (and at once with the last value of a replaying observable). */
    Token subscribe(Callback<? super T> callback);

    /** Like subscribe, but the subscription ends after the first event. */
    Token subscribeOnce(Callback<? super T> callback);

    /** Subscribes for as long as the manager lives; the parent is handed to the consumer with each value. */
    default <P> Token subscribe(SCRATCHSubscriptionManager manager, P parent, SCRATCHConsumer2<? super T, ? super P> consumer) {
        Token token = subscribe((t, value) -> consumer.accept(value, parent));
        manager.add(token);
        return token;
    }

    /** Subscribes for as long as the manager lives. */
    default Token subscribe(SCRATCHSubscriptionManager manager, SCRATCHConsumer<? super T> consumer) {
        Token token = subscribe((t, value) -> consumer.accept(value));
        manager.add(token);
        return token;
    }

    /** Subscribes for as long as the manager lives; the observer gets the parent, held weakly, with each value. */
    default <P> Token subscribe(SCRATCHSubscriptionManager manager, P parent, SCRATCHObserverWithWeakParent<? super T, P> observer) {
        java.lang.ref.WeakReference<P> weak = new java.lang.ref.WeakReference<>(parent);
        Token token = subscribe((t, value) -> {
            P p = weak.get();
            if (p == null) t.cancel();
            else observer.onNext(value, p);
        });
        manager.add(token);
        return token;
    }

    /** An observable that gives only the next (or replayed) event of this one. */
    default SCRATCHObservable<T> first() {
        SCRATCHObservableImpl<T> result = new SCRATCHObservableImpl<>(true);
        subscribeOnce((token, value) -> result.notifyEvent(value));
        return result;
    }

    /** The same events, delivered through queue. */
    default SCRATCHObservable<T> observeOn(com.dralanor.scratch.core.operation.SCRATCHDispatchQueue queue) {
        SCRATCHObservableImpl<T> result = new SCRATCHObservableImpl<>(true);
        subscribe((token, value) -> queue.add(() -> result.notifyEvent(value)));
        return result;
    }

    /** The events that pass predicate. */
    default SCRATCHObservable<T> filter(SCRATCHFunction<? super T, Boolean> predicate) {
        SCRATCHObservableImpl<T> result = new SCRATCHObservableImpl<>(true);
        subscribe((token, value) -> {
            if (Boolean.TRUE.equals(predicate.apply(value))) result.notifyEvent(value);
        });
        return result;
    }

    /** The events of the observable that function gives for the latest event of this one. */
    default <R> SCRATCHObservable<R> switchMap(SCRATCHFunction<? super T, ? extends SCRATCHObservable<R>> function) {
        SCRATCHObservableImpl<R> result = new SCRATCHObservableImpl<>(true);
        Token[] inner = new Token[1];
        subscribe((token, value) -> {
            synchronized (inner) {
                if (inner[0] != null) inner[0].cancel();
            }
            Token t = function.apply(value).subscribe((innerToken, r) -> result.notifyEvent(r));
            synchronized (inner) {
                inner[0] = t;
            }
        });
        return result;
    }

    default <R> R convert(SCRATCHFunction<? super SCRATCHObservable<T>, ? extends R> converter) {
        return converter.apply(this);
    }

    default <R> SCRATCHObservable<R> map(SCRATCHFunction<? super T, ? extends R> function) {
        SCRATCHObservableImpl<R> result = new SCRATCHObservableImpl<>(true);
        subscribe((token, value) -> result.notifyEvent(function.apply(value)));
        return result;
    }
}
