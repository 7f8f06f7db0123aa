/*
 * Keeps an in-memory set of the user's trips that mirrors trip storage, and publishes it sorted by
 * chronological priority through one shared observable after every queued load, save or remove.
 * Trip refreshes and timeline edits go to the HTTP timeline service when connected. When the
 * connection type is NO_INTERNET, edits are applied to the local trip, the trip is flagged as
 * modified offline and it is saved. Storage work runs as tasks on the operation queue, changes the
 * set under the set's own lock, and ends with notifyTripsChanged. Device registration stores the
 * values the server returns, and a trip subscription runs at most twice, re-registering the device
 * after a 404.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.annimon.stream.Stream;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.ShaHelper;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripDocumentController;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.model.Device;
import com.jaldedor.airtransat.core.model.DeviceImpl;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFlight;
import com.jaldedor.airtransat.core.model.TripImpl;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.service.trips.HttpTimelineService;
import com.jaldedor.airtransat.core.service.trips.TimelineItemHelper;
import com.jaldedor.airtransat.core.service.trips.TripDocumentDownloadService;
import com.jaldedor.airtransat.core.service.trips.TripStorageService;
import com.jaldedor.airtransat.core.service.trips.TripsService;
import com.jaldedor.airtransat.core.utils.BooleanUtils;
import com.jaldedor.airtransat.core.utils.FlightHelper;
import com.jaldedor.airtransat.core.utils.OperationResultMap;
import com.jaldedor.airtransat.core.utils.SuccessMap;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;
import com.jaldedor.airtransat.core.utils.TripHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;

public class TripsServiceImpl implements TripsService {

    /**
     * Shared stream of sorted, unmodifiable snapshots of myTrips. Both loadTrips and
     * myTripsObservable return this same instance, so every subscriber sees every publish.
     */
    private final SCRATCHObservableImpl<List<Trip>> myTripsObservable = new SCRATCHObservableImpl<>(true);
    /**
     * Synchronized set, but the code still locks on it explicitly for iteration and for compound
     * updates such as clear+addAll and remove+add, which the wrapper alone would not make atomic.
     */
    private final Set<Trip> myTrips = Collections.synchronizedSet(new HashSet<Trip>());
    private final DeviceStorageService deviceStorageService;
    private final DateFormatterService dateFormatterService;
    private final FlightStatusService flightStatusService;
    private final FavoriteFlightsService favoriteFlightsService;

    /**
     * Runs the storage tasks; every task queued here ends by publishing the trip list.
     */
    private final SCRATCHOperationQueue operationQueue;
    private final HttpTimelineService httpTimelineService;
    private final SCRATCHConnectivityService connectivityService;
    private final TripDocumentDownloadService tripDocumentDownloadService;
    private final Platform platform;
    private final PreferenceController preferenceController;
    private final TripStorageService tripStorageService;
    private final LocaleService localeService;
    private final TripDocumentController tripDocumentController;
    private final SCRATCHDateProvider dateProvider;

    /**
     * Only stores the collaborators; nothing is loaded until loadTrips or another call queues
     * work.
     */
    TripsServiceImpl(SCRATCHOperationQueue operationQueue,
                     HttpTimelineService httpTimelineService,
                     SCRATCHConnectivityService connectivityService,
                     DateFormatterService dateFormatterService,
                     DeviceStorageService deviceStorageService,
                     TripStorageService tripStorageService,
                     LocaleService localeService,
                     Platform platform,
                     PreferenceController preferenceController,
                     FlightStatusService flightStatusService,
                     FavoriteFlightsService favoriteFlightsService,
                     TripDocumentDownloadService tripDocumentDownloadService,
                     TripDocumentController tripDocumentController,
                     SCRATCHDateProvider dateProvider) {
        this.operationQueue = operationQueue;
        this.httpTimelineService = httpTimelineService;
        this.connectivityService = connectivityService;
        this.deviceStorageService = deviceStorageService;
        this.dateFormatterService = dateFormatterService;
        this.tripStorageService = tripStorageService;
        this.localeService = localeService;
        this.platform = platform;
        this.preferenceController = preferenceController;
        this.flightStatusService = flightStatusService;
        this.favoriteFlightsService = favoriteFlightsService;
        this.tripDocumentDownloadService = tripDocumentDownloadService;
        this.tripDocumentController = tripDocumentController;
        this.dateProvider = dateProvider;
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> searchTrip(String tripId, String conversationId, String lastName, String lastName2) {
        if (tripId != null) {
            tripId = tripId.replaceAll("\\s+", "");
        }
        SCRATCHOperation<Trip> operation = httpTimelineService.searchTrip(conversationId, lastName, lastName2, tripId, preferenceController.getPreferredLocale().locale(), localeService.getLanguage());
        return startTripOperation(operation);
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> refreshTrip(TripViewData tripViewData, boolean hasUnreadNotifications, boolean isNew) {
        if (hasNoInternet()) {
            return refreshTripFromStorage(tripViewData);
        }

        return refreshTrip(tripViewData.trip(), hasUnreadNotifications, isNew);
    }

    @Override
    public SCRATCHObservable<List<Trip>> loadTrips() {
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                synchronized (myTrips) {
                    myTrips.clear();
                    myTrips.addAll(tripStorageService.loadMyTrips());
                }
                notifyTripsChanged();
            }
        });
        return myTripsObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> refreshTripFromStorage(TripViewData tripViewData) {
        final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable = new SCRATCHObservableImpl(false);
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                synchronized (myTrips) {
                    myTrips.clear();
                    myTrips.addAll(tripStorageService.loadMyTrips());
                    boolean isNotFound = true;
                    if (!myTrips.isEmpty()) {
                        for (Trip myTrip : myTrips) {
                            if (myTrip.id().equals(tripViewData.trip().id())) {
                                isNotFound = false;
                                tripOperationResultObservable.notifyEvent(new OperationResultImpl<>(myTrip));
                            }
                        }
                        if (isNotFound) {
                            tripOperationResultObservable.notifyEvent(new OperationResultImpl<Trip>(new OperationError(com.jaldedor.airtransat.core.service.Error.NOT_FOUND)));
                        }
                    }
                }
                notifyTripsChanged();
            }
        });
        return tripOperationResultObservable;
    }

    /**
     * Sends the trip id with a token computed from the trip, and handles only the first result. A
     * cancelled trip is removed. Otherwise the trip is saved and its local document refreshed only
     * if the set already holds an equal trip, so a trip that was never added is not persisted. The
     * result, error or not, is always forwarded.
     */
    private SCRATCHObservable<OperationResult<Trip>> refreshTrip(Trip trip, boolean hasUnreadNotifications, boolean isNew) {
        final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable = new SCRATCHObservableImpl(true);
        final SCRATCHOperation<Trip> refreshOperation = httpTimelineService.refreshTrip(trip.id(), preferenceController.getPreferredLocale().locale(),
                localeService.getLanguage(), hasUnreadNotifications, ShaHelper.computeToken(trip));
        startTripOperation(refreshOperation).first().subscribe((token, tripOperationResult) -> {
            Trip operationTrip = tripOperationResult.successValue();
            // The cancellation check comes first, so a cancelled trip is removed even if the set
            // does not hold it.
            if (operationTrip != null && operationTrip.cancelled()) {
                removeTrip(operationTrip);
            } else if (operationTrip != null && myTrips.contains(operationTrip)) {
                saveTrip(operationTrip);
                tripDocumentController.refreshLocalDocument(operationTrip, isNew);
            }
            tripOperationResultObservable.notifyEvent(tripOperationResult);
        });
        return tripOperationResultObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> addTrip(final Trip trip) {
        SCRATCHObservableImpl<OperationResult<Trip>> tripObservable = new SCRATCHObservableImpl<>(false);
        saveLocalTrip(trip, tripObservable);
        return tripObservable;
    }

    @Override
    public void saveTrip(Trip trip) {
        saveLocalTrip(trip, null);
    }

    @Override
    public SCRATCHObservable<Boolean> removeTrip(final Trip trip) {
        final SCRATCHObservableImpl<Boolean> removeTripObservable = new SCRATCHObservableImpl<>(false);
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                removeFavoriteFlights(trip.flights());
                tripStorageService.removeTrip(trip, removeTripObservable);
                tripDocumentController.deleteDocuments(trip);
                synchronized (myTrips) {
                    myTrips.remove(trip);
                }
                notifyTripsChanged();
            }
        });

        return removeTripObservable;
    }

    private void removeFavoriteFlights(@Nonnull final List<TripFlight> tripFlights){
        // Converts the trip flights to plain flights, because the favorites service takes that
        // type.
        favoriteFlightsService.removeFavoriteFlights(FlightHelper.flightListFromTripFlightList(tripFlights));
    }

    @Override
    public SCRATCHObservable<List<Trip>> myTripsObservable() {
        return myTripsObservable;
    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> updateTimelineItem(final Trip trip, final TimelineItem timelineItem) {
        final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable = new SCRATCHObservableImpl(true);
        TimelineItemHelper.applyCustomItemType(timelineItem);
        if (hasNoInternet()) {
            tripStorageService.setTripModifiedOffline(trip, true);
            updateLocalTimelineItem(trip, timelineItem);
            saveTrip(trip);
            tripOperationResultObservable.notifyEvent(new OperationResultImpl<>(trip));
        } else {
            SCRATCHHttpOperation<?> operation = httpTimelineService.updateTimelineItem(timelineItem.id(), timelineItem, ShaHelper.computeToken(trip));
            operation.didFinishEvent().first().subscribe((token, result) -> {
                if (result.isSuccess()) {
                    TimelineItemHelper.refreshCustomTimelineItemCategory(trip, timelineItem, dateFormatterService);
                    refreshTrip(trip, tripOperationResultObservable);
                } else {
                    OperationResultImpl<Trip> errorResult = new OperationResultImpl(new OperationError(com.jaldedor.airtransat.core.service.Error.UNKNOWN));
                    tripOperationResultObservable.notifyEvent(errorResult);
                }
            });
            operation.start();
        }
        return tripOperationResultObservable;
    }

    /**
     * Locks on this service, not on myTrips. Every item whose server id or local id equals the new
     * item's is replaced in place. An item created offline with a null id still matches through
     * its localId; if both ids are null on the stored item, it is never replaced.
     */
    private synchronized void updateLocalTimelineItem(Trip trip, TimelineItem timelineItem) {
        ListIterator<TimelineItem> listIterator = trip.timelineItems().listIterator();
        while (listIterator.hasNext()) {
            TimelineItem currentTimelineItem = listIterator.next();
            if ((currentTimelineItem.id() != null && currentTimelineItem.id().equals(timelineItem.id()))
                    || (currentTimelineItem.localId() != null && currentTimelineItem.localId().equals(timelineItem.localId()))) {
                listIterator.set(timelineItem);
            }
        }

    }

    @Override
    public SCRATCHObservable<OperationResult<Trip>> createTimelineItem(final Trip trip, final TimelineItem timelineItem) {
        final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable = new SCRATCHObservableImpl(true);
        if (hasNoInternet()) {
            tripStorageService.setTripModifiedOffline(trip, true);
            trip.timelineItems().add(timelineItem);
            saveTrip(trip);
            tripOperationResultObservable.notifyEvent(new OperationResultImpl<>(trip));
        } else {
            SCRATCHHttpOperation<?> operation = httpTimelineService.createTimelineItem(timelineItem, ShaHelper.computeToken(trip));
            operation.didFinishEvent().first().subscribe((token, result) -> {
                if (result.isSuccess()) {
                    refreshTrip(trip, tripOperationResultObservable);
                } else {
                    OperationResultImpl<Trip> errorResult = new OperationResultImpl(new OperationError(com.jaldedor.airtransat.core.service.Error.NOT_FOUND));
                    tripOperationResultObservable.notifyEvent(errorResult);
                }
            });
            operation.start();
        }
        return tripOperationResultObservable;
    }

    @Override
    public void refreshTrip(final Trip trip, final SCRATCHObservableImpl<OperationResult<Trip>> tripOperationResultObservable) {
        refreshTrip(trip, false, false).first().subscribe((token, tripOperationResult) -> {
            if (tripOperationResult.success() && myTrips.contains(tripOperationResult.successValue())) {
                saveTrip(tripOperationResult.successValue());
            }
            tripOperationResultObservable.notifyEvent(tripOperationResult);
        });
    }

    @Override
    public SCRATCHObservable<Boolean> deletePhotoParking(Trip trip) {
        final SCRATCHObservableImpl<Boolean> result = new SCRATCHObservableImpl(true);
        SCRATCHHttpOperation<?> operation = httpTimelineService.deleteAllPhotoParking(trip.id(), ShaHelper.computeToken(trip));
        operation.didFinishEvent().first().subscribe((token, operationResult) -> {
            if (operationResult.isSuccess()) {
                ((TripImpl) trip).setPhotoParkings(new ArrayList<>());
                saveTrip(trip);
            }
            result.notifyEvent(operationResult.isSuccess());
        });
        operation.start();
        return result;
    }

    /**
     * Casts the connectivity observable to reach its last result. Only NO_INTERNET counts as
     * offline; any other value, including a null last result, is treated as connected.
     */
    private boolean hasNoInternet() {
        SCRATCHObservableImpl<SCRATCHConnectivityService.ConnectionType> connectionTypeObservable = (SCRATCHObservableImpl<SCRATCHConnectivityService.ConnectionType>) connectivityService.getConnectionTypeObservable();
        return connectionTypeObservable.getLastResult() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET;
    }

    @Override
    public Trip tripForId(String tripId) {
        synchronized (myTrips) {
            return Stream.of(myTrips).filter(t -> SCRATCHObjectUtils.nullSafeObjectEquals(t.id(), tripId)).findFirst().orElse(null);
        }
    }

    @Override
    public SCRATCHObservable<Boolean> registerFirebaseId(String firebaseRegistrationId) {
        if (firebaseRegistrationId == null) {
            return new SCRATCHObservableImpl<>(false);
        }

        flightStatusService.createFlightStatusSubscriber(firebaseRegistrationId);

        String oldFirebaseRegistrationId = deviceStorageService.getFirebaseRegistrationId();
        String oldLanguage = deviceStorageService.getLanguage();
        Boolean allowCampaignNotification = deviceStorageService.getAllowCampaignNotification();
        String newLanguage = localeService.getLanguage();

        final SCRATCHObservableImpl<Boolean> observable = new SCRATCHObservableImpl<>(true);
        // The attempt is recorded before the request, so reRegisterDevice can reuse this id later
        // even if registration fails.
        deviceStorageService.setFirebaseRegistrationIdLastAttempt(firebaseRegistrationId);
        if (firebaseRegistrationId.equals(oldFirebaseRegistrationId) && newLanguage.equals(oldLanguage) && Objects.equals(allowCampaignNotification, preferenceController.allowPushNotifications())) {
            observable.notifyEvent(true);
        }

        // The device is built from the current language, the lowercased platform name, the
        // preferred country and the push-notification preference, and it is always sent to the
        // server.
        return registerDevice(new DeviceImpl.Builder()
                .deviceUniqueId(deviceStorageService.getDeviceUUID())
                .firebaseRegistrationId(firebaseRegistrationId)
                .language(newLanguage)
                .platform(platform.name().toLowerCase())
                .countryCode(preferenceController.getPreferredCountry().code())
                .campaignNotificationAllowed(preferenceController.allowPushNotifications())
                .build());
    }

    @Override
    public SCRATCHObservable<Boolean> reRegisterDevice(boolean force) {
        String firebaseRegistrationIdLastAttempt = deviceStorageService.getFirebaseRegistrationIdLastAttempt();
        if (firebaseRegistrationIdLastAttempt == null) {
            return new SCRATCHObservableImpl<>(false);
        }

        if (!force) {
            return registerFirebaseId(firebaseRegistrationIdLastAttempt);
        }

        return registerDevice(new DeviceImpl.Builder()
                .deviceUniqueId(deviceStorageService.getDeviceUUID())
                .firebaseRegistrationId(firebaseRegistrationIdLastAttempt)
                .language(localeService.getLanguage())
                .platform(platform.name().toLowerCase())
                .countryCode(preferenceController.getPreferredCountry().code())
                .campaignNotificationAllowed(preferenceController.allowPushNotifications())
                .build());
    }

    /**
     * On success the registration id, language and campaign flag returned by the server are stored
     * and true is resolved. Any error resolves false, so callers only ever see a boolean.
     */
    private SCRATCHObservable<Boolean> registerDevice(final Device device) {
        flightStatusService.createFlightStatusSubscriber(device.firebaseRegistrationId());

        return SCRATCHPromiseHelpers.startOperationAndGetPromise(httpTimelineService.registerDevice(device))
                .thenReturn(registeredDevice -> {
                    deviceStorageService.setFirebaseRegistrationId(registeredDevice.firebaseRegistrationId());
                    deviceStorageService.setLanguage(registeredDevice.language());
                    deviceStorageService.setAllowCampaignNotification(registeredDevice.campaignNotificationAllowed());
                    return SCRATCHPromise.resolved(true);
                }, error -> SCRATCHPromise.resolved(false));
    }

    @Override
    public SCRATCHObservable<Boolean> subscribeToTrip(final Trip trip) {
        return startDeviceUUIDOperation(new DeviceUUIDOperationCreator<Void>() {
            @Override
            public SCRATCHHttpOperation<Void> createOperation() {
                return httpTimelineService.subscribeToTrip(trip.id(), deviceStorageService.getDeviceUUID(), ShaHelper.computeToken(trip));
            }
        });
    }

    @Override
    public SCRATCHObservable<Boolean> markAllNotificationsAsRead() {
        final SCRATCHObservableCombineLatest.Builder<Boolean> builder = new SCRATCHObservableCombineLatest.Builder<>();
        // One timestamp is used for all items, so every trip is compared against the same instant.
        Date now = new Date();
        boolean markAsRead = false;
        // Connectivity is read once, so all trips in one call take the same branch.
        boolean hasNoInternet = hasNoInternet();
        synchronized (myTrips) {
            for (Trip trip : myTrips) {
                List<String> tripTimelineItemIds = new ArrayList<>();
                for (TimelineItem timelineItem : trip.timelineItems()) {
                    if (!timelineItem.notificationRead() && timelineItem.remindDate() != null) {
                        Date timelineDate = JaldedorDateParser.toDate(timelineItem.remindDate());
                        if (timelineDate != null && timelineDate.before(now)) {
                            ((TimelineItemImpl) timelineItem).setNotificationRead(true);
                            tripTimelineItemIds.add(timelineItem.id());
                        }
                    }
                }

                if (!tripTimelineItemIds.isEmpty()) {
                    if (hasNoInternet) {
                        tripStorageService.setTripModifiedOffline(trip, true);
                    } else {
                        builder.addObservable(SuccessMap.start(httpTimelineService.markAllReminderNotificationsAsRead(SCRATCHJoiner.on(",").join(tripTimelineItemIds), ShaHelper.computeToken(trip))));
                    }
                    markAsRead = true;
                }
            }
        }
        if (!markAsRead) {
            return new SCRATCHObservableImpl<>(true, Boolean.TRUE);
        }

        // The whole set is saved before any server reply, in both the offline and the online case.
        saveLocalTrips();

        if (hasNoInternet) {
            return new SCRATCHObservableImpl<>(true, Boolean.TRUE);
        }

        // Combines the success observables of all per-trip requests and maps each combined value
        // through BooleanUtils.isTrue.
        return builder.build().map(BooleanUtils::isTrue);
    }

    @Override
    public SCRATCHObservable<Boolean> markNotificationAsRead(String timelineItemId) {

        TimelineItem timelineItemToSaved = null;
        Trip tripToSaved = null;
        synchronized (myTrips) {
            for (Trip trip : myTrips) {
                Trip tripCopie = TripImpl.builder(trip).build();
                if (SCRATCHCollectionUtils.isNotEmpty(tripCopie.timelineItems())) {
                    for (TimelineItem timelineItem : tripCopie.timelineItems()) {
                        if (timelineItem.id() != null && timelineItem.id().equals(timelineItemId)) {
                            tripToSaved = tripCopie;
                            timelineItemToSaved = timelineItem;
                            break;
                        }
                    }
                }
            }
        }
        if (timelineItemToSaved != null) {
            ((TimelineItemImpl) timelineItemToSaved).setNotificationRead(true);
            saveTrip(tripToSaved);
            return SuccessMap.start(httpTimelineService.markReminderNotificationsAsRead(timelineItemId, ShaHelper.computeToken(tripToSaved)));
        }
        return new SCRATCHObservableImpl<>(true, Boolean.FALSE);
    }

    @Override
    public List<SCRATCHObservable<OperationResult<Trip>>> refreshTrips() {
        synchronized (myTrips) {
            return Stream.of(myTrips)
                    .map(trip -> refreshTrip(trip, false, false))
                    .toList();
        }
    }

    /**
     * The counter lives in the creator, so it spans retries. Example: the first call reads 0 and
     * runs; a 404 leads to re-registration and a second call that reads 1 and runs; a second 404
     * leads to a third call that reads 2, which is not below MAX_ATTEMPTS, so false is emitted.
     */
    private <T> SCRATCHObservable<Boolean> startDeviceUUIDOperation(final DeviceUUIDOperationCreator<T> operationCreator) {
        final SCRATCHObservableImpl<Boolean> observable = new SCRATCHObservableImpl<>(true);
        int numberOperation = operationCreator.getAndSetExecuteOperationCount();
        if (numberOperation >= DeviceUUIDOperationCreator.MAX_ATTEMPTS) {
            observable.notifyEvent(false);
            return observable;
        }

        final SCRATCHHttpOperation<T> operation = operationCreator.createOperation();
        operation.didFinishEvent().first().subscribe((token, result) -> {
            // Only an error code of 404 leads to re-registration and a retry. Any other error ends
            // the request with the result's isSuccess value.
            if (result.hasErrors()) {
                for (SCRATCHOperationError error : result.getErrors()) {
                    // Device unknown to the server: register it again, then retry the operation
                    if (error.getCode() == 404) {
                        reRegisterDevice(operationCreator, observable);
                        return;
                    }
                }
            }
            observable.notifyEvent(result.isSuccess());
        });
        operation.start();

        return observable;
    }

    /**
     * Forces a device registration. On true, the same creator is run again, so its attempt count
     * carries over, and that retry's outcome is forwarded; on false, false is emitted at once.
     */
    private <T> void reRegisterDevice(final DeviceUUIDOperationCreator<T> operationCreator, final SCRATCHObservableImpl<Boolean> observable) {
        reRegisterDevice(true).first().subscribe((token, registered) -> {
            if (registered) {
                startDeviceUUIDOperation(operationCreator).first().subscribe((retryToken, succeeded) -> observable.notifyEvent(succeeded));
            } else {
                observable.notifyEvent(false);
            }
        });
    }

    /**
     * Only the storage write and the set update are queued. The document download and the local
     * document refresh run right away on the caller's thread, so they may start before the trip is
     * stored.
     */
    private void saveLocalTrip(final Trip trip, final SCRATCHObservableImpl<OperationResult<Trip>> tripObservable) {
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                tripStorageService.saveTrip(trip, tripObservable);
                synchronized (myTrips) {
                    // A HashSet keeps an existing equal element on add, so the old instance is
                    // removed first to make the new one take its place.
                    myTrips.remove(trip);
                    myTrips.add(trip);
                }
                notifyTripsChanged();
            }
        });
        tripDocumentDownloadService.saveDocuments(trip);
        tripDocumentController.refreshLocalDocument(trip, false);
    }

    private void saveLocalTrips() {
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                synchronized (myTrips) {
                    // Writes the whole set at once, under its lock, so no other thread can change
                    // it during the save.
                    tripStorageService.saveTrips(myTrips);
                }
                notifyTripsChanged();
            }
        });
    }

    private void notifyTripsChanged() {
        // The sort works on a copy taken under the lock, using the date provider's current time,
        // and subscribers receive a list they cannot change.
        synchronized (myTrips) {
            List<Trip> sortedList = TripHelper.tripsSortedByChronologicalPriority(new HashSet<>(myTrips), dateProvider.now());
            myTripsObservable.notifyEvent(Collections.unmodifiableList(sortedList));
        }
    }

    private SCRATCHObservable<OperationResult<Trip>> startTripOperation(SCRATCHOperation<Trip> operation) {
        // Maps every finish event, not only the first; callers that need a single result take
        // first() themselves.
        SCRATCHObservable<OperationResult<Trip>> observable = operation.didFinishEvent().map(new OperationResultMap<>());
        operation.start();
        return observable;
    }

    /**
     * Create one instance per logical request, so the attempt count covers that request and its
     * retries only.
     */
    private static abstract class DeviceUUIDOperationCreator<T> {
        private static final int MAX_ATTEMPTS = 2;
        private final AtomicInteger newOperationCount = new AtomicInteger(0);

        /**
         * Returns the count before incrementing, so successive calls yield 0, 1, 2 and so on.
         */
        int getAndSetExecuteOperationCount() {
            return newOperationCount.getAndIncrement();
        }

        abstract SCRATCHHttpOperation<T> createOperation();
    }
}
