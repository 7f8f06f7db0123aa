/*
 * Loads hotel details for the hotel codes that trips reference. It pairs the superclass's
 * cached-asset support with one HTTP request per code. loadHotels records the trips, then fetches
 * over the network if any code lacks a hotel for the current language, and otherwise defers to the
 * superclass asset load. Each HotelsResponse published on the superclass observable becomes a
 * hotel list on hotelsObservable, and a subscription to that list fills allHotels. hotelsForTrip
 * and missingHotelsForTrips read allHotels, so their answers depend on which responses have
 * already arrived.
 */
package com.jaldedor.airtransat.core.service.hotels.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineTuple;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.HotelsResponse;
import com.jaldedor.airtransat.core.model.HotelsResponseImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.model.mapper.HotelsJsonMapper;
import com.jaldedor.airtransat.core.service.CachedHttpAssetService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.hotels.HttpHotelsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

public class HotelsServiceImpl extends CachedHttpAssetService<HotelsResponse> implements HotelsService {

    private static final long HOTELS_CACHE_TIME = SCRATCHDateUtils.days(1);
    /**
     * Base storage key. getStorageKey appends the language, so each language is cached under its
     * own key, such as "hotels_en".
     */
    private static final String HOTELS_STORAGE_KEY = "hotels";

    private final HttpHotelsService httpHotelsService;
    private final LocaleService localeService;

    /**
     * Trips from the latest loadHotels call, which launchOperation reads to build its requests.
     */
    private List<Trip> currentTrips;

    /**
     * Hotels keyed by code plus "_" plus language. Only the hotelsObservable subscription adds
     * entries, and nothing here removes them, so hotels from earlier loads and from other
     * languages stay.
     */
    private Map<String, Hotel> allHotels = new HashMap<String, Hotel>();

    /**
     * The same instance is returned by every loadHotels call, so callers keep receiving later
     * results.
     */
    private SCRATCHObservableImpl<List<Hotel>> hotelsObservable;

