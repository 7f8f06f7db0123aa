/*
 * Holds favorite flights in a concurrent set, persists them as JSON through a storage operation,
 * and publishes the sorted list through getFavoriteFlightsObservable. Loading replaces the set,
 * then starts a throttled status refresh and publishes the list. Adding waits for a notification
 * permission request and creates a flight status subscription per flight; removing deletes that
 * subscription. Each mutating path ends in save, which notifies observers and writes the full set
 * back, and schedule updates swap fresh copies of matching favorites into the set.
 */
package com.jaldedor.airtransat.core.service.favorites.impl;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightComparator;
import com.jaldedor.airtransat.core.model.FlightMapper;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;
import com.jaldedor.airtransat.core.service.flightschedule.GetFlightScheduleByCriteria;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FavoriteFlightsServiceImpl implements FavoriteFlightsService {

    /**
     * Minimum gap between status refresh bursts: 10 seconds, i.e. 10000 ms.
     */
    private static final long FLIGHT_STATUS_REFRESH_MIN_INTERVAL = SCRATCHDateUtils.secondsToMs(10);

    /**
     * Backed by a ConcurrentHashMap, whose iterators do not throw ConcurrentModificationException
     * when the set changes during iteration; membership depends on Flight equality.
     */
    private Set<Flight> favoriteFlights = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final SCRATCHObservableImpl<List<Flight>> getFavoriteFlightsObservable = new SCRATCHObservableImpl<>(true);

    private final SCRATCHJsonParser jsonParser;
    /**
     * Starts at 0, so the first refresh is never throttled.
     */
    private long lastFlightStatusRefreshTime = 0;
    private final FlightScheduleService flightScheduleService;
    private final FlightStatusService flightStatusService;
    private final PreferenceController preferenceController;
    private final StorageOperationFactory operationFactory;
    private final DebugService debugService;

    public FavoriteFlightsServiceImpl(SCRATCHJsonParser jsonParser, OperationFactoryGenerator operationFactoryGenerator, FlightScheduleService flightScheduleService, FlightStatusService flightStatusService, PreferenceController preferenceController, DebugService debugService) {
        this.operationFactory = operationFactoryGenerator.flightFavoritesStorageOperationFactory();
        this.jsonParser = jsonParser;
        this.flightScheduleService = flightScheduleService;
        this.flightStatusService = flightStatusService;
        this.preferenceController = preferenceController;
        this.debugService = debugService;


        // Set.add keeps an existing equal element, so a matching favorite is removed first and
        // then re-added to store the newly received instance.
        flightScheduleService.flightsUpdatedObservable().subscribe((notifier, flights) -> {
            if (SCRATCHCollectionUtils.isNotEmpty(flights)) {
                for (Flight flight : flights) {
                    if (favoriteFlights.contains(flight)) {
                        favoriteFlights.remove(flight);
                        favoriteFlights.add(flight);
                    }
                }
            }
            // Saves after every schedule update, even when no favorite matched or the list was
            // empty, which also republishes the sorted list.
            save();
        });
    }

    @Override
    public void loadFavorites() {
        debugService.log("FavoriteFlightsServiceImpl : loadFavorites");
        SCRATCHPromiseHelpers.startOperationAndGetPromise(operationFactory.createLoadFavoritesOperation()).onSuccess(flights -> {
            if (SCRATCHStringUtils.isBlank(flights)) {
                this.favoriteFlights = Collections.newSetFromMap(new ConcurrentHashMap<>());
            } else {
                SCRATCHJsonRootNode rootNode = jsonParser.parse(flights);
                Set<Flight> result = Collections.newSetFromMap(new ConcurrentHashMap<>());
                SCRATCHCollectionUtils.safeAddAll(result, new FlightMapper.ListMapper().mapObject(rootNode));
                this.favoriteFlights = result;
            }

            // One sorted snapshot feeds both the status refresh and the observers.
            List<Flight> flightList = getFavoriteFlights();
            triggerRefreshFlightStatus(flightList);
            getFavoriteFlightsObservable.notifyEvent(flightList);
        });
    }

    @Override
    public void refreshFlightsStatus() {
        debugService.log("FavoriteFlightsServiceImpl : refreshFlightsStatus");
        if (this.favoriteFlights != null) {
            triggerRefreshFlightStatus(new ArrayList<>(this.favoriteFlights));
        }
    }

    private void triggerRefreshFlightStatus(List<Flight> flightList) {
        debugService.log("FavoriteFlightsServiceImpl : triggerRefreshFlightStatus");
        if (SCRATCHCollectionUtils.isNotEmpty(flightList)) {
            // With the last refresh at 100000 ms, a call at 108000 ms is skipped (8000 < 10000)
            // while one at 110000 ms sends requests; a skipped call leaves the timestamp
            // unchanged.
            if (System.currentTimeMillis() - lastFlightStatusRefreshTime >= FLIGHT_STATUS_REFRESH_MIN_INTERVAL) {
                lastFlightStatusRefreshTime = System.currentTimeMillis();
                for (Flight flight : flightList) {
                    // One schedule lookup per favorite, matched by flight number only; the results
                    // are not read here.
                    flightScheduleService.getFlights(new GetFlightScheduleByCriteria.Builder()
                            .setFlightNumber(flight.getFlightNumber())
                            .build()
                    );
                }
            }
        }
    }

    private void save() {
        debugService.log("FavoriteFlightsServiceImpl : save");
        // Observers are notified before the write starts, and the write is not awaited.
        getFavoriteFlightsObservable.notifyEvent(getFavoriteFlights());
        List<Flight> flights = new ArrayList<>(this.favoriteFlights);
        String favorites = new FlightMapper.ListMapper().objectToString(flights);
        operationFactory.createSaveFavoritesOperation(favorites).start();
    }

    @Override
    public SCRATCHObservable<Boolean> setFavoriteFlight(Flight flight, boolean addFavorite) {
        debugService.log("FavoriteFlightsServiceImpl : setFavoriteFlight");
        if (addFavorite) {
            // Only the first value from the permission request is used, and its content is
            // ignored: the flight is added and saved once it arrives.
            return SCRATCHPromise.fromSingle(preferenceController.requestNotificationsPermissionIfNeeded().first()).onSuccess((s) -> {
                addFavoriteFlight(flight);
                save();
            });
        } else {
            // Removal needs no permission; the caller gets the subscription deletion promise,
            // while save runs at once without waiting for it.
            this.favoriteFlights.remove(flight);
            SCRATCHPromise<Boolean> result = flightStatusService.deleteFlightStatusSubscription(flight);
            save();
            return result;
        }
    }

    @Override
    public void setFavoriteFlights(List<Flight> flightList) {
        debugService.log("FavoriteFlightsServiceImpl : setFavoriteFlights");
        // Nothing is returned, so callers cannot tell when the batch has been added.
        SCRATCHPromise.fromSingle(preferenceController.requestNotificationsPermissionIfNeeded().first()).onSuccess((s) -> {
            addFavoriteFlights(flightList);
            save();
        });
    }

    private void addFavoriteFlight(Flight flight) {
        debugService.log("FavoriteFlightsServiceImpl : addFavoriteFlight");
        this.favoriteFlights.add(flight);
        // A subscription is created even when the flight was already a favorite.
        flightStatusService.createFlightStatusSubscription(flight);
    }

    private void addFavoriteFlights(List<Flight> flightList) {
        debugService.log("FavoriteFlightsServiceImpl : addFavoriteFlights");
        Stream.of(flightList).forEach(this::addFavoriteFlight);
    }

    private void removeFavoriteFlight(Flight flight) {
        debugService.log("FavoriteFlightsServiceImpl : removeFavoriteFlight");
        this.favoriteFlights.remove(flight);
        // The deletion promise is dropped; removeFavoriteFlights saves once after the whole batch
        // rather than per flight.
        flightStatusService.deleteFlightStatusSubscription(flight);
    }

    @Override
    public void removeFavoriteFlights(List<Flight> flightList) {
        debugService.log("FavoriteFlightsServiceImpl : removeFavoriteFlights");
        Stream.of(flightList).forEach(this::removeFavoriteFlight);
        save();
    }

    private List<Flight> getFavoriteFlights() {
        debugService.log("FavoriteFlightsServiceImpl : getFavoriteFlights");
        // Copies the set before sorting, so the result is a snapshot ordered by FlightComparator
        // that later set changes do not affect.
        return Stream.of(new ArrayList<>(this.favoriteFlights)).sorted(new FlightComparator()).toList();
    }

    @Override
    public boolean isFlightFavorite(Flight flight) {
        return favoriteFlights.contains(flight);
    }

    @Override
    public SCRATCHObservableImpl<List<Flight>> getFavoriteFlightsObservable() {
        return getFavoriteFlightsObservable;
    }
}
