/*
 * Brings stored trip data up to the current upgrade version, keeping the last completed version in
 * key-value storage. A missing stored version counts as 1. `applyUpdates` compares that value with
 * `UPGRADE_VERSION`. `onUpgrade` then runs the step for the stored version. For version 1, this
 * step reads the first emitted list of the user's trips and subscribes to each trip in turn. Each
 * next subscription starts only from the previous one's callback. Once the list is exhausted, the
 * version is incremented and stored, and `onUpgrade` is called again with the new value.
 */
package com.jaldedor.airtransat.core.service.upgrade.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.service.upgrade.UpgradeService;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

public class UpgradeServiceImpl implements UpgradeService {
    private static final String KEY_CURRENT_VERSION = "current_upgrade_version";

    /**
     * Target version: with the default stored value of 1, `applyUpdates` runs the version-1 step
     * once; after it stores 2, later calls do nothing.
     */
    private static final int UPGRADE_VERSION = 2;

    private final SCRATCHKeyValueStorage keyValueStorage;

    private final TripsService tripsService;

    UpgradeServiceImpl(SCRATCHKeyValueStorage keyValueStorage, TripsService tripsService) {
        this.keyValueStorage = keyValueStorage;
        this.tripsService = tripsService;
    }

    @Override
    public void applyUpdates() {
        int currentVersion = getCurrentVersion();

        if (currentVersion < UPGRADE_VERSION) {
            onUpgrade(currentVersion);
        }
    }

    private void onUpgrade(int oldVersion) {
        // Only version 1 has a step; `onUpgrade(2)`, reached after the version-1 step stores 2,
        // ends the chain.
        if (oldVersion == 1) {
            associateToTrip();
        }
    }

    private void associateToTrip() {
        // `first()` limits this to a single trip-list emission, so later changes to the list do
        // not restart the walk.
        tripsService.myTripsObservable().first().subscribe(new SCRATCHObservable.Callback<List<Trip>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, List<Trip> tripList) {
                associateToTrip(tripList.iterator());
            }
        });
    }

    /**
     * The iterator is shared across callbacks, so trips are subscribed one at a time in list order
     * rather than all at once.
     */
    private void associateToTrip(final Iterator<Trip> tripIterator) {
        if (tripIterator.hasNext()) {
            tripsService.subscribeToTrip(tripIterator.next()).first().subscribe(new SCRATCHObservable.Callback<Boolean>() {
                @Override
                public void onEvent(@Nonnull SCRATCHObservable.Token token, Boolean aBoolean) {
                    // A false result stops the walk here: the version is not incremented, so the
                    // next `applyUpdates` repeats the whole step from the first trip.
                    if (aBoolean) {
                        associateToTrip(tripIterator);
                    }
                }
            });
        } else {
            // Reached immediately for an empty trip list, or after the last trip reports true; for
            // example, a stored 1 becomes 2.
            int newVersion = getCurrentVersion() + 1;
            setCurrentVersion(newVersion);

            onUpgrade(newVersion);
        }
    }

    private int getCurrentVersion() {
        return keyValueStorage.getInt(KEY_CURRENT_VERSION, 1);
    }

    private void setCurrentVersion(int version) {
        keyValueStorage.putInt(KEY_CURRENT_VERSION, version);
    }
}
