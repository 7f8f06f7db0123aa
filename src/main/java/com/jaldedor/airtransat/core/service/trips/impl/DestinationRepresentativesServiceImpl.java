/*
 * Gets the destination-representatives information for a trip, either from a web service when
 * online or from a per-trip cache in StorageService when offline. The single-trip fetch picks the
 * first hotel, the outbound arrival flight and the first return flight from the trip, and calls
 * the web service only when all required fields are present. Each successful response is
 * serialised to JSON and saved with a timestamp, and the offline path later reads that same key
 * back. The list overload subscribes to trip observables and runs the single-trip fetch for each
 * trip that loads successfully, mainly to fill that cache.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponseMapper;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesService;
import com.jaldedor.airtransat.core.service.trips.DestinationRepresentativesWebService;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

public class DestinationRepresentativesServiceImpl implements DestinationRepresentativesService {
    /**
     * Passed unchanged as the calling-system argument of every web request.
     */
    private static final String CALLING_SYSTEM_ID = "YOUR_CALLING_SYSTEM_ID";
    /**
     * Sent as the operating-airline argument of every request, whatever carrier the trip's flights
     * use.
     */
    private static final String OPERATING_AIRLINE = "TS";

    private final DestinationRepresentativesWebService destinationRepresentativeService;
    private final SCRATCHConnectivityService connectivityService;
    private final SCRATCHOperationQueue operationQueue;
    private final LocaleService localeService;
    private final StorageService storageService;

    /**
     * Holds the subscriptions made by the list overload; it is null until that overload first
     * runs, and each new call replaces it.
     */
    private SCRATCHSubscriptionManager fetchSubscriptionManager = null;

    private static final String KEY_DESTINATION_REP = "destinationRep";

    public DestinationRepresentativesServiceImpl(DestinationRepresentativesWebService destinationRepresentativeService,
                                                 LocaleService localeService,
                                                 SCRATCHConnectivityService connectivityService,
                                                 SCRATCHOperationQueue operationQueue,
                                                 StorageService storageService) {
        this.destinationRepresentativeService = destinationRepresentativeService;
        this.connectivityService = connectivityService;
        this.operationQueue = operationQueue;
        this.localeService = localeService;
        this.storageService = storageService;
    }

    @Override
    public SCRATCHObservable<SCRATCHOperationResult<DestinationRepresentativesResponse>> fetchDestinationRepresentatives(Trip trip) {

        // With no connection the web service is skipped and only a cached response can be
        // returned; a trip that was never fetched online gets the error result.
        if (connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET) {
            return loadFromStorage(trip);
        }

        // Upper-cased because the request is built with an upper-case language code; an empty
        // value blocks the request at the check below.
        String language = localeService.getLanguage().toUpperCase();

        String hotelCode = null;
        String arrivalFlightNumber = null;
        String returnFlightNumber = null;
        String returnDepartureDatetime  = null;
        String returnArrivalAirportCode = null;
        String arrivalDatetime = null;
        String departureAirportCode = null;
        String arrivalAirportCode = null;

        // Only the first hotel of the trip is used, even when the trip has several.
        if(SCRATCHCollectionUtils.isNotEmpty(trip.hotels())){
            hotelCode = trip.hotels().get(0).code();
        }

        if (SCRATCHCollectionUtils.isNotEmpty(trip.flights())) {
            // Both flights come from the same ordered list: the arrival flight is the one just
            // before the first return flight, and the return flight is that first return flight.
            TripFlight arrivalFlight = getArrivalFlight(trip.flights());
            TripFlight returnFlight = getReturnFlight(trip.flights());

            if (arrivalFlight != null) {
                arrivalDatetime = arrivalFlight.arrivalDate();
                arrivalFlightNumber = arrivalFlight.flightNumber();
                departureAirportCode = arrivalFlight.departureAirportCode();
                arrivalAirportCode = arrivalFlight.arrivalAirportCode();
            }

            if (returnFlight != null) {
                 returnArrivalAirportCode = returnFlight.arrivalAirportCode();
                 returnFlightNumber = returnFlight.flightNumber();
                 returnDepartureDatetime = returnFlight.departureDate();
            }
        }


        // Only these six values are required; arrival flight number, departure airport code and
        // arrival airport code may still be null and are passed through as such.
        if ( SCRATCHStringUtils.isNotEmpty(hotelCode) &&
                SCRATCHStringUtils.isNotEmpty(returnFlightNumber)  &&
                SCRATCHStringUtils.isNotEmpty(arrivalDatetime) &&
                SCRATCHStringUtils.isNotEmpty(returnDepartureDatetime) &&
                SCRATCHStringUtils.isNotEmpty(returnArrivalAirportCode) &&
                SCRATCHStringUtils.isNotEmpty(language)
                ) {

            // Arguments are positional, so their order must match the web service method's
            // parameter list exactly.
            SCRATCHHttpOperation<DestinationRepresentativesResponse> destinationRep = destinationRepresentativeService.getDestinationRepresentatives(
                    hotelCode,
                    OPERATING_AIRLINE,
                    returnFlightNumber,
                    arrivalDatetime,
                    returnDepartureDatetime,
                    returnArrivalAirportCode,
                    language, CALLING_SYSTEM_ID,
                    arrivalFlightNumber,
                    departureAirportCode,
                    arrivalAirportCode
            );


            // The caching callback is registered before start() so it cannot miss the finish
            // event, and first() limits it to one result.
            destinationRep.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<DestinationRepresentativesResponse>>() {
                @Override
                public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<DestinationRepresentativesResponse> destinationRepresentativesResponseSCRATCHOperationResult) {
                    // Failures and null success values are not cached, so an earlier good copy
                    // stays in storage.
                    if (destinationRepresentativesResponseSCRATCHOperationResult.isSuccess() && destinationRepresentativesResponseSCRATCHOperationResult.getSuccessValue() != null) {
                        // The timestamp is written before the payload; neither key is read
                        // elsewhere in this class except the payload key.
                        storageService.save(getLastUpdatedKey(trip), JaldedorDateParser.toString(new Date()), 0L);
                        storageService.save(getStorageKey(trip), DestinationRepresentativesResponseMapper.fromObject(destinationRepresentativesResponseSCRATCHOperationResult.getSuccessValue()).toString(), 0L);
                    }
                }
            });

            destinationRep.start();

            // Callers subscribe to the same finish event that the caching callback uses.
            return destinationRep.didFinishEvent();
        } else {
            // Returned when any required field is missing, so callers always get an observable and
            // never null.
            return createErrorResponse();
        }
    }

    @Override
    public void fetchDestinationRepresentatives(List<SCRATCHObservable<OperationResult<Trip>>> tripsAsyncLoad) {
        // Cancels the subscriptions from the previous batch so that trips from an older list no
        // longer trigger fetches.
        SCRATCHCancelableUtil.safeCancel(fetchSubscriptionManager);
        fetchSubscriptionManager = new SCRATCHSubscriptionManager();

        for (SCRATCHObservable<OperationResult<Trip>> tripObservable : tripsAsyncLoad) {
            // The service is passed as an argument to the consumer rather than used through the
            // enclosing instance, and the subscription is tied to fetchSubscriptionManager.
            tripObservable.subscribe(fetchSubscriptionManager, this, new SCRATCHConsumer2<OperationResult<Trip>, DestinationRepresentativesServiceImpl>() {
                @Override
                public void accept(OperationResult<Trip> tripOperationResult, DestinationRepresentativesServiceImpl destinationRepresentativesService) {
                    if (tripOperationResult.success()) {
                        // The returned observable is dropped here; the useful effect is the cache
                        // write made inside the single-trip fetch.
                        destinationRepresentativesService.fetchDestinationRepresentatives(tripOperationResult.successValue());
                    }
                }
            });
        }
    }

    private SCRATCHObservableImpl<SCRATCHOperationResult<DestinationRepresentativesResponse>> createErrorResponse() {
        final SCRATCHObservableImpl<SCRATCHOperationResult<DestinationRepresentativesResponse>> result = new SCRATCHObservableImpl<>(true);
        // The error result is notified as soon as the observable is created, before any caller can
        // subscribe.
        result.notifyEvent(new SCRATCHOperationResultResponse<DestinationRepresentativesResponse>(new OperationError(null)));
        return result;
    }

    private SCRATCHObservable<SCRATCHOperationResult<DestinationRepresentativesResponse>> loadFromStorage(final Trip trip) {
        // Checked on the calling thread, so a missing cache entry gives the immediate error result
        // instead of a queued task.
        if (storageService.exist(getStorageKey(trip))) {
            final SCRATCHObservableImpl<SCRATCHOperationResult<DestinationRepresentativesResponse>> resultObservable = new SCRATCHObservableImpl<SCRATCHOperationResult<DestinationRepresentativesResponse>>(true);
            // Parsing runs later as a NORMAL-priority task on the operation queue, and the result
            // arrives through resultObservable when that task runs.
            operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
                @Override
                public void run() {
                    // The stored JSON string is parsed into an object and mapped back into a
                    // response; this reverses the fromObject(...).toString() written after a
                    // successful fetch.
                    DestinationRepresentativesResponse destinationRepresentativesResponse = DestinationRepresentativesResponseMapper.toObject(SCRATCHConfiguration.createNewJsonParser().parse(storageService.load(getStorageKey(trip))).getObject());

                    resultObservable.notifyEvent(new SCRATCHOperationResultResponse<>(destinationRepresentativesResponse));
                }
            });
            return resultObservable;

        } else {
            return createErrorResponse();
        }
    }

    /**
     * Static, synchronous variant of the offline read that parses on the caller's thread and
     * returns null instead of an error when nothing is cached.
     */
    public static DestinationRepresentativesResponse loadFromStorageSync(StorageService storageService, final Trip trip) {
        if (storageService.exist(getStorageKey(trip))) {

            return DestinationRepresentativesResponseMapper.toObject(SCRATCHConfiguration.createNewJsonParser().parse(storageService.load(getStorageKey(trip))).getObject());
        } else {
            return null;
        }
    }

    /**
     * Key for the time of the last successful fetch of this trip, built from the trip id with a
     * fixed suffix.
     */
    public String getLastUpdatedKey(Trip trip){
        return trip.id() + '_' + "destinationRepLastUpdated";
    }

    /**
     * Cache key shared by the save after a fetch and by both storage loaders; it combines the trip
     * id, '_' and KEY_DESTINATION_REP.
     */
    private static String getStorageKey(Trip trip){
        return trip.id() + '_' + KEY_DESTINATION_REP;
    }


    /**
     * Returns the flight just before the first return flight, for example B for [A, B, C(return)].
     * It returns the last flight if none is a return flight, and null if the first flight is a
     * return flight.
     */
    private TripFlight getArrivalFlight(List<TripFlight> tripFlights) {
        if (SCRATCHCollectionUtils.isNotEmpty(tripFlights)) {
            TripFlight prevTripFlight = null;
            for (TripFlight tripFlight : tripFlights) {
                if (tripFlight.returnFlight()) {
                    return prevTripFlight;
                }
                prevTripFlight = tripFlight;
            }
            return prevTripFlight;
        }

        return null;
    }

    /**
     * Returns the first flight marked as a return, or null if there is none.
     */
    private TripFlight getReturnFlight(List<TripFlight> tripFlights) {
        if (SCRATCHCollectionUtils.isNotEmpty(tripFlights)) {
            for (TripFlight tripFlight : tripFlights) {
                if (tripFlight.returnFlight()) {
                    return tripFlight;
                }
            }
        }

        return null;
    }


}
