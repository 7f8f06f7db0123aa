/*
 * Loads trip destinations through the inherited cached HTTP asset service with a one-day cache.
 * Each request uses a locale derived from the app language, and every response is republished as a
 * plain list on this class's own observable. The constructor wires two subscriptions. The first
 * keeps each non-empty list pushed to destinationsObservable in allDestinations. The second
 * unpacks the base class's response, records its locale in storage and forwards the list.
 * destinationsObservable() relaunches the fetch when the stored locale differs from the current
 * language. destinationForTrip finds the kept destination whose name matches the arrival city of a
 * trip's last outbound flight.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;
import com.jaldedor.airtransat.core.model.TripDestinationsResponse;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.mapper.TripDestinationsJsonMapper;
import com.jaldedor.airtransat.core.service.CachedHttpAssetService;
import com.jaldedor.airtransat.core.service.comparison.CompareService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TripDestinationsServiceImpl extends CachedHttpAssetService<TripDestinationsResponse> implements TripDestinationsService {
    private static final long DESTINATIONS_CACHE_TIME = SCRATCHDateUtils.days(1);
    private final LocaleService localeService;
    private final CompareService compareService;
    private final HttpTripDestinationsService httpTripDestinationsService;
    /**
     * Republishes the destination list taken from each TripDestinationsResponse the base class
     * emits. It receives an empty list when the response is null.
     */
    private final SCRATCHObservableImpl<List<TripDestination>> destinationsObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Most recent non-empty list. It starts empty, so destinationForTrip returns null until a
     * non-empty list has arrived.
     */
    private List<TripDestination> allDestinations = new ArrayList<>();


    @Override
    public SCRATCHObservable<List<TripDestination>> destinationsObservable() {
        // If no locale has been stored yet, equals(null) is false and a fetch is launched. Each
        // call made while the locales differ launches another fetch, until a response records the
        // current locale.
        if (!localeForLanguage().equals(destinationsLocale())) {
            launchOperation();
        }
        return destinationsObservable;
    }

    static final String TRIP_DESTINATIONS_STORAGE_KEY = "trip_destinations";
    /**
     * Holds the locale that was current when the last response was delivered.
     * destinationsObservable compares it with the current language.
     */
    static final String TRIP_DESTINATIONS_LANGUAGE_STORAGE_KEY = "trip_destinations_language";

    public TripDestinationsServiceImpl(StorageService storageRepository,
                                       SCRATCHConnectivityService connectivityService,
                                       SCRATCHOperationQueue operationQueue,
                                       HttpTripDestinationsService httpTripDestinationsService,
                                       LocaleService localeService,
                                       CompareService compareService) {
        super(new TripDestinationsJsonMapper(), storageRepository, connectivityService, operationQueue, TRIP_DESTINATIONS_STORAGE_KEY, DESTINATIONS_CACHE_TIME);
        this.httpTripDestinationsService = httpTripDestinationsService;
        this.localeService = localeService;
        this.compareService = compareService;

        // Null or empty lists are ignored, so an empty or null response does not erase the list
        // that destinationForTrip relies on. The lambda parameter shadows the field, hence the
        // qualified this.
        destinationsObservable.subscribe((token, allDestinations) -> {
            if (SCRATCHCollectionUtils.isNotEmpty(allDestinations)) {
                TripDestinationsServiceImpl.this.allDestinations = allDestinations;
            }
        });

        observable().subscribe((token, tripDestinationsResponse) -> {
            if (tripDestinationsResponse != null) {
                List<TripDestination> destinationsToSend = SCRATCHCollectionUtils.nullSafe(tripDestinationsResponse.destinations());
                // The locale is saved before subscribers are notified. A subscriber that calls
                // destinationsObservable() while handling the event therefore sees matching
                // locales and does not trigger another fetch.
                setDestinationsLocale(localeForLanguage());
                destinationsObservable.notifyEvent(destinationsToSend);
            } else {
                // This empty list reaches outside subscribers, but the first subscription leaves
                // allDestinations unchanged.
                destinationsObservable.notifyEvent(Collections.emptyList());
            }
        });
    }

    @Override
    public void loadDestinations() {
        loadAsset();
    }

    @Override
    public TripDestination destinationForTrip(Trip trip) {
        TripFlight destinationFlight = getDestinationFlight(trip);
        // Iterates over a copy of the current list.
        List<TripDestination> destinations = new ArrayList<>(allDestinations);

        if (destinationFlight != null && SCRATCHCollectionUtils.isNotEmpty(destinations)) {
            for (TripDestination destination : destinations) {
                // The first destination in list order whose name CompareService finds equal wins.
                // A flight with a null arrival city never matches, so the method returns null.
                if (destinationFlight.arrivalCityName() != null && compareService.equals(destinationFlight.arrivalCityName(), destination.name())) {
                    return destination;
                }
            }
        }
        return null;
    }


    private TripFlight getDestinationFlight(Trip trip) {
        // A null flight list is treated as empty, so the method returns null.
        List<TripFlight> flights = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(trip.flights()));
        if (SCRATCHCollectionUtils.isNotEmpty(flights)) {
            List<TripFlight> outboundFlights = new ArrayList<>();
            for (TripFlight flight : flights) {
                if (!flight.returnFlight()) {
                    outboundFlights.add(flight);
                }
            }
            // Takes the last non-return flight as the one reaching the destination. For A→B, B→C,
            // C→A with only the last flagged as a return flight, B→C is chosen. If every flight is
            // a return flight, the result is null.
            return SCRATCHCollectionUtils.lastOrNull(outboundFlights);
        }
        return null;
    }

    @Override
    public boolean isLoaded() {
        // Delegates to the base class's hasData.
        return hasData();
    }

    private String destinationsLocale() {
        return storageService.load(TRIP_DESTINATIONS_LANGUAGE_STORAGE_KEY);
    }

    private void setDestinationsLocale(String locale) {
        storageService.save(TRIP_DESTINATIONS_LANGUAGE_STORAGE_KEY, locale, 0);
    }

    @Override
    protected SCRATCHOperation<TripDestinationsResponse> createOperation() {
        // The locale is computed when the operation is created, so a language change afterwards
        // does not alter that request.
        return httpTripDestinationsService.fetchTripDestinations(localeForLanguage());
    }

    private String localeForLanguage() {
        // "fr" in any case maps to "fr-CA". Every other language, including null, maps to "en-CA".
        if ("fr".equalsIgnoreCase(localeService.getLanguage())) return "fr-CA";
        else return "en-CA";
    }
}
