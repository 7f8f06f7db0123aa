// Stand-in for the app maker's scratch framework (com.dralanor.scratch): observable helpers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHCapture;

import java.util.concurrent.atomic.AtomicReference;

public final class SCRATCHObservableUtil {
    private SCRATCHObservableUtil() {
    }

    /** The value observable gives at once on subscription (its current value), or null when it has none yet. */
    public static <T> SCRATCHCapture<T> capture(SCRATCHObservable<T> observable) {
        AtomicReference<SCRATCHCapture<T>> captured = new AtomicReference<>();
        SCRATCHObservable.Token token = observable.subscribeOnce((t, value) -> captured.set(new SCRATCHCapture<>(value)));
        token.cancel();
        return captured.get();
    }
}
