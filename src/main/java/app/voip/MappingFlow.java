/*
 * A flow of call statuses that, on each collection, wraps the downstream collector in a new
 * ConditionalCollector together with the stored status-to-boolean function, then collects the
 * upstream into it.
 */
package app.voip;

import app.call.CallStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow<CallStatus> {
    public final Flow<CallStatus> upstream;
    public final Function1<? super CallStatus, Boolean> mapper;

    public MappingFlow(Flow<CallStatus> upstream, Function1<? super CallStatus, Boolean> mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public Object collect(FlowCollector<? super CallStatus> collector, Continuation<? super Unit> continuation) {
        // A fresh collector is built per collect call, so concurrent collections do not share one
        // wrapper.
        ConditionalCollector conditionalCollector = new ConditionalCollector(collector, mapper);
        Object result = upstream.collect(conditionalCollector, continuation);
        // Passes the suspension marker through so the caller suspends; any other completion yields
        // Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
