/*
 * Pairs a suspending load call with a Flow from observe.
 */
package app.notices;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ConsentObserver {
    Object load(Continuation continuation);

    Flow observe();
}
