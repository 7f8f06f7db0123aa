package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentSession {
    Object close(Continuation continuation);

    /**
     * start declares Throwable, so callers must catch or propagate Throwable.
     */
    Object start(String value, Continuation continuation) throws Throwable;

    Flow observe();
}
