/*
 * Resume state for a suspended FetcherBase.execute call: invokeSuspend stores the resumed value,
 * flags label and re-enters execute with null arguments plus this continuation.
 */
package app.cache2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public Object value;
    public Object collector;
    public Request item;
    public Object result;
    public int label;
    public final FetcherBase this$0;

    public FilterContinuation(FetcherBase fetcherBase, Continuation continuation) {
        super(continuation);
        this.this$0 = fetcherBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The result of execute, including the suspension marker, is handed back unchanged.
        return this.this$0.execute(null, null, null, this);
    }
}
