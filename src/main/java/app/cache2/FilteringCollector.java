/*
 * Sits between an upstream flow of Result values and a downstream collector and decides per item
 * whether to forward it or refetch through FetcherBase.execute. execute is handed the downstream
 * collector, so fetched results go straight there. A suspension marker from either path is passed
 * back so the caller suspends; otherwise emit finishes with Unit.
 */
package app.cache2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.result.Result;

/**
 * Pending results, and Success results that pass isCacheValid, go downstream unchanged. Error
 * results and Success results that fail isCacheValid are fetched from the source with their value.
 */
public final class FilteringCollector implements FlowCollector {
    public final FlowCollector delegate;
    /**
     * Supplies both the validity check and the refetch.
     */
    public final FetcherBase predicate;
    /**
     * Passed unchanged to every isCacheValid and execute call.
     */
    public final Request context;

    public FilteringCollector(FlowCollector delegate, FetcherBase predicate, Request context) {
        super();

        this.delegate = delegate;
        this.predicate = predicate;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Result result = (Result) obj;
        Object r3;
        if (!(result instanceof Result.Pending)) {
            boolean z = result instanceof Result.Success;
            FlowCollector flowCollector = this.delegate;
            if (!z) {
                if (!(result instanceof Result.Error)) {
                    // Any Result that is neither Pending, Success nor Error ends here as an
                    // exception.
                    throw new NoWhenBranchMatchedException();
                }
                r3 = this.predicate.execute(flowCollector, this.context, ((Result.Error) result).getValue(), continuation);
                if (r3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r3;
                }
            } else if (this.predicate.isCacheValid(this.context, result)) {
                r3 = this.delegate.emit(result, continuation);
                if (r3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r3;
                }
            } else {
                r3 = this.predicate.execute(flowCollector, this.context, ((Result.Success) result).getValue(), continuation);
                if (r3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return r3;
                }
            }
        } else {
            r3 = this.delegate.emit(result, continuation);
            if (r3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r3;
            }
        }
        return Unit.INSTANCE;
    }
}
