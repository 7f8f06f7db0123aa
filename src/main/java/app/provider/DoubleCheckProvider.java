/*
 * Wraps a provider that may still be the UNINITIALIZED stub and lets callers register callbacks
 * for it. whenAvailable hands a real provider over at once, or else chains the callback onto
 * factory under the object's lock. get delegates straight to whatever instance holds.
 */
package app.provider;

import app.components.ChainedCallback;
import app.components.StubProvider;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

public final class DoubleCheckProvider implements Provider, Deferred {

    public volatile Provider instance;

    public DeferredHandler factory;

    public DoubleCheckProvider(DefaultCallback factory, Provider instance) {
        this.factory = factory;
        this.instance = instance;
    }

    public static final DefaultCallback NO_ARG_FACTORY = new DefaultCallback(0);

    // Marks that no real provider has been set yet.
    public static final StubProvider UNINITIALIZED = new StubProvider(2);

    public final void whenAvailable(DeferredHandler callback) {
        Provider p = instance;
        StubProvider marker = UNINITIALIZED;
        if (p != marker) {
            callback.handle(p);
            return;
        }

        Provider result = null;
        // The unlocked read is only a shortcut. instance is public and volatile, so it is read
        // again under the lock before chaining, and the callback itself runs outside the lock.
        synchronized (this) {
            p = instance;
            if (p != marker) {
                result = p;
            } else {
                // Chain the callback so it runs once a provider is set.
                callback = new ChainedCallback(
                        factory, 5, callback);
                factory = callback;
            }
        }

        if (result != null) {
            callback.handle(p);
        }
    }

    @Override
    public final Object get() {
        return instance.get();
    }

}
