package app.notices;

import kotlin.coroutines.Continuation;

public interface ConsentController {
    Object getState();

    Object emitEvent(Continuation continuation);

    Object awaitEvent(Continuation continuation);

    /**
     * hasEvent checks without suspending, whereas awaitEvent suspends through its continuation.
     */
    boolean hasEvent();

    void emitEvent();

    void reset();

    void cancel();
}
