// Stand-in for the Kotlin standard library's coroutine internals: ContinuationImpl, the base of a suspend function's frame.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Written (the first commit does not hold it): the base that the compiled resumption frames in app/logging name, Kotlin's
 * own base of a suspend function's frame.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
