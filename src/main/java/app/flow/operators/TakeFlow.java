/*
 * Wraps an upstream flow so each collection passes through a new MatchesFilterCollector, given the
 * downstream collector and the stored count.
 */
package app.flow.operators;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through a {@link MatchesFilterCollector}. */
public final class TakeFlow implements Flow {
    public final Flow upstream;
    /**
     * Stored without a check, so zero or negative values reach MatchesFilterCollector as they are.
     */
    public final int count;

    public TakeFlow(Flow upstream, int count) {
        this.upstream = upstream;
        this.count = count;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        Object result = upstream.collect(new MatchesFilterCollector(downstream, count), frame);
        // The suspension marker passes through so the caller suspends; any completed result is
        // returned as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
