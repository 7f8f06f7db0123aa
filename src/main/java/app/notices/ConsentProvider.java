package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * fetch suspends through its continuation; emitEvent returns a Flow without suspending.
 */
public interface ConsentProvider {
    Object fetch(Continuation continuation);

    Flow emitEvent();
}
