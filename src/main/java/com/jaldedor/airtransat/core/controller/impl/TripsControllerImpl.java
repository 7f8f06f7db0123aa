/*
 * Connects the trip screens to the trip-related services. Each public method forwards to
 * TripsService or a sibling service and turns the resulting Trip into TripViewData. That view data
 * joins the trip with its hotels from HotelsService, its destination from TripDestinationsService
 * and, on some paths, its destination representatives. Asynchronous steps are chained through
 * SCRATCH observables, usually taking only the first event of each service call and re-emitting
 * into a new observable returned to the caller. Failures become OperationResult errors: some paths
 * forward the service's error and others replace it with Error.UNKNOWN. The only mutable state is
 * currentTrip, which is refreshed each time the trips list emits.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCustomViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.BaseTimelineItemViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemCustomViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripViewDataImpl;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripState;
import com.jaldedor.airtransat.core.service.Error;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.analytics.analyticsdata.impl.TripAnalyticsDataImpl;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemHelper;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.trips.UploadPhotoService;
import com.jaldedor.airtransat.core.utils.FlightHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

public class TripsControllerImpl implements TripsController {
    private final TripsService tripsService;
    private final UploadPhotoService uploadPhotoService;
    private final HotelsService hotelsService;
    private final ExcursionsService excursionsService;
    private final TripDestinationsService tripDestinationsService;
    private final FavoriteFlightsService favoriteFlightsService;
    private final LocaleService localeService;
    private final DestinationRepresentativesService destinationRepresentativesService;

    /**
     * Written only from the myTripsObservable callbacks and read by getCurrentTrip. It stays null
     * until the trips list has emitted once, and is null again when the list is empty or no trip
     * is DURING_TRIP.
     */
    private TripViewData currentTrip;

    public TripsControllerImpl(TripsService tripsService,
                               UploadPhotoService uploadPhotoService,
                               HotelsService hotelsService,
                               TripDestinationsService tripDestinationsService,
                               FavoriteFlightsService favoriteFlightsService,
                               DestinationRepresentativesService destinationRepresentativesService,
                               ExcursionsService excursionsService,
                               LocaleService localeService) {
        this.tripsService = tripsService;
        this.uploadPhotoService = uploadPhotoService;
        this.hotelsService = hotelsService;
        this.excursionsService = excursionsService;
        this.tripDestinationsService = tripDestinationsService;
        this.favoriteFlightsService = favoriteFlightsService;
        this.localeService = localeService;
        this.destinationRepresentativesService = destinationRepresentativesService;
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> searchTrip(final String tripNumber, final String departureDate, final String lastName, final String firstName) {
        final SCRATCHObservableImpl<OperationResult<TripViewData>> finalTripObservable = new SCRATCHObservableImpl<>(false);
        // Only the first search result is used. When the found trip lacks hotel data, emission
        // waits until loadHotels reports its first event.
        tripsService.searchTrip(tripNumber, departureDate, lastName, firstName).first().subscribe(new SCRATCHObservable.Callback<OperationResult<Trip>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, final OperationResult<Trip> operationResult) {
                final Trip trip = operationResult.successValue();
                // Failures skip hotel loading and go straight to conversion, which forwards the
                // service's own error. A success carrying a null trip also takes this branch.
                if (operationResult.success() && trip != null) {
                    if (hotelsService.missingHotelsForTrips(Collections.singletonList(trip))) {
                        hotelsService.loadHotels(Collections.singletonList(trip)).first().subscribe(new SCRATCHObservable.Callback<List<Hotel>>() {
                            @Override
                            public void onEvent(@Nonnull SCRATCHObservable.Token token, List<Hotel> hotels) {
                                // The loaded hotel list is not used directly; the view data reads
                                // hotels through hotelsForTrip once loading has reported.
                                finalTripObservable.notifyEvent(tripToTripViewDataOperationResult(operationResult));
                            }
                        });
                    } else {
                        finalTripObservable.notifyEvent(tripToTripViewDataOperationResult(operationResult));
                    }
                } else {
                    finalTripObservable.notifyEvent(tripToTripViewDataOperationResult(operationResult));
                }
            }
        });
        return finalTripObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> addTrip(final TripViewData tripViewData) {
        // The cast requires a TripViewDataImpl; any other TripViewData implementation throws
        // ClassCastException here.
        final TripViewDataImpl tripViewDataImpl = (TripViewDataImpl) tripViewData;
        final SCRATCHObservableImpl<OperationResult<TripViewData>> resultObservable = new SCRATCHObservableImpl<>(true);
        // The steps run in strict order: subscribe to the trip, refresh it, store it through
        // addTrip, then fetch representatives. Each step waits for the first event of the one
        // before it.
        tripsService.subscribeToTrip(tripViewDataImpl.trip()).first().subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, Boolean result) {
                if (result) {
                    Analytics.trackAddTrip(new TripAnalyticsDataImpl(tripViewData.trip(), tripViewData.destinationId()));
                    // Refreshes with ignoreCache and runOnlyOnce both false before the trip is
                    // stored.
                    tripsService.refreshTrip(tripViewData, false, false).first().subscribe(new SCRATCHObservable.Callback<OperationResult<Trip>>() {
                        @Override
                        public void onEvent(@Nonnull SCRATCHObservable.Token token, final OperationResult<Trip> refreshTripResult) {
                            // If the refresh fails, the trip as passed in is stored instead, so a
                            // refresh error never stops the add.
                            tripsService.addTrip(refreshTripResult.success() ? refreshTripResult.successValue() : tripViewDataImpl.trip()).first().subscribe(new SCRATCHObservable.Callback<OperationResult<Trip>>() {
                                @Override
                                public void onEvent(@Nonnull SCRATCHObservable.Token token, OperationResult<Trip> operationResult) {
                                    // A failed or empty add is reported as Error.UNKNOWN by
                                    // handleTripOperationResult. Favourites, representatives and
                                    // excursions are then all skipped.
                                    if (!operationResult.success() || operationResult.successValue() == null) {
                                        resultObservable.notifyEvent(handleTripOperationResult(operationResult));
                                        return;
                                    }
                                    final List<TripFlight> tripFlights = operationResult.successValue().flights();
                                    // Uses the stored trip's flights; nothing is marked as
                                    // favourite when it has none.
                                    if (SCRATCHCollectionUtils.isNotEmpty(tripFlights)) {
                                        setTripFlightsAsFavorite(tripFlights);
                                    }

                                    destinationRepresentativesService.fetchDestinationRepresentatives(operationResult.successValue()).first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<DestinationRepresentativesResponse>>() {
                                        @Override
                                        public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<DestinationRepresentativesResponse> representativesResponse) {
                                            // The final view data is built from the stored trip
                                            // rather than the input. Its representatives come from
                                            // getSuccessValue of the fetch result, whether or not
                                            // the fetch succeeded.
                                            final TripViewDataImpl newTrip = new TripViewDataImpl(
                                                    operationResult.successValue(),
                                                    hotelsService.hotelsForTrip(operationResult.successValue()),
                                                    tripDestinationsService.destinationForTrip(operationResult.successValue()),
                                                    representativesResponse.getSuccessValue());
                                            resultObservable.notifyEvent(new OperationResultImpl<TripViewData>(newTrip));
                                        }
                                    });

                                    // Runs right after the representatives fetch is subscribed,
                                    // without waiting for it. The excursion item is looked up on
                                    // the input tripViewData, and no download is triggered when it
                                    // has none.
                                    BaseTimelineItemViewData excursionItem = ExcursionsControllerImpl.getExcursionTimelineItemViewData(tripViewData);
                                    if (excursionItem != null) {
                                        excursionsService.triggerDownloadAllExcursions(localeForLanguage(), excursionItem.timelineItem().referenceId());
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // A false subscription result ends the chain with Error.UNKNOWN, and no
                    // analytics call is made.
                    resultObservable.notifyEvent(new OperationResultImpl<TripViewData>(new OperationError(Error.UNKNOWN)));
                }
            }
        });
        return resultObservable;
    }

    private void setTripFlightsAsFavorite(@Nonnull List<TripFlight> tripFlights) {
        this.favoriteFlightsService.setFavoriteFlights(FlightHelper.flightListFromTripFlightList(tripFlights));
    }

    private String localeForLanguage() {
        // Any language equal to fr ignoring case, for example FR, maps to fr-CA; every other
        // value, null included, maps to en-CA.
        return "fr".equalsIgnoreCase(this.localeService.getLanguage()) ? "fr-CA" : "en-CA";
    }

    @Override
    public SCRATCHObservable<Boolean> removeTrip(TripViewData tripViewData) {
        TripViewDataImpl viewData = (TripViewDataImpl) tripViewData;

        // The deletion is tracked before the service call, so analytics records it even if the
        // removal fails afterwards.
        Analytics.trackDeleteTrip(new TripAnalyticsDataImpl(tripViewData.trip(), tripViewData.destinationId()));

        return tripsService.removeTrip(viewData.trip());
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> refreshTrip(final TripViewData tripViewData, boolean ignoreCache, final boolean runOnlyOnce) {
        final SCRATCHObservableImpl<OperationResult<TripViewData>> finalTripObservable = new SCRATCHObservableImpl<>(true);
        tripsService.refreshTrip(tripViewData, ignoreCache, runOnlyOnce).first().subscribe(new SCRATCHObservable.Callback<OperationResult<Trip>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, final OperationResult<Trip> operationResult) {
                // Failures forward the service's own error value rather than Error.UNKNOWN.
                if (operationResult.success()) {
                    final Trip trip = operationResult.successValue();
                    destinationRepresentativesService.fetchDestinationRepresentatives(trip).first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<DestinationRepresentativesResponse>>() {
                        @Override
                        public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<DestinationRepresentativesResponse> representativesResponse) {
                            // Emitted once the representatives fetch reports, whatever its
                            // outcome. A failed fetch still yields the trip, with whatever
                            // getSuccessValue returns as representatives.
                            finalTripObservable.notifyEvent(new OperationResultImpl<>(new TripViewDataImpl(trip, hotelsService.hotelsForTrip(trip), tripDestinationsService.destinationForTrip(trip), representativesResponse.getSuccessValue())));
                        }
                    });
                } else {
                    finalTripObservable.notifyEvent(new OperationResultImpl<TripViewData>(operationResult.errorValue()));
                }
            }
        });
        return finalTripObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> refreshTripFromStorage(TripViewData tripViewData) {
        final SCRATCHObservable<OperationResult<Trip>> mergedTripsOperationResult = tripsService.refreshTripFromStorage(tripViewData);
        // Each storage result is mapped one to one with no representatives attached. Unlike most
        // methods here, the mapping is not limited to the first event.
        return mergedTripsOperationResult.map(mapTripOperationResult(null));
    }

    @Override
    public SCRATCHObservable<List<TripViewData>> myTripsObservable() {
        final SCRATCHObservableImpl<List<TripViewData>> myTripsObservable = new SCRATCHObservableImpl<>(true);
        // A one-element array lets the anonymous callbacks share and update this counter, since
        // they can only capture effectively final locals.
        final int[] generation = new int[1];

        tripDestinationsService.destinationsObservable().subscribe(new SCRATCHObservable.Callback<List<TripDestination>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, List<TripDestination> tripDestinations) {
                // Each destinations emission starts a new generation and a fresh trips
                // subscription. For example, after the second destinations event the counter is 2,
                // so the subscription made at generation 1 cancels itself on its next event
                // instead of emitting.
                final int currentGeneration = ++generation[0];
                tripsService.myTripsObservable().subscribe(new SCRATCHObservable.Callback<List<Trip>>() {
                    @Override
                    public void onEvent(@Nonnull SCRATCHObservable.Token token, final List<Trip> trips) {
                        if (currentGeneration != generation[0]) {
                            token.cancel();
                            return;
                        }
                        // When any trip lacks hotels, emission waits for loadHotels. Either way
                        // currentTrip is updated before listeners see the new list.
                        if (SCRATCHCollectionUtils.isNotEmpty(trips)) {
                            if (!hotelsService.missingHotelsForTrips(trips)) {
                                List<TripViewData> tripViewDatas = getTripViewData(trips);
                                currentTrip = getMostRecentTripViewData(tripViewDatas);
                                myTripsObservable.notifyEvent(tripViewDatas);
                            } else {
                                hotelsService.loadHotels(trips).first().subscribe(new SCRATCHObservable.Callback<List<Hotel>>() {
                                    @Override
                                    public void onEvent(@Nonnull SCRATCHObservable.Token token, final List<Hotel> hotels) {
                                        List<TripViewData> tripViewDatas = getTripViewData(trips);
                                        currentTrip = getMostRecentTripViewData(tripViewDatas);
                                        myTripsObservable.notifyEvent(tripViewDatas);
                                    }
                                });
                            }
                        } else {
                            // A null or empty trip list clears currentTrip and emits an empty
                            // list.
                            currentTrip = null;
                            myTripsObservable.notifyEvent(Collections.<TripViewData>emptyList());
                        }
                    }
                });
            }
        });

        return myTripsObservable;
    }

    /**
     * Builds view data for each trip, looking up hotels and destination at call time, with no
     * representatives. Null or empty input yields an empty ArrayList.
     */
    private List<TripViewData> getTripViewData(List<Trip> trips) {
        List<TripViewData> tripViewDataList = new ArrayList<>();
        if (SCRATCHCollectionUtils.isNotEmpty(trips)) {
            for (Trip trip : trips) {
                tripViewDataList.add(new TripViewDataImpl(
                        trip, hotelsService.hotelsForTrip(trip),
                        tripDestinationsService.destinationForTrip(trip),
                        null));
            }
        }
        return tripViewDataList;
    }

    /**
     * Wraps the conversion as a SCRATCHFunction so observables can map results, passing the given
     * representatives into every converted item. refreshTripFromStorage passes null.
     */
    private SCRATCHFunction<OperationResult<Trip>, OperationResult<TripViewData>> mapTripOperationResult(final DestinationRepresentativesResponse destinationRepresentatives) {
        return new SCRATCHFunction<OperationResult<Trip>, OperationResult<TripViewData>>() {
            @Override
            public OperationResult<TripViewData> apply(OperationResult<Trip> input) {
                return tripToTripViewDataOperationResult(input, destinationRepresentatives);
            }
        };
    }

    private OperationResult<TripViewData> tripToTripViewDataOperationResult(final OperationResult<Trip> operationResult) {
        return tripToTripViewDataOperationResult(operationResult, null);
    }

    private OperationResult<TripViewData> tripToTripViewDataOperationResult(final OperationResult<Trip> operationResult, final DestinationRepresentativesResponse response) {
        // Success is judged by success() alone. On failure the service's error value is forwarded
        // unchanged, unlike handleTripOperationResult.
        if (operationResult.success()) {
            return new OperationResultImpl<TripViewData>(new TripViewDataImpl(operationResult.successValue(), hotelsService.hotelsForTrip(operationResult.successValue()), tripDestinationsService.destinationForTrip(operationResult.successValue()), response));
        } else {
            return new OperationResultImpl<TripViewData>(operationResult.errorValue());
        }
    }

    @Override
    public List<TimelineItemType> allCustomsTimelineItemTypes() {
        return TimelineItemHelper.allCustomsTimelineItemTypes();
    }

    @Override
    public TimelineItemCustomViewData createCustomTimelineItem(TimelineItemType type, TripViewData tripViewData) {
        // Builds a removable CUSTOM-section item in memory only; it reaches the service through
        // addTimelineItem. The trip id is converted with Long.valueOf, and a random UUID becomes
        // the item's local id.
        TimelineItemImpl timelineItem = new TimelineItemImpl();
        timelineItem.setTimelineSection(TimelineItemViewData.TimelineSection.CUSTOM);
        timelineItem.setTripId(Long.valueOf(tripViewData.id()));
        timelineItem.setType(type);
        timelineItem.setRemovable(true);
        timelineItem.setLocalId(UUID.randomUUID().toString());
        return new TimelineItemCustomViewDataImpl(timelineItem);
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> addTimelineItem(final TripViewData tripViewData, TimelineItemCustomViewData timelineItemViewData) {
        // Tracked before the item is sent, whatever the outcome.
        Analytics.trackAddTimelineItem(timelineItemViewData, tripViewData.destinationId());

        // Both arguments must be the implementation classes, or the casts throw
        // ClassCastException.
        BaseTimelineItemViewData timelineItemViewDataImpl = (BaseTimelineItemViewData) timelineItemViewData;
        // Every result, not only the first, is mapped, and failures collapse to Error.UNKNOWN.
        return tripsService.createTimelineItem(((TripViewDataImpl) tripViewData).trip(), timelineItemViewDataImpl.timelineItem()).map(new SCRATCHFunction<OperationResult<Trip>, OperationResult<TripViewData>>() {
            @Override
            public OperationResult<TripViewData> apply(OperationResult<Trip> input) {
                return handleTripOperationResult(input);
            }
        });
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> updateTimelineItem(final TripViewData tripViewData, TimelineItemViewData timelineItemViewData) {
        BaseTimelineItemViewData timelineItemViewDataImpl = (BaseTimelineItemViewData) timelineItemViewData;

        return tripsService.updateTimelineItem(((TripViewDataImpl) tripViewData).trip(), timelineItemViewDataImpl.timelineItem()).map(new SCRATCHFunction<OperationResult<Trip>, OperationResult<TripViewData>>() {
            @Override
            public OperationResult<TripViewData> apply(OperationResult<Trip> input) {
                return handleTripOperationResult(input);
            }
        });
    }

    /**
     * Any failure or null trip becomes a generic Error.UNKNOWN, and the service's own error is
     * dropped. A success is rebuilt with freshly looked-up hotels and destination and no
     * representatives.
     */
    private OperationResultImpl<TripViewData> handleTripOperationResult(OperationResult<Trip> operationResult) {
        if (!(operationResult.success() && operationResult.successValue() != null)) {
            return new OperationResultImpl<>(new OperationError(Error.UNKNOWN));
        } else {
            Trip trip = operationResult.successValue();
            return new OperationResultImpl<TripViewData>(new TripViewDataImpl(operationResult.successValue(), hotelsService.hotelsForTrip(trip), tripDestinationsService.destinationForTrip(trip), null));
        }
    }

    @Override
    public SCRATCHObservable<OperationResult<TripViewData>> uploadPhotoParkingImage(TripViewData tripViewData, String photoLocation) {
        // Records whether the trip already had a parking photo before this upload.
        Analytics.trackAddPhotoParking(hasPhotoParking(tripViewData));

        return uploadPhotoService.uploadImage(((TripViewDataImpl) tripViewData).trip(), photoLocation).map(new SCRATCHFunction<OperationResult<Trip>, OperationResult<TripViewData>>() {
            @Override
            public OperationResult<TripViewData> apply(OperationResult<Trip> input) {
                return handleTripOperationResult(input);
            }
        });
    }

    @Override
    public SCRATCHObservable<Boolean> deletePhotoParking(TripViewData tripViewData) {
        // Returns the service's observable unchanged, with no analytics and no view-data
        // conversion.
        return uploadPhotoService.deleteImage(((TripViewDataImpl) tripViewData).trip());
    }

    private boolean hasPhotoParking(TripViewData tripViewData) {
        // Only the first parking item is checked. If it has no image URL, the result is false even
        // when a later parking item has one.
        if (SCRATCHCollectionUtils.isNotEmpty(tripViewData.timelineItems())) {
            for (TimelineItemViewData timelineItemViewData: tripViewData.timelineItems()) {
                if (timelineItemViewData instanceof TimelineItemParkingViewData) {
                    return SCRATCHStringUtils.isNotEmpty(((TimelineItemParkingViewData) timelineItemViewData).imageUrl());
                }
            }
        }
        return false;
    }

    @Override
    public TripViewData getCurrentTrip() {
        return currentTrip;
    }

    @Override
    public SCRATCHObservable<Boolean> reRegisterDevice(boolean ignoreLastRegisterDate) {
        return this.tripsService.reRegisterDevice(ignoreLastRegisterDate);
    }

    private TripViewData getMostRecentTripViewData(List<TripViewData> tripViewDatas) {
        TripViewData rightTripViewData = null;
        // A null list counts as empty. Keeps the DURING_TRIP trip with the latest departure:
        // departures on the 3rd and the 5th yield the 5th. Because after is strict, equal dates
        // keep the earlier entry, and the result is null when no trip is DURING_TRIP.
        for (TripViewData tripViewData: SCRATCHCollectionUtils.nullSafe(tripViewDatas)) {
            if (tripViewData.tripState() == TripState.DURING_TRIP && (rightTripViewData == null || tripViewData.departureDate().after(rightTripViewData.departureDate()))) {
                rightTripViewData = tripViewData;
            }
        }
        return rightTripViewData;
    }
}
