// Stand-in for firebase-components' internals: OptionalProvider's no-op DeferredHandler.
package app.provider;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

/**
 * Written from its one caller ({@link DoubleCheckProvider}, kind 0): firebase-components' no-op handler, the one a
 * deferred provider starts with before anyone waits on it.
 */
public final class DefaultCallback implements DeferredHandler {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
    }
}
