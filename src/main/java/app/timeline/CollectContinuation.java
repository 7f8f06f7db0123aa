/*
 * Continuation for a suspending emit on TileStateMapper: when resumed it stores the resumed value,
 * sets a flag bit in label and calls emit again, passing null as the first argument and itself as
 * the continuation.
 */
package app.timeline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TileStateMapper owner;

    public CollectContinuation(TileStateMapper instance, Continuation continuation) {
        super(continuation);
        this.owner = instance;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative while leaving its lower bits, which hold the
        // step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, (Continuation) this);
    }
}
