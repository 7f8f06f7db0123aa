package app.logging;

import kotlin.coroutines.Continuation;

/**
 * Written (the first commit does not hold it): the owner of the suspend functions apply, read and resolve, whose
 * frames are ApplyContinuation, ReadContinuation and ResolveContinuation. Their bodies are not in the first commit and
 * nothing here calls them, so each throws.
 */
public class RequestHolder {
    public Object apply(String key, Continuation<?> continuation) {
        throw new UnsupportedOperationException("RequestHolder.apply is not in the first commit");
    }

    public Object read(Continuation<?> continuation) {
        throw new UnsupportedOperationException("RequestHolder.read is not in the first commit");
    }

    public Object resolve(String key, Continuation<?> continuation) {
        throw new UnsupportedOperationException("RequestHolder.resolve is not in the first commit");
    }
}
