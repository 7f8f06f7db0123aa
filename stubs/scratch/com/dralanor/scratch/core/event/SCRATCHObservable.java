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

    default SCRATCHPromise<T> convert(SCRATCHPromise.First first) {
        @SuppressWarnings("unchecked") SCRATCHPromise<T> p = (SCRATCHPromise<T>) (Object) first.apply(this);
        return p;
    }

    /** Runs action on each value, then passes the value on. */
    default SCRATCHObservable<T> doOnEvent(SCRATCHConsumer<? super T> action) {
        SCRATCHObservableImpl<T> result = new SCRATCHObservableImpl<>(true);
        subscribe((token, value) -> {
            action.accept(value);
            result.notifyEvent(value);
        });
        return result;
    }

    interface ChildConsumer<T, P> {
        void accept(T value, SCRATCHSubscriptionManager childManager, P parent);
    }

    /** Each value gets a fresh child manager (the previous one is cancelled); both end with manager. */
    default <P> Token subscribeWithChildSubscriptionManager(SCRATCHSubscriptionManager manager, P parent, ChildConsumer<? super T, ? super P> consumer) {
        SCRATCHSubscriptionManager[] child = {null};
        Token token = subscribe((t, value) -> {
            if (child[0] != null) child[0].cancel();
            child[0] = new SCRATCHSubscriptionManager();
            manager.add(child[0]);
            consumer.accept(value, child[0], parent);
        });
        manager.add(token);
        return token;
    }

    interface CallbackWithLifecycle<T> extends Callback<T> {
    }

    /** Forwards the source's events to a subscriber through the callback that wrapCallback makes. */
    abstract class SCRATCHObservableProxy<S, T> implements SCRATCHObservable<T> {
        private final SCRATCHObservable<S> source;

        protected SCRATCHObservableProxy(SCRATCHObservable<S> source) {
            this.source = source;
        }

        protected abstract ProxyWrappedCallback<S, T> wrapCallback(CallbackWithLifecycle<T> callback);

        private Token add(Callback<? super T> callback, boolean once) {
            ProxyWrappedCallback<S, T> wrapped = wrapCallback(callback::onEvent);
            wrapped.token = once ? source.subscribeOnce(wrapped) : source.subscribe(wrapped);
            return wrapped.token;
        }

        @Override public Token subscribe(Callback<? super T> callback) { return add(callback, false); }
        @Override public Token subscribeOnce(Callback<? super T> callback) { return add(callback, true); }
    }

    abstract class ProxyWrappedCallback<S, T> implements Callback<S> {
        private final CallbackWithLifecycle<T> callback;
        private Token token;

        protected ProxyWrappedCallback(CallbackWithLifecycle<T> callback) {
            this.callback = callback;
        }

        /** The token of the subscription to the source: cancelling it ends the proxy's subscription. */
        protected Token decoratedToken() { return token; }

        @Override public final void onEvent(Token token, S value) {
            if (this.token == null) this.token = token;
            onEvent(callback, token, value);
        }

        public abstract void onEvent(CallbackWithLifecycle<T> callback, Token token, S value);
    }
}
