package app.itinerary;

import core.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import flow.Flow;
import flow.FlowCollector;

/**
 * Flow that collects the upstream through an {@link ItineraryMapCollector}
 * bound to the search view model.
 */
public final class ContentFlowCollector implements Flow {
    public final Flow upstream;
    public final ItinerarySearchViewModel2 handler;

    public ContentFlowCollector(final Flow upstream, final ItinerarySearchViewModel2 handler) {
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
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }
}
