/*
 * Keeps a published list that pairs each of the user's trips with its destination representatives
 * response. Trip lists from TripsService pass through a filter that drops repeats with unchanged
 * timelines. Each list that gets through resets the shared queue and pair list, then starts a
 * chain that fetches one trip at a time, with each result triggering the next fetch. When the
 * queue runs dry, the collected pairs are published only if they differ from the last published
 * list, and the shared state is cleared.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.event.SCRATCHBehaviorSubject;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestinationRepresentativePair;
import com.jaldedor.airtransat.core.model.TripDestinationRepresentativePairImpl;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.TripDestinationRepresentativeService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

public class TripDestinationRepresentativeServiceImpl implements TripDestinationRepresentativeService {
    /**
     * Behaviour subject holding the last published pair list; shouldNotifyEvent reads its last
     * result to skip duplicate publications.
     */
    private final SCRATCHBehaviorSubject<List<TripDestinationRepresentativePair>> tripDestinationListObservable = SCRATCHObservables.behaviorSubject();

    private final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Trips still waiting to be fetched in the current chain; refilled on every forwarded trip
     * list.
     */
    private final ConcurrentLinkedQueue<Trip> tripsLinkedQueue = new ConcurrentLinkedQueue<>();
    /**
     * Pairs gathered so far, in fetch order; published as a copy so the clear that follows does
     * not empty the published list.
     */
    private final List<TripDestinationRepresentativePair> pairList = Collections.synchronizedList(new ArrayList<>());

    private final DestinationRepresentativesService destinationRepresentativesService;

    public TripDestinationRepresentativeServiceImpl(TripsService tripsService, DestinationRepresentativesService destinationRepresentativesService) {
        this.destinationRepresentativesService = destinationRepresentativesService;

        DistinctUntilTimelineChanged distinctUntilTimelineChanged = new DistinctUntilTimelineChanged(tripsService.myTripsObservable());
        // The fetch subscriptions go to the subscription manager handed to this callback, not to
        // the service's own manager.
        distinctUntilTimelineChanged.subscribeWithChildSubscriptionManager(subscriptionManager, this, (trips, subscriptionManager, owner) -> {
            owner.tripsLinkedQueue.clear();
            // A null trip list leaves the queue empty, so the chain publishes an empty list at
            // once unless the last published list was also empty.
            if (trips != null) {
                owner.tripsLinkedQueue.addAll(trips);
            }

            owner.pairList.clear();

            owner.fetchDestinationRepresentative(subscriptionManager, owner.tripsLinkedQueue.poll());
        });
    }

    // Fetches the representatives of the queued trips one after the other, then publishes the collected pairs.
    private void fetchDestinationRepresentative(SCRATCHSubscriptionManager subscriptionManager,
                                                @Nullable Trip trip) {
        // A null trip marks the end of the queue, since poll on an empty queue returns null.
        if (trip == null) {
            if (shouldNotifyEvent()) {
                tripDestinationListObservable.notifyEvent(new ArrayList<>(pairList));
            }
            // Both collections are cleared after publishing so the next chain starts empty.
            pairList.clear();
            tripsLinkedQueue.clear();
            return;
        }

        destinationRepresentativesService.fetchDestinationRepresentatives(trip).subscribe(subscriptionManager, this, (result, owner) -> {

            DestinationRepresentativesResponse response = null;
            // A failed fetch still adds a pair, with a null response, so every queued trip appears
            // in the published list.
            if (result.isSuccess()) {
                response = result.getSuccessValue();
            }

            owner.pairList.add(TripDestinationRepresentativePairImpl.builder()
                    .trip(trip)
                    .destinationRepresentativeResponse(response)
                    .build());

            // Fetching the next trip only after this one answers keeps requests sequential and
            // pairs in queue order.
            owner.fetchDestinationRepresentative(subscriptionManager, owner.tripsLinkedQueue.poll());
        });
    }

    @Override
    public SCRATCHObservable<List<TripDestinationRepresentativePair>> getTripDestinationRepresentativeListObservable() {
        return tripDestinationListObservable;
    }

    /**
     * Publishes when nothing was published yet, when the lists differ by equals, or when equal
     * lists hold a trip whose timeline items differ at the same position.
     */
    private boolean shouldNotifyEvent() {
        List<TripDestinationRepresentativePair> lastResult = tripDestinationListObservable.getLastResult();

        boolean same;
        if (lastResult == null) {
            same = false;
        } else {
            same = lastResult.equals(pairList);
            if (same) {
                // Equal lists have equal size, so indexing pairList by the position in lastResult
                // stays in range.
                long differentItemCount = Stream.of(lastResult)
                        .filterIndexed((i, tripDestinationRepresentativePair) ->
                                !tripDestinationRepresentativePair.equals(pairList.get(i)) ||
                                        !tripDestinationRepresentativePair.trip().timelineItems().equals(pairList.get(i).trip().timelineItems()))
                        .count();

                same = differentItemCount == 0;
            }
        }

        return !same;
    }

    /**
     * Proxy over the trips observable that forwards a list only when it differs from the last
     * forwarded one, including by any trip's timeline items.
     */
    private static class DistinctUntilTimelineChanged extends SCRATCHObservable.SCRATCHObservableProxy<List<Trip>, List<Trip>> {
        private DistinctUntilTimelineChanged(SCRATCHObservable<List<Trip>> source) {
            super(source);
        }

        @Override
        @Nonnull
        protected SCRATCHObservable.ProxyWrappedCallback<List<Trip>, List<Trip>> wrapCallback(SCRATCHObservable.CallbackWithLifecycle<List<Trip>> callback) {
            return new CallbackWrapper(callback);
        }

        @FieldsAreNonnullByDefault
        @ParametersAreNonnullByDefault
        private static class CallbackWrapper extends SCRATCHObservable.ProxyWrappedCallback<List<Trip>, List<Trip>> {
            /**
             * Last list forwarded downstream; null until the first non-null list arrives, and null
             * again after a null list is forwarded.
             */
            @Nullable
            private List<Trip> lastResult;

            private CallbackWrapper(SCRATCHObservable.CallbackWithLifecycle<List<Trip>> callback) {
                super(callback);
            }

            @Override
            public void onEvent(SCRATCHObservable.CallbackWithLifecycle<List<Trip>> callback, SCRATCHObservable.Token token, @Nullable List<Trip> result) {
                // Nulls that arrive before any list has been forwarded are dropped.
                if (this.lastResult == null && result != null) {
                    triggerCallback(callback, result);
                } else if (this.lastResult != null) {
                    // Once a list has been forwarded, a null result compares unequal and is
                    // forwarded, which resets lastResult to null.
                    boolean same = this.lastResult.equals(result);
                    if (same) {
                        // Example: the same trips, but with one more timeline item on the second
                        // trip, give a count of 1, so the list is forwarded.
                        long differentItemCount = Stream.of(this.lastResult)
                                .filterIndexed((index, trip) ->
                                        !trip.equals(result.get(index)) ||
                                                !trip.timelineItems().equals(result.get(index).timelineItems()))
                                .count();

                        same = differentItemCount == 0;
                    }

                    if (!same) {
                        triggerCallback(callback, result);
                    }
                }
            }

            private void triggerCallback(SCRATCHObservable.Callback<List<Trip>> callback, @Nullable List<Trip> result) {
                // lastResult is set before the callback runs, so an event raised during the
                // callback is compared with this list.
                lastResult = result;
                callback.onEvent(decoratedToken(), result);
            }
        }
    }

}
