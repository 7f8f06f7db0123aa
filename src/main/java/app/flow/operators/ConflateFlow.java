/*
 * Wraps an upstream flow so each collection forwards values through a new InvertedCollector around
 * the downstream collector, with no buffering added here.
 */
package app.flow.operators;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Collects the upstream flow through an {@link InvertedCollector}. */
public final class ConflateFlow implements Flow {
    public final Flow upstream;

    public ConflateFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector downstream, Continuation frame) {
        Object result = upstream.collect(new InvertedCollector(downstream), frame);
        // A suspended upstream collection returns the suspension marker unchanged; otherwise the
        // result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
