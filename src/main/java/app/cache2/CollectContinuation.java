/*
 * Resume state for a suspended CacheEntry.collect call: invokeSuspend stores the resumed value,
 * flags label and re-enters collect on the stored entry.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheEntry collect;

    public CollectContinuation(Continuation continuation, CacheEntry spacebarEpisode) {
        super(continuation);
        this.collect = spacebarEpisode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever collect returns is dropped, so invokeSuspend always reports suspension to its
        // caller.
        this.collect.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
