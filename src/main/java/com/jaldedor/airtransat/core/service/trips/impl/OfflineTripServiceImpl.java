/*
 * Sends trips edited while offline back to the server whenever a connection is available. At
 * construction it subscribes to connection-type changes, and both those events and onForeground
 * call synchronizeTripsIfNeeded. That method takes the current trip list once and starts an update
 * for every trip flagged as modified offline. Once every update has finished, each successfully
 * returned trip has its custom timeline categories refreshed, its offline flag cleared and is
 * saved. An AtomicBoolean allows one pass at a time and is released when the pass ends.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.ShaHelper;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.OfflineTripService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemHelper;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nonnull;

public class OfflineTripServiceImpl implements OfflineTripService, SCRATCHObservable.Callback<SCRATCHConnectivityService.ConnectionType> {

    /**
     * Null until the first connectivity event, and null passes the check in
     * synchronizeTripsIfNeeded because it differs from NO_INTERNET.
     */
    private SCRATCHConnectivityService.ConnectionType connectionType;

    /**
     * Claimed at the start of a pass and released by its last callback, whether the updates
     * succeeded or not.
     */
    private AtomicBoolean synchronizing = new AtomicBoolean();

    private final TripsService tripsService;

    private final HttpTimelineService httpTimelineService;

    private final TripStorageService tripStorageService;

    private final LocaleService localeService;

    private final DateFormatterService dateFormatterService;

    private PreferenceController preferenceController;

    OfflineTripServiceImpl(SCRATCHConnectivityService scratchConnectivityService,
                           TripsService tripsService,
                           HttpTimelineService httpTimelineService,
                           TripStorageService tripStorageService,
                           LocaleService localeService,
                           DateFormatterService dateFormatterService,
                           PreferenceController preferenceController) {
        this.tripsService = tripsService;
        this.httpTimelineService = httpTimelineService;
        this.tripStorageService = tripStorageService;
        this.localeService = localeService;
        this.dateFormatterService = dateFormatterService;
        this.preferenceController = preferenceController;

        // Subscribing is the last step, after every field is assigned, because onEvent starts a
        // pass that uses them.
        scratchConnectivityService.getConnectionTypeObservable().subscribe(this);
    }

    @Override
    public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHConnectivityService.ConnectionType connectionType) {
        this.connectionType = connectionType;
        synchronizeTripsIfNeeded();
    }

    /**
     * getAndSet both tests and claims the flag, so a trigger during a running pass is dropped, not
     * queued; edits made meanwhile wait for the next event or foreground.
     */
    private synchronized void synchronizeTripsIfNeeded() {
        if (connectionType != SCRATCHConnectivityService.ConnectionType.NO_INTERNET && !synchronizing.getAndSet(true)) {
            // first() takes only the list current at this moment, so later trip changes do not
            // start more updates in this pass.
            tripsService.myTripsObservable().first().subscribe(new SCRATCHObservable.Callback<List<Trip>>() {
                @Override
                public void onEvent(@Nonnull SCRATCHObservable.Token token, List<Trip> trips) {
                    List<SCRATCHObservable<SCRATCHOperationResult<Trip>>> tripOperationResultObservables = new ArrayList<>();
                    for (Trip trip : trips) {
                        // Only flagged trips are sent; with three trips of which one is flagged,
                        // one update starts and one observable is collected.
                        if (tripStorageService.isTripModifiedOffline(trip)) {
                            List<TimelineItem> timelineItems = TimelineItemHelper.cloneWithCustomCategory(trip.timelineItems());
                            SCRATCHHttpOperation<Trip> syncOperation = httpTimelineService.updateTrip(
                                    preferenceController.getPreferredLocale().locale(),
                                    localeService.getLanguage(), trip.id(), timelineItems, ShaHelper.computeToken(trip));
                            // The finish observable is collected before start() so its result can
                            // be combined below.
                            tripOperationResultObservables.add(syncOperation.didFinishEvent());
                            syncOperation.start();
                        }
                    }

                    if (!tripOperationResultObservables.isEmpty()) {
                        // Emits once every collected update has finished, and first() takes that
                        // single emission.
                        SCRATCHObservableCombineLatest.newFromList(tripOperationResultObservables).first().subscribe(new SCRATCHObservable.Callback<Object[]>() {
                            @Override
                            public void onEvent(@Nonnull SCRATCHObservable.Token token, Object[] scratchOperationResults) {
                                for (Object result : scratchOperationResults) {
                                    // Each element is the result of one updateTrip call, hence the
                                    // cast.
                                    SCRATCHOperationResult<Trip> operationResult = (SCRATCHOperationResult<Trip>) result;
                                    if (operationResult.isSuccess()) {
                                        Trip updatedTrip = operationResult.getSuccessValue();
                                        // A success without a trip is skipped, so that trip keeps
                                        // its offline flag and is sent again on a later pass.
                                        if (updatedTrip != null) {
                                            TimelineItemHelper.refreshCustomTimelineItemsCategory(updatedTrip, updatedTrip.timelineItems(), dateFormatterService);
                                            // The flag is cleared on the trip returned by the
                                            // server before saving it, so the saved copy is not
                                            // sent again.
                                            tripStorageService.setTripModifiedOffline(updatedTrip, false);
                                            tripsService.saveTrip(updatedTrip);
                                        }
                                    }
                                }
                                // Failed updates keep their flag and are retried on the next
                                // connectivity event or foreground.
                                synchronizing.set(false);
                            }
                        });
                    }
                    else {
                        // With nothing to send the flag must be released here, or no later pass
                        // could ever start.
                        synchronizing.set(false);
                    }
                }
            });
        }
    }

    @Override
    public void onForeground() {
        // Going to the foreground runs the same guarded pass, using the last known connection
        // type.
        synchronizeTripsIfNeeded();
    }
}
