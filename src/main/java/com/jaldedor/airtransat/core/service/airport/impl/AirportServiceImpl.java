/*
 * Keeps the airport list loaded through the cached HTTP asset base class and publishes it as a map
 * keyed by airport code. createOperation records the locale it requests before building the HTTP
 * call. When a non-null list arrives, the callback stores that locale under its own key and
 * publishes the map. refreshAirportsIfLocaleChanged compares the stored locale with the supported
 * preferred locale and launches a new fetch when they differ. loadAirports starts loading and
 * subscribes to preferred-locale changes. Lookups read only the last published map, and unknown
 * codes yield placeholder airports that carry just the code.
 */
package com.jaldedor.airtransat.core.service.airport.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.viewdata.AirportViewData;
import com.jaldedor.airtransat.core.controller.viewdata.LocaleViewData;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.AirportImpl;
import com.jaldedor.airtransat.core.model.AirportMapper;
import com.jaldedor.airtransat.core.service.CachedHttpAssetService;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.airport.AirportHttpService;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class AirportServiceImpl extends CachedHttpAssetService<List<Airport>> implements AirportService
{
    /**
     * Stores the locale of the cached airports, separately from the list itself, so a locale
     * mismatch can be detected.
     */
    private static final String AIRPORTS_LANGUAGE_STORAGE_KEY = "airports_language";
    private static final String AIRPORTS_STORAGE_KEY = "airports-v2";
    private static final AirportMapper.ListMapper MAPPER = new AirportMapper.ListMapper();
    /**
     * One day, handed to the base class as the cache time for the stored list.
     */
    private static final long AIRPORTS_CACHE_TIME = SCRATCHDateUtils.days(1);

    private final LocationService locationService;
    private final PreferenceController preferenceController;
    private final AirportHttpService airportHttpService;

    /**
     * getLastResult stays null until the first non-null list is published, and areAirportsLoaded
     * relies on that.
     */
    private SCRATCHObservableImpl<Map<String, Airport>> airportsObservable = new SCRATCHObservableImpl<>(true);
    private SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Volatile because createOperation writes it and the list callback reads it, possibly on
     * different threads.
     */
    private volatile String requestedAirportsLocale;

    AirportServiceImpl(final LocationService locationService,
                       final PreferenceController preferenceController,
                       final AirportHttpService airportHttpService,
                       final StorageService storageService,
                       final SCRATCHConnectivityService connectivityService,
                       final SCRATCHOperationQueue operationQueue)
    {

        // The base class receives the mapper, storage key and cache time, and exposes the
        // observable subscribed to below.
        super(MAPPER, storageService, connectivityService, operationQueue, AIRPORTS_STORAGE_KEY, AIRPORTS_CACHE_TIME);

        this.locationService = locationService;
        this.preferenceController = preferenceController;
        this.airportHttpService = airportHttpService;

        // Each non-null list stores the locale of the last launched fetch as the airports' locale,
        // then publishes the map. Null lists are ignored, so the previous map stays in place.
        observable.subscribe(new SCRATCHObservable.CallbackWithWeakParent<List<Airport>, AirportServiceImpl>(this)
        {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final List<Airport> parameter, final AirportServiceImpl context)
            {
                if (parameter != null)
                {
                    // If a list arrives before createOperation has ever run, this is null, so the
                    // stored locale stays untouched and no refresh check follows.
                    final String fetchedLocale = context.requestedAirportsLocale;
                    if (fetchedLocale != null)
                    {
                        context.setAirportsLocale(fetchedLocale);
                    }
                    context.airportsObservable.notifyEvent(context.buildAirportMap(parameter));
                    if (fetchedLocale != null)
                    {
                        // Runs after publishing, so if the preferred locale no longer matches the
                        // locale just stored, another fetch is launched.
                        context.refreshAirportsIfLocaleChanged();
                    }
                }
            }
        });
    }

    @Override
    public void loadAirports()
    {
        // Cancelling and replacing the manager keeps repeated calls from stacking preferred-locale
        // subscriptions.
        subscriptionManager.cancel();
        subscriptionManager = new SCRATCHSubscriptionManager();


        loadAsset();

        subscriptionManager.add(preferenceController.getPreferredLocaleObservable().subscribe(new SCRATCHObservable.CallbackWithWeakParent<LocaleViewData, AirportServiceImpl>(this)
        {
            @Override
            protected void onEvent(@Nonnull final SCRATCHObservable.Token token, final LocaleViewData parameter, final AirportServiceImpl context)
            {
                context.refreshAirportsIfLocaleChanged();
            }
        }));
    }

    @Override
    public void refreshAirportsIfLocaleChanged()
    {
        // The request side and the comparison both use localeForPreferredLocale, so they agree. If
        // nothing is stored and load returns null, equals is false and a fetch starts.
        if (!localeForPreferredLocale().equals(airportsLocale()))
        {
            // The base class runs the operation obtained from createOperation, which records the
            // requested locale first.
            launchOperation();
        }
    }


    /**
     * Codes are unique keys. If two airports share a code, the later one in the list replaces the
     * earlier.
     */
    private Map<String, Airport> buildAirportMap(final List<Airport> airports)
    {
        final Map<String, Airport> map = new HashMap<>();
        for (final Airport airport : airports)
        {
            map.put(airport.code(), airport);
        }

        return map;
    }

    @Override
    public List<Airport> findAirports(final List<String> airportCodes)
    {
        // A null list is treated as empty. Otherwise the result has one airport per code, in the
        // same order, including placeholders for unknown codes.
        final List<String> safeAirports = SCRATCHCollectionUtils.nullSafe(airportCodes);
        final List<Airport> result = new ArrayList<>(safeAirports.size());

        for (final String airport : safeAirports)
        {
            result.add(findAirport(airport));
        }

        return result;
    }

    @Override
    public Airport findAirport(final String airportCode)
    {
        final Map<String, Airport> lastResults = airportsObservable.getLastResult();

        // The cast assumes the mapper produced AirportImpl values.
        AirportImpl airport = lastResults != null ? (AirportImpl) lastResults.get(airportCode) : null;

        // Never returns null. With no data loaded, or for an unknown code such as "XYZ", a fresh
        // AirportImpl is created holding only that code.
        if (airport == null)
        {
            airport = new AirportImpl();
            airport.setCode(airportCode);
        }

        return airport;
    }

    /**
     * Returns null when no map is loaded, no location is known, or the map is empty. Otherwise the
     * comparator orders the wrapped airports and the first one's code is returned.
     */
    private String getClosestAirportCode(final Map<String, Airport> airportsMap)
    {
        if (airportsMap != null)
        {
            if (locationService.getLastKnownLocation() != null)
            {
                final List<AirportViewData> airports = new ArrayList<>();
                for (final Map.Entry<String, Airport> entry : airportsMap.entrySet())
                {
                    airports.add(AirportViewData.Wrapper.wrap(entry.getValue()));
                }

                if (!airports.isEmpty())
                {
                    Collections.sort(airports, new AirportViewData.AirportDistanceComparator());
                    return airports.get(0).getAirportCode();
                }
            }
        }

        return null;
    }

    @Override
    public boolean areAirportsLoaded()
    {
        return airportsObservable.getLastResult() != null;
    }

    @Override
    public String getClosestAirportCode()
    {
        return getClosestAirportCode(airportsObservable.getLastResult());
    }

    private String airportsLocale()
    {
        return storageService.load(AIRPORTS_LANGUAGE_STORAGE_KEY);
    }

    private void setAirportsLocale(final String language)
    {
        storageService.save(AIRPORTS_LANGUAGE_STORAGE_KEY, language, 0L);
    }

    private String localeForPreferredLocale()
    {
        // Maps the preferred locale to a supported one, giving a value that both names the request
        // path and is stored for comparison.
        return LocaleHelper.supportedLocale(preferenceController.getPreferredLocale().locale());
    }

    @Override
    protected SCRATCHOperation<List<Airport>> createOperation()
    {
        final String locale = localeForPreferredLocale();
        // Set before the operation is built, so the list callback can label the result with the
        // locale that was requested.
        requestedAirportsLocale = locale;
        return airportHttpService.getAirports(locale);
    }
}
