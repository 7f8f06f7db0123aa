/*
 * Flow operator in which each collect wraps the downstream collector, together with the
 * DeviceSyncManager given at construction, in a new ExpiryFilterCollector and collects upstream
 * through it.
 */
package app.alerts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExpiryFilterFlow implements Flow {
    public final Flow upstream;
    /**
     * Passed unchanged to every ExpiryFilterCollector this flow creates.
     */
    public final DeviceSyncManager mapper;

    public ExpiryFilterFlow(Flow upstream, DeviceSyncManager mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object r = upstream.collect(new ExpiryFilterCollector(collector, mapper), continuation);
        // COROUTINE_SUSPENDED goes back to the caller as is; otherwise the result is Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
