/*
 * Persists the subscriber as one JSON object and the subscriptions as one JSON array, each under a
 * fixed StorageService key. Every change to the list is a read-modify-write of the whole array.
 * Every method except getFlightStatusSubscriber is synchronized on the instance, so list changes
 * made through one instance do not overwrite each other. The nested synchronized calls are allowed
 * because Java monitors are reentrant.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriber;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriberMapper;
import com.jaldedor.airtransat.core.model.FlightStatusSubscription;
import com.jaldedor.airtransat.core.model.FlightStatusSubscriptionMapper;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FlightStatusStorageServiceImpl implements FlightStatusStorageService {

    private static final String FLIGHT_SUBSCRIBER_STORAGE_KEY = "flight_subscriber_storage_key";
    private static final String FLIGHT_SUBSCRIPTION_STORAGE_KEY = "flight_subscription_storage_key";

    private final StorageService storageService;

    public FlightStatusStorageServiceImpl(StorageService storageService) {
        this.storageService = storageService;
    }

    @Override
    public FlightStatusSubscriber getFlightStatusSubscriber() {
        // A missing key yields null, which callers treat as having no subscriber.
        if (!storageService.exist(FLIGHT_SUBSCRIBER_STORAGE_KEY)) {
            return null;
        }
        String subscriber = storageService.load(FLIGHT_SUBSCRIBER_STORAGE_KEY);
        return FlightStatusSubscriberMapper.toObject((SCRATCHConfiguration.createNewJsonParser().parse(subscriber).getObject()));
    }

    @Override
    public synchronized void saveFlightStatusSubscriber(FlightStatusSubscriber subscriber) {
        storageService.save(FLIGHT_SUBSCRIBER_STORAGE_KEY, FlightStatusSubscriberMapper.fromObject(subscriber).toString(), 0);
    }

    /**
     * Removes by id and then appends, so the updated entry moves to the end of the list. If no
     * entry had that id, the subscription is simply added.
     */
    @Override
    public synchronized void updateFlightStatusSubscription(FlightStatusSubscription subscription) {
        removeFlightStatusSubscription(subscription);
        saveFlightStatusSubscription(subscription);
    }

    /**
     * Appends without checking for duplicates, so saving the same id twice stores two entries.
     */
    @Override
    public synchronized void saveFlightStatusSubscription(FlightStatusSubscription subscription) {
        List<FlightStatusSubscription> subscriptions = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(getFlightStatusSubscriptions()));
        subscriptions.add(subscription);
        saveFlightStatusSubscriptions(subscriptions);
    }

    @Override
    public synchronized void saveFlightStatusSubscriptions(List<FlightStatusSubscription> subscriptions) {
        storageService.save(FLIGHT_SUBSCRIPTION_STORAGE_KEY, FlightStatusSubscriptionMapper.fromList(subscriptions).toString(), 0);
    }

    /**
     * Returns null rather than an empty list when the key is absent. Callers wrap the result with
     * nullSafe.
     */
    @Override
    public synchronized List<FlightStatusSubscription> getFlightStatusSubscriptions() {
        if (storageService.exist(FLIGHT_SUBSCRIPTION_STORAGE_KEY)) {
            String subscriptions = storageService.load(FLIGHT_SUBSCRIPTION_STORAGE_KEY);
            return FlightStatusSubscriptionMapper.toList(SCRATCHConfiguration.createNewJsonParser().parse(subscriptions).getArray());
        } else {
            return null;
        }
    }

    @Override
    public synchronized void removeFlightStatusSubscription(FlightStatusSubscription subscription) {
        List<FlightStatusSubscription> subscriptions = new ArrayList<>(SCRATCHCollectionUtils.nullSafe(getFlightStatusSubscriptions()));
        Iterator<FlightStatusSubscription> iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            FlightStatusSubscription subscriptionSaved = iterator.next();
            if (subscriptionSaved.id().equals(subscription.id())) {
                iterator.remove();
            }
        }
        saveFlightStatusSubscriptions(subscriptions);
    }

    /**
     * Deletes the key itself, so getFlightStatusSubscriptions returns null afterwards instead of
     * an empty list.
     */
    @Override
    public synchronized void removeAllFlightStatusSubscription() {
        storageService.delete(FLIGHT_SUBSCRIPTION_STORAGE_KEY);
    }

    /**
     * Returns the first stored match, or null when none matches or nothing is stored.
     */
    @Override
    public synchronized FlightStatusSubscription getFlightStatusSubscription(String flightNumber, String flightDate) {
        for (FlightStatusSubscription subscription : SCRATCHCollectionUtils.nullSafe(getFlightStatusSubscriptions())) {
            if (subscription.isEqual(flightNumber, flightDate)) {
                return subscription;
            }
        }
        return null;
    }
}
