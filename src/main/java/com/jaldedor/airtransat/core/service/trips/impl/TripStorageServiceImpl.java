/*
 * Persists the user's trips as one JSON string under one storage key, and the ids of trips flagged
 * as modified offline as a comma-joined string under a second key. Every save or remove loads the
 * whole stored set, drops entries whose id matches the given trip, may add the trip back, and
 * writes the full set again. Trips are matched by id rather than by equality, so a changed trip
 * with an existing id replaces the stored one.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.json.minimal.MinimalJsonRootNode;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripMapper_JSON;
import com.jaldedor.airtransat.core.service.storage.StorageService;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TripStorageServiceImpl implements TripStorageService {
    /**
     * The trip list is saved with a one-day cache time, while the modified-id list is saved with
     * 0.
     */
    private static final long TRIPS_CACHE_TIME = SCRATCHDateUtils.days(1);
    private static final String KEY_MY_TRIPS = "MyTripsKey";
    private static final String KEY_MY_TRIPS_MODIFIED = "MyTripsModifiedKey";
    private final StorageService storageService;

    public TripStorageServiceImpl(StorageService storageService) {
        this.storageService = storageService;
    }

    @Override
    public void saveTrips(Set<Trip> trips) {
        // Each trip causes its own full load and rewrite of the stored list, so saving n trips
        // does n reads and n writes.
        for (Trip trip : trips) {
            saveTrip(trip);
        }
    }

    @Override
    public void saveTrip(Trip trip, SCRATCHObservableImpl<OperationResult<Trip>> observable) {
        // Dropping any stored trip with the same id first makes this an upsert: stored {A-old, B}
        // plus a new A gives {B, A-new}.
        Set<Trip> trips = removeTrip(trip);

        trips.add(trip);

        storageService.save(KEY_MY_TRIPS, serializeTrips(trips), TRIPS_CACHE_TIME);

        // The observable is optional and is only notified after the write.
        if (observable != null) {
            observable.notifyEvent(new OperationResultImpl<Trip>(trip));
        }
    }

    @Override
    public void saveTrip(Trip trip) {
        saveTrip(trip, null);
    }

    @Override
    public void removeTrip(Trip trip, SCRATCHObservableImpl<Boolean> observable) {
        Set<Trip> trips = removeTrip(trip);

        storageService.save(KEY_MY_TRIPS, serializeTrips(trips), TRIPS_CACHE_TIME);

        // True is sent whether or not any stored trip had a matching id.
        observable.notifyEvent(true);
    }

    /**
     * Returns the stored set minus every trip with the same id; nothing is written back, so
     * callers must save the result.
     */
    private Set<Trip> removeTrip(Trip trip) {
        final Set<Trip> trips = loadMyTrips();

        for (Iterator<Trip> iterator = trips.iterator(); iterator.hasNext();) {
            Trip cmpTrip = iterator.next();

            if (cmpTrip.id().equals(trip.id())) {
                iterator.remove();
            }
        }

        return trips;
    }

    @Override
    public Set<Trip> loadMyTrips() {
        // A missing key and null data both give a new empty set, so callers can always add to or
        // remove from the result.
        if (storageService.exist(KEY_MY_TRIPS)) {
            String data = storageService.load(KEY_MY_TRIPS);

            if (data != null) {
                return new HashSet<Trip>(deserializeTrips(data));
            }
        }

        return new HashSet<Trip>();
    }

    @Override
    public String serializeTrips(Set<Trip> trips) {
        TripMapper_JSON.ListMapper mapper = new TripMapper_JSON.ListMapper();

        // The set is copied into a list for the list mapper, so the stored order follows the
        // HashSet's iteration order.
        return mapper.objectToString(new ArrayList<Trip>(trips));
    }

    @Override
    public Set<Trip> deserializeTrips(String serializedTrips) {
        TripMapper_JSON.ListMapper mapper = new TripMapper_JSON.ListMapper();

        return new HashSet<Trip>(mapper.mapObject(new MinimalJsonRootNode(serializedTrips)));
    }

    @Override
    public boolean isTripModifiedOffline(Trip trip) {
        // Reads and parses the stored id list on every call.
        return loadModifiedTrips().contains(trip.id());
    }

    @Override
    public void setTripModifiedOffline(Trip trip, boolean isModified) {
        Set<String> modifiedTrips = loadModifiedTrips();

        if (isModified) {
            modifiedTrips.add(trip.id());
        } else {
            modifiedTrips.remove(trip.id());
        }

        saveModifiedTrips(modifiedTrips);
    }

    private void saveModifiedTrips(Set<String> modifiedTrips) {
        // An empty set joins to an empty string, which loadModifiedTrips reads back as an empty
        // set.
        storageService.save(KEY_MY_TRIPS_MODIFIED, SCRATCHJoiner.on(",").join(modifiedTrips), 0L);
    }

    private Set<String> loadModifiedTrips() {
        final String data = storageService.load(KEY_MY_TRIPS_MODIFIED);

        if (data != null) {
            final String[] arr = data.split(",");

            // An empty stored value splits into a single empty entry, which means no trips
            return new HashSet<String>(Arrays.asList(arr.length > 0 && SCRATCHStringUtils.isNotEmpty(arr[0]) ? arr : new String[] {}));
        }

        return new HashSet<String>();
    }
}
