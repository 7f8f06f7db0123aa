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

    default <R> SCRATCHObservable<R> map(SCRATCHFunction<? super T, ? extends R> function) {
        SCRATCHObservableImpl<R> result = new SCRATCHObservableImpl<>(true);
        subscribe((token, value) -> result.notifyEvent(function.apply(value)));
        return result;
    }
}
