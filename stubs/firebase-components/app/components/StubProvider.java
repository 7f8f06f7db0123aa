// Stand-in for firebase-components' internals: OptionalProvider's empty provider.
package app.components;

import com.google.firebase.inject.Provider;

/**
 * Written from its one caller ({@code app/provider/DoubleCheckProvider}, kind 2): firebase-components' empty provider,
 * the marker a deferred provider holds until the real one is set; it gives null.
 */
public final class StubProvider implements Provider {
    public final int kind;

    public StubProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