    public HotelsServiceImpl(StorageService storageService, LocaleService localeService, SCRATCHConnectivityService connectivityService, SCRATCHOperationQueue operationQueue, HttpHotelsService httpHotelsService) {
        super(new HotelsJsonMapper(), storageService, connectivityService, operationQueue, HOTELS_STORAGE_KEY, HOTELS_CACHE_TIME);

        this.hotelsObservable = new SCRATCHObservableImpl<List<Hotel>>(false);
        this.httpHotelsService = httpHotelsService;
        this.localeService = localeService;

        // Each published list registers every hotel under each of its codes. A hotel with two
        // codes therefore gets two entries pointing to the same object.
        this.hotelsObservable.subscribe(new SCRATCHObservable.Callback<List<Hotel>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, List<Hotel> value) {
                if (SCRATCHCollectionUtils.isNotEmpty(value)) {
                    for (Hotel hotel : value) {
                        if (SCRATCHCollectionUtils.isNotEmpty(hotel.hotelCodes())) {
                            for (String associatedCode : hotel.hotelCodes()) {
                                allHotels.put(generateLocalizedKey(associatedCode), hotel);
                            }
                        }
                    }
                }
            }
        });

        // A null response or one with no hotels is forwarded as an empty list, so subscribers
        // never receive null.
        observable().subscribe(new SCRATCHObservable.Callback<HotelsResponse>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, HotelsResponse value) {
                if (value == null || !SCRATCHCollectionUtils.isNotEmpty(value.hotels())) {
                    hotelsObservable.notifyEvent(Collections.<Hotel>emptyList());
                } else {
                    hotelsObservable.notifyEvent(value.hotels());
                }
            }
        });
    }

    // ------------------------------------------------------------------------
    // region: Load hotels
    // ------------------------------------------------------------------------

    @Override
    public void loadFromCache() {
        super.loadFromCache();
    }

    @Override
    public SCRATCHObservable<List<Hotel>> loadHotels(List<Trip> trips) {
        // Stored before any loading starts, because launchOperation reads the field instead of
        // taking the trips as an argument.
        currentTrips = trips;

        // The network is used only when some trip's hotel code has no entry for the current
        // language. Changing language therefore triggers a new fetch even for codes already loaded
        // in another language.
        if (missingHotelsForTrips(currentTrips)) {
            launchOperation();
        } else {
            // All codes are known, so the superclass loadAsset path is used instead of new
            // requests.
            loadAsset();
        }

        return hotelsObservable;
    }

    @Override
    public Map<String, Hotel> hotelsForTrip(Trip trip) {
        // Keys are the trip's raw hotel codes, but lookups use the localized key.
        Map<String, Hotel> hotels = new HashMap<String, Hotel>();

        if (SCRATCHCollectionUtils.isNotEmpty(trip.hotels())) {
            for (TripHotel tripHotel: trip.hotels()) {
                Hotel hotel = allHotels.get(generateLocalizedKey(tripHotel.code()));
                // A code whose hotel is not loaded still gets a key, with a null value.
                hotels.put(tripHotel.code(), hotel);
            }
        }

        return hotels;
    }

    @Override
    public boolean missingHotelsForTrips(List<Trip> trips) {
        // Null or empty trips, and trips without hotels, yield false. The loop returns true at the
        // first missing code.
        if (SCRATCHCollectionUtils.isNotEmpty(trips)) {
            for (Trip trip : trips) {
                if (SCRATCHCollectionUtils.isNotEmpty(trip.hotels())) {
                    for (TripHotel tripHotel : trip.hotels()) {
                        if (!allHotels.containsKey(generateLocalizedKey(tripHotel.code()))) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    protected void launchOperation() {
        List<SCRATCHObservable<SCRATCHOperationResult<HotelsResponse>>> hotelsDidFinishEvent = new ArrayList<SCRATCHObservable<SCRATCHOperationResult<HotelsResponse>>>();

        if (SCRATCHCollectionUtils.isNullOrEmpty(currentTrips)) {
            // Null is published here, and the constructor's subscription turns it into an empty
            // hotel list.
            this.observable.notifyEvent(null);
        }

        List<SCRATCHHttpOperation<HotelsResponse>> hotelsOperations = new ArrayList<SCRATCHHttpOperation<HotelsResponse>>();

        for (Trip trip : currentTrips) {
            if (SCRATCHCollectionUtils.isNotEmpty(trip.hotels())) {
                for (TripHotel tripHotel : trip.hotels()) {
                    // One request is made per hotel code on every trip, all in the locale derived
                    // from the current language. The same code on two trips is requested twice.
                    SCRATCHHttpOperation<HotelsResponse> operation = httpHotelsService.fetchHotel(localeForLanguage(), tripHotel.code());

                    hotelsDidFinishEvent.add(operation.didFinishEvent());
                    hotelsOperations.add(operation);
                }
            }
        }

        if (SCRATCHCollectionUtils.isNullOrEmpty(hotelsOperations)) {
            // Null is published when no trip has any hotel codes.
            this.observable.notifyEvent(null);
        }

        // Joins the finish events of all the requests into one merged HotelsResponse.
        SCRATCHObservableCombineTuple<HotelsResponse> combinedHotels = new SCRATCHObservableCombineTuple<HotelsResponse>(true, hotelsDidFinishEvent.toArray(new SCRATCHObservable[hotelsDidFinishEvent.size()])) {

            @Override
            protected HotelsResponse createCombinedResultFromArray(Object[] results) {
                // A set, so equal Hotel objects returned by several requests appear once,
                // according to Hotel's own equality.
                Set<Hotel> hotels = new HashSet<Hotel>();
                for (Object result : results) {

                    SCRATCHOperationResult<HotelsResponse> hotelResponse = (SCRATCHOperationResult<HotelsResponse>) result;
                    // Null results, failures and empty success values are skipped. Partial
                    // failures therefore still yield the hotels that did load, and total failure
                    // yields an empty list.
                    if (hotelResponse != null && hotelResponse.isSuccess() && hotelResponse.getSuccessValue() != null) {
                        hotels.addAll(hotelResponse.getSuccessValue().hotels());
                    }
                }

                HotelsResponseImpl hotelsResponse = new HotelsResponseImpl();
                hotelsResponse.setHotels(new ArrayList<Hotel>(hotels));
                return hotelsResponse;
            }
        };

        // Subscribed once, so only the first combined result is published and saved.
        combinedHotels.subscribeOnce(new SCRATCHObservable.Callback<HotelsResponse>() {

            @Override
            public void onEvent(SCRATCHObservable.Token token, HotelsResponse value) {
                if (value != null) {
                    observable.notifyEvent(value);
                    // The merged response is serialized with the superclass mapper and saved under
                    // the language-specific storage key.
                    storageService.save(getStorageKey(), mapper.objectToString(value), destinationsCacheTime);
                } else {
                    // Without a combined result, the service falls back to any cached copy.
                    loadFromCache();
                }
            }
        });

        // Requests start only after the combined subscription is in place, so no finish event
        // fires before it is observed.
        for (SCRATCHHttpOperation<HotelsResponse> operation : hotelsOperations) {
            operation.start();
        }
    }

    @Override
    protected SCRATCHHttpOperation<HotelsResponse> createOperation() {
        // Hotels are fetched with many requests in launchOperation, so this single-operation hook
        // throws if it is called.
        throw new UnsupportedOperationException();
    }

    @Override
    protected String getStorageKey() {
        // The language suffix keeps English and French caches apart. For example, "hotels" becomes
        // "hotels_fr".
        return generateLocalizedKey(storageKey);
    }
    // ------------------------------------------------------------------------
    // endregion: Load hotels
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // region: Helpers
    // ------------------------------------------------------------------------

    private String generateLocalizedKey(String key) {
        // For example, code "ABC" with language "en" gives "ABC_en".
        return key + "_" + localeService.getLanguage();
    }

    private String localeForLanguage() {
        // "fr" in any letter case maps to "fr-CA", and every other language maps to "en-CA".
        return "fr".equalsIgnoreCase(localeService.getLanguage()) ? "fr-CA" : "en-CA";
    }

    // ------------------------------------------------------------------------
    // endregion: Helpers
    // ------------------------------------------------------------------------
}
