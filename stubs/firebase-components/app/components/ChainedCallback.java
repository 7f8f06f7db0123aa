// Stand-in for firebase-components' internals: OptionalProvider's chained DeferredHandler.
package app.components;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

/**
 * Written from its one caller ({@code app/provider/DoubleCheckProvider}, kind 5): firebase-components' chained
 * handler, which hands the provider to the handlers that waited before it, then to its own.
 */
public final class ChainedCallback implements DeferredHandler {
    public final DeferredHandler previous;
    public final int kind;
    public final DeferredHandler callback;

    public ChainedCallback(DeferredHandler previous, int kind, DeferredHandler callback) {
        this.previous = previous;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void handle(Provider provider) {
        previous.handle(provider);
        callback.handle(provider);
    }
}
