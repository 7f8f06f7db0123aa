package app.itinerary;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow that collects the upstream through an {@link ItineraryMapCollector}
 * bound to the search view model.
 */
public final class ContentFlowCollector implements Flow {
    public final Flow upstream;
    public final ItinerarySearchViewModelImpl handler;

    public ContentFlowCollector(final Flow upstream, final ItinerarySearchViewModelImpl handler) {
        this.upstream = upstream;
        this.handler = handler;
    }

    /**
     * Collects the upstream and hands its values to the given collector.
     *
     * @param collector the target collector which receives the values.
     * @param $completion continuation of the calling coroutine.
     */
    @Override
    public Object collect(final FlowCollector collector, final Continuation $completion) {
        // Each collect call builds its own ItineraryMapCollector, tying the target collector to
        // the handler for that collection only.
        final ItineraryMapCollector mapping = new ItineraryMapCollector(collector, handler);
        Object r = upstream.collect(mapping, $completion);
        // The suspended marker is passed through so the caller suspends too; any other result
        // becomes Unit.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? r : Unit.INSTANCE;
    }
}
