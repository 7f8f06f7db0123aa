/*
 * Keeps a server-side flight status subscriber and its per-flight subscriptions in step with the
 * user's favorite flights and preferred locale, and copies each successful server change into
 * FlightStatusStorageService. Each remote call is a SCRATCHOperation whose didFinishEvent chain is
 * built before start() is called, and the resulting promise is returned or chained. The locally
 * stored subscriber is the shared state: subscriptions are built from its id.
 * createNotificationsSubscriberIfNeeded checks that subscriber against the server and recreates it
 * when needed, resolving true only when a new one was created and saved. In
 * createFlightStatusSubscription, that true result clears the stored subscriptions and rebuilds
 * them from the saved favorites.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombineLatest;
import com.dralanor.scratch.core.event.SCRATCHObservables;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightMapper;
import com.jaldedor.airtransat.core.model.FlightStatusNotificationChannel;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriber;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriberImpl;
import com.jaldedor.airtransat.core.model.FlightStatusSubscription;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriptionImpl;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;
import com.jaldedor.airtransat.core.utils.DateUtils;
import com.jaldedor.airtransat.core.utils.FlightHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlightStatusServiceImpl implements FlightStatusService {

    private final FlightStatusWebService flightStatusWebService;
    private final FlightStatusStorageService flightStatusStorageService;
    private final StorageOperationFactory storageOperationFactory;
    private final PreferenceController preferenceController;
    private final DeviceStorageService deviceStorageService;
    private final DebugService debugService;

    public FlightStatusServiceImpl(
        FlightStatusWebService flightStatusWebService,
        FlightStatusStorageService flightStatusStorageService,
        OperationFactoryGenerator operationFactoryGenerator,
        PreferenceController preferenceController,
        DeviceStorageService deviceStorageService,
        DebugService debugService
    ) {
        this.flightStatusWebService = flightStatusWebService;
        this.flightStatusStorageService = flightStatusStorageService;
        // Used only to load the saved favorites JSON, in syncFavoriteFlights and
        // getFlightStatusSubscriptionsAndReAddSubscription.
        this.storageOperationFactory = operationFactoryGenerator.flightFavoritesStorageOperationFactory();
        this.preferenceController = preferenceController;
        this.deviceStorageService = deviceStorageService;
        this.debugService = debugService;
    }

    /**
     * Handles three cases. With no stored subscriber, one is created on the server. With a stored
     * subscriber whose recipient differs from registrationId, the new value is pushed with an
     * update. With a matching recipient, nothing is sent. The call returns at once and does not
     * wait for either promise.
     */
    @Override
    public void createFlightStatusSubscriber(String registrationId) {
        debugService.log("FlightStatusServiceImpl : createFlightStatusSubscriber");
        FlightStatusSubscriber subscriber = flightStatusStorageService.getFlightStatusSubscriber();

        if (subscriber != null) {
            // Compares with equals on the stored recipient, so a null registrationId never matches
            // and leads to an update.
            if (!isFlightStatusSubscriberStillValid(subscriber, registrationId)) {
                updateFlightStatusSubscriber(registrationId);
            }
            return;
        }

        createNewFlightStatusSubscriber(registrationId);
    }

    /**
     * Resolves true only when the server returns a successful, non-null subscriber. That returned
     * copy is what gets stored, so later calls use the id it carries. Any failure resolves false
     * and leaves storage untouched.
     */
    private SCRATCHPromise<Boolean> createNewFlightStatusSubscriber(String registrationId) {
        debugService.log("FlightStatusServiceImpl : createNewFlightStatusSubscriber");
        FlightStatusSubscriber flightStatusSubscriber = makeFlightStatusSubscriber(registrationId);

        SCRATCHOperation<FlightStatusSubscriber> createSubscriberOperation = flightStatusWebService.createSubscriber(flightStatusSubscriber);

        SCRATCHPromise<Boolean> createSubscriberPromise = createSubscriberOperation
            .didFinishEvent()
            .first()
            .switchMap(result -> {
                if (result != null && result.isSuccess() && result.getSuccessValue() != null) {
                    flightStatusStorageService.saveFlightStatusSubscriber(result.getSuccessValue());
                    return SCRATCHObservables.just(true);
                }
                return SCRATCHObservables.just(false);
            })
            .convert(SCRATCHPromise.fromFirst());

        createSubscriberOperation.start();
        return createSubscriberPromise;
    }

    private boolean isFlightStatusSubscriberStillValid(FlightStatusSubscriber flightStatusSubscriber, String registrationId) {
        return flightStatusSubscriber.recipient().equals(registrationId);
    }

    /**
     * The value passed as subscriberId becomes the recipient. The cast relies on storage returning
     * a FlightStatusSubscriberImpl.
     */
    private void updateFlightStatusSubscriber(String subscriberId) {
        debugService.log("FlightStatusServiceImpl : updateFlightStatusSubscriber");
        FlightStatusSubscriberImpl flightStatusSubscriber = (FlightStatusSubscriberImpl) flightStatusStorageService.getFlightStatusSubscriber();

        if (flightStatusSubscriber != null) {
            flightStatusSubscriber.setRecipient(subscriberId);

            SCRATCHOperation<SCRATCHNoContent> updateSubscriberOperation = flightStatusWebService.updateSubscriber(flightStatusSubscriber.id(), flightStatusSubscriber);

            // Storage is rewritten only after the server accepts the update. After a failure the
            // stored recipient keeps its old value, so the next createFlightStatusSubscriber call
            // sees a mismatch and tries again.
            SCRATCHPromiseHelpers.startOperationAndGetPromise(updateSubscriberOperation).onSuccess(
                scratchNoContent -> flightStatusStorageService.saveFlightStatusSubscriber(flightStatusSubscriber)
            );
        }
    }

    /**
     * Reads only the first value of the allow preference. When it is false, the filter drops it
     * and nothing further runs. When the subscriber had to be recreated, this flight is not
     * subscribed on its own; instead every subscription is rebuilt from the saved favorites.
     * Otherwise only this flight is subscribed.
     */
    @Override
    public void createFlightStatusSubscription(Flight flight) {
        debugService.log("FlightStatusServiceImpl : createFlightStatusSubscription");
        preferenceController
            .allowFlightStatusNotificationsObservable()
            .first()
            .filter(allow -> allow)
            .switchMap(allow -> createNotificationsSubscriberIfNeeded())
            .convert(SCRATCHPromise.fromFirst())
            .onSuccess(recreatedSubscriber -> {
                if (recreatedSubscriber) {
                    resetAllFlightStatusSubscriptions();
                } else {
                    createSubscription(flight);
                }
            });
    }

    /**
     * Returns resolved(false) with no network call when no subscriber is stored. Otherwise it
     * resolves true once the operation finishes, and stores the server's returned subscription
     * only when the result is a non-null success. Because start() runs before returning, callers
     * that ignore the promise still send the request.
     */
    private SCRATCHPromise<Boolean> createSubscription(Flight flight) {
        debugService.log("FlightStatusServiceImpl : createSubscription");
        FlightStatusSubscriber subscriber = flightStatusStorageService.getFlightStatusSubscriber();

        if (subscriber == null) {
            return SCRATCHPromise.resolved(false);
        }

        FlightStatusSubscription subscription = makeFlightStatusSubscription(flight, subscriber);

        SCRATCHOperation<FlightStatusSubscription> createSubscriptionOperation = flightStatusWebService.createSubscription(subscription);

        SCRATCHPromise<Boolean> createSubscriptionPromise = createSubscriptionOperation.didFinishEvent().first().switchMap(result -> {
            if (result != null && result.isSuccess() && result.getSuccessValue() != null) {
                flightStatusStorageService.saveFlightStatusSubscription(result.getSuccessValue());
            }
            return SCRATCHObservables.just(true);
        }).convert(SCRATCHPromise.fromFirst());

        createSubscriptionOperation.start();
        return createSubscriptionPromise;
    }

    /**
     * The culture is set on the passed object before any call is made. The subscriber check runs
     * first, and its recreated flag is ignored. The stored copy is replaced only when the update
     * succeeds. After a failure the stored culture still differs from the locale, so a later
     * syncFavoriteFlights tries the update again.
     */
    private void updateFlightStatusSubscription(FlightStatusSubscriptionImpl subscription, String locale) {
        debugService.log("FlightStatusServiceImpl : updateFlightStatusSubscription");
        subscription.setCulture(locale);

        SCRATCHPromise
            .fromSingle(createNotificationsSubscriberIfNeeded().first())
            .onSuccessReturn(
                recreatedSubscriber -> SCRATCHPromiseHelpers.startOperationAndGetPromise(
                    flightStatusWebService.updateSubscription(subscription.id(), subscription)
                )
            )
            .onSuccess(scratchNoContent -> flightStatusStorageService.updateFlightStatusSubscription(subscription));
    }

    /**
     * Looks up the stored subscription by trimmed flight number and ISO 8601 scheduled departure
     * date. These are the same keys that makeFlightStatusSubscription writes. If no stored entry
     * matches, it resolves false and sends no delete.
     */
    @Override
    public SCRATCHPromise<Boolean> deleteFlightStatusSubscription(Flight flight) {
        debugService.log("FlightStatusServiceImpl : deleteFlightStatusSubscription");
        FlightStatusSubscription subscription = flightStatusStorageService.getFlightStatusSubscription(
            flight.getFlightNumber().trim(),
            DateUtils.convertDateToISO8601Representation(flight.getScheduledDepartureDate())
        );

        if (subscription == null) {
            return SCRATCHPromise.resolved(false);
        }
        return deleteFlightStatusSubscription(subscription);
    }

    /**
     * Removes the entry from storage and resolves true only when the server delete succeeds. There
     * is no check on the success value because the operation carries Void.
     */
    private SCRATCHPromise<Boolean> deleteFlightStatusSubscription(FlightStatusSubscription subscription) {
        debugService.log("FlightStatusServiceImpl : deleteFlightStatusSubscription");
        SCRATCHOperation<Void> deleteSubscriptionOperation = flightStatusWebService.deleteSubscription(subscription.id());

        SCRATCHPromise<Boolean> deleteSubscriptionPromise = deleteSubscriptionOperation.didFinishEvent().first().switchMap(result -> {
            boolean didDeleteSucceed = false;
            if (result != null && result.isSuccess()) {
                flightStatusStorageService.removeFlightStatusSubscription(subscription);
                didDeleteSucceed = true;
            }
            return SCRATCHObservables.just(didDeleteSucceed);
        }).convert(SCRATCHPromise.fromFirst());

        deleteSubscriptionOperation.start();
        return deleteSubscriptionPromise;
    }

    /**
     * Sends a separate asynchronous update for every stored subscription, even one already in this
     * locale. Each update passes through the subscriber check in updateFlightStatusSubscription.
     */
    @Override
    public void changeFlightStatusSubscriptionsLocale() {
        debugService.log("FlightStatusServiceImpl : changeFlightStatusSubscriptionsLocale");
        String locale = preferenceController.getPreferredLocale().localeWithHyphenInsteadOfUnderscore();

        for (FlightStatusSubscription subscription : SCRATCHCollectionUtils.nullSafe(flightStatusStorageService.getFlightStatusSubscriptions())) {
            updateFlightStatusSubscription((FlightStatusSubscriptionImpl) subscription, locale);
        }
    }

    /**
     * When the favorites JSON is blank, the filter stops the chain: no subscriber check and no
     * reconciliation happen. Otherwise the favorites are parsed, the subscriber is checked or
     * recreated, and then the favorites are reconciled with the stored subscriptions. The
     * recreated flag is not used here.
     */
    @Override
    public void syncFavoriteFlights() {
        debugService.log("FlightStatusServiceImpl : syncFavoriteFlights");

        // Created before the chain because a Java lambda can only capture an effectively final
        // local. The switchMap fills the set and onSuccess reads it.
        Set<Flight> favoriteFlights = new HashSet<>();

        SCRATCHOperation<String> loadFavoritesOperation = storageOperationFactory.createLoadFavoritesOperation();
        SCRATCHPromiseHelpers
            .startOperationAndGetPromise(loadFavoritesOperation)
            .filter(SCRATCHStringUtils::isNotBlank)
            .switchMap(
                favoritesJson -> {
                    SCRATCHJsonRootNode rootJson = SCRATCHConfiguration.createNewJsonParser().parse(favoritesJson);
                    SCRATCHCollectionUtils.safeAddAll(favoriteFlights, new HashSet<>(new FlightMapper.ListMapper().mapObject(rootJson)));
                    return createNotificationsSubscriberIfNeeded();
                }
            )
            .convert(SCRATCHPromise.fromFirst())
            .onSuccess(
                recreated ->
                    createOrUpdateOrDeleteFlightStatusEntityIfNecessary(
                        favoriteFlights,
                        SCRATCHCollectionUtils.nullSafe(flightStatusStorageService.getFlightStatusSubscriptions())
                    )
            );
    }

    /**
     * With no stored subscriber, it creates one from the device's stored registration ID. With a
     * stored one, it fetches it by id: a non-null success resolves false, and anything else
     * creates a new subscriber and resolves to that creation's result. Stored subscriptions are
     * not cleared here; that is left to callers.
     */
    private SCRATCHPromise<Boolean> createNotificationsSubscriberIfNeeded() {
        debugService.log("FlightStatusServiceImpl : createNotificationsSubscriberIfNeeded");
        FlightStatusSubscriber subscriber = flightStatusStorageService.getFlightStatusSubscriber();
        if (subscriber == null) {
            return createNewFlightStatusSubscriber(deviceStorageService.getFirebaseRegistrationId());
        } else {
            SCRATCHOperation<FlightStatusSubscriber> getSubscriberOperation = flightStatusWebService.getSubscriber(subscriber.id());
            SCRATCHPromise<Boolean> getSubscriberPromise = getSubscriberOperation
                .didFinishEvent()
                .first()
                .switchMap(
                    result -> {
                        if (result.isSuccess() && result.getSuccessValue() != null) {
                            return SCRATCHObservables.just(false);
                        }
                        return createNewFlightStatusSubscriber(deviceStorageService.getFirebaseRegistrationId());
                    }
                )
                .convert(SCRATCHPromise.fromFirst());

            getSubscriberOperation.start();
            return getSubscriberPromise;
        }
    }

    /**
     * Only local storage is cleared; no delete requests are sent to the server. The list is then
     * rebuilt through readAllFlightStatusSubscriptions as each create succeeds.
     */
    private void resetAllFlightStatusSubscriptions() {
        debugService.log("FlightStatusServiceImpl : resetAllFlightStatusSubscriptions");
        flightStatusStorageService.removeAllFlightStatusSubscription();
        getFlightStatusSubscriptionsAndReAddSubscription();
    }

    /**
     * When the saved favorites are blank, nothing is recreated and the stored subscription list
     * stays deleted.
     */
    private void getFlightStatusSubscriptionsAndReAddSubscription() {
        SCRATCHOperation<String> loadFavoritesOperation = storageOperationFactory.createLoadFavoritesOperation();
        SCRATCHPromiseHelpers
            .startOperationAndGetPromise(loadFavoritesOperation)
            .filter(SCRATCHStringUtils::isNotBlank)
            .convert(SCRATCHPromise.fromFirst())
            .onSuccess(
                favoritesJson -> {
                    SCRATCHJsonRootNode rootJson = SCRATCHConfiguration.createNewJsonParser().parse(favoritesJson);
                    // The returned combine-latest is discarded. Each createSubscription has
                    // already started its operation, so the requests run anyway.
                    readAllFlightStatusSubscriptions(new HashSet<>(new FlightMapper.ListMapper().mapObject(rootJson)));
                }
            );
    }

    /**
     * Starts one delete per stored subscription at once. Each successful delete removes its entry
     * from storage separately, while the loop iterates the list read before any of them finished.
     */
    @Override
    public SCRATCHObservableCombineLatest deleteAllFlightStatusSubscriptions() {
        debugService.log("FlightStatusServiceImpl : deleteAllFlightStatusSubscriptions");
        List<SCRATCHObservable<Boolean>> subscriptionObservables = new ArrayList<>();
        for (FlightStatusSubscription subscription : SCRATCHCollectionUtils.nullSafe(flightStatusStorageService.getFlightStatusSubscriptions())) {
            subscriptionObservables.add(deleteFlightStatusSubscription(subscription));
        }
        return SCRATCHObservableCombineLatest.newFromList(subscriptionObservables);
    }

    /**
     * Only flights that pass FlightHelper.flightStatusAvailable get a create, and a null set is
     * treated as empty. Existing subscriptions are not checked, so a flight that already has a
     * stored subscription gets another create.
     */
    @Override
    public SCRATCHObservableCombineLatest readAllFlightStatusSubscriptions(Set<Flight> favoriteFlights) {
        debugService.log("FlightStatusServiceImpl : readAllFlightStatusSubscriptions");
        List<SCRATCHObservable<Boolean>> subscriptionObservables = new ArrayList<>();
        for (Flight flight : SCRATCHCollectionUtils.nullSafe(favoriteFlights)) {
            if (FlightHelper.flightStatusAvailable(flight)) {
                subscriptionObservables.add(createSubscription(flight));
            }
        }
        return SCRATCHObservableCombineLatest.newFromList(subscriptionObservables);
    }

    /**
     * Each favorite flight is checked against every stored subscription with isEqual. For example,
     * with favorites {A, B} and a stored subscription for A in an older culture, A gets a locale
     * update and B goes through createFlightStatusSubscription. That call rechecks the
     * notification preference and the subscriber first.
     */
    private void createOrUpdateOrDeleteFlightStatusEntityIfNecessary(Set<Flight> favoriteFlights, List<FlightStatusSubscription> favoriteSubscriptions) {
        debugService.log("FlightStatusServiceImpl : createOrUpdateOrDeleteFlightStatusEntityIfNecessary");
        String locale = preferenceController.getPreferredLocale().localeWithHyphenInsteadOfUnderscore();
        for (Flight flight : favoriteFlights) {
            boolean isSubscribed = false;
            for (FlightStatusSubscription subscription : favoriteSubscriptions) {
                if (subscription.isEqual(flight)) {
                    isSubscribed = true;
                    if (!subscription.culture().equals(locale)) {
                        updateFlightStatusSubscription((FlightStatusSubscriptionImpl) subscription, locale);
                    }
                }
            }
            if (!isSubscribed) {
                createFlightStatusSubscription(flight);
            }
        }
    }

    /**
     * No id is set here. The subscriber that gets stored is the server's returned copy.
     */
    private FlightStatusSubscriber makeFlightStatusSubscriber(String registrationId) {
        return FlightStatusSubscriberImpl
            .builder()
            .channel(FlightStatusNotificationChannel.MOBILE_APP)
            .hasHandshake(true)
            .recipient(registrationId)
            .build();
    }

    /**
     * The flight number and date must be formed exactly as in
     * deleteFlightStatusSubscription(Flight), otherwise the later lookup finds no match. Both
     * arrival and departure notifications are switched on.
     */
    private FlightStatusSubscription makeFlightStatusSubscription(Flight flight, FlightStatusSubscriber subscriber) {
        return FlightStatusSubscriptionImpl
            .builder()
            .arrivalNotify(true)
            .departureNotify(true)
            .culture(preferenceController.getPreferredLocale().localeWithHyphenInsteadOfUnderscore())
            .flightDate(DateUtils.convertDateToISO8601Representation(flight.getScheduledDepartureDate()))
            .flightNumber(flight.getFlightNumber().trim())
            .subscriberId(subscriber.id())
            .build();
    }
}
