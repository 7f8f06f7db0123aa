package app.assistance;

import kotlin.Unit;

/**
 * Each collect wraps the collector in a new NonEmptyListFlow carrying the scope. It returns the
 * suspension marker or Unit.
 */
public final class ListenerFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow upstream;
    public final kotlinx.coroutines.CoroutineScope config;

    public ListenerFlow(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.upstream = flow;
        this.config = coroutineScope;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object collect = this.upstream.collect(new NonEmptyListFlow(collector, this.config), continuation);
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
