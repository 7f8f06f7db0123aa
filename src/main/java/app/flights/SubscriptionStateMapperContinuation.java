/*
 * Resume state for SubscriptionStateMapper.emit: the value it was resumed with goes into result,
 * and emit is called again with null and this continuation.
 */
package app.flights;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionStateMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionStateMapper mapper;

    public SubscriptionStateMapperContinuation(SubscriptionStateMapper subscriptionStateMapper, Continuation continuation) {
        super(continuation);
        this.mapper = subscriptionStateMapper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
