/*
 * Manages server-side flight status subscriptions as promises that resolve to true. It can delete
 * them all, change their locale, or rebuild them from the favorite flights kept in local storage.
 * The rebuild reads the stored JSON, parses it into a set of flights and hands that set to the
 * flight status service.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHPromise;
import com.dralanor.scratch.core.event.SCRATCHPromiseHelpers;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightMapper;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;
import com.jaldedor.airtransat.core.service.storage.StorageOperationFactory;

import java.util.HashSet;
import java.util.Set;

public class FlightStatusUpdateControllerImpl implements FlightStatusUpdateController {
    private final FlightStatusService flightStatusService;
    private final StorageOperationFactory storageOperationFactory;

    public FlightStatusUpdateControllerImpl(FlightStatusService flightStatusService, OperationFactoryGenerator operationFactoryGenerator) {
        this.flightStatusService = flightStatusService;
        // The favorites storage factory is resolved once here and reused by every re-add.
        this.storageOperationFactory = operationFactoryGenerator.flightFavoritesStorageOperationFactory();
    }

    @Override
    public void changeFlightStatusSubscriptionsLocale() {
        flightStatusService.changeFlightStatusSubscriptionsLocale();
    }

    @Override
    public SCRATCHObservable<Boolean> deleteAllFlightStatusSubscriptions() {
        // Only the first emission of the deletion is used, and on success its value is replaced
        // with true.
        return flightStatusService
                .deleteAllFlightStatusSubscriptions()
                .convert(SCRATCHPromise.fromFirst())
                .onSuccessReturn(result -> SCRATCHPromise.resolved(true));
    }

    @Override
    public SCRATCHObservable<Boolean> reAddFlightStatusSubscriptions() {
        // Reads stored favorites, skips blank values and takes the first remaining one, so when
        // nothing is saved no JSON is parsed.
        return SCRATCHPromiseHelpers.startOperationAndGetPromise(storageOperationFactory.createLoadFavoritesOperation())
            .filter(SCRATCHStringUtils::isNotBlank)
            .convert(SCRATCHPromise.fromFirst())
            .onSuccessReturn(favoritesJson -> {
                SCRATCHJsonRootNode favoritesJsonRootNode = SCRATCHConfiguration.createNewJsonParser().parse(favoritesJson);
                // The HashSet drops flights that are equal under Flight's equality before they are
                // sent.
                return reAddFlightsStatusSubscriptions(new HashSet<>(new FlightMapper.ListMapper().mapObject(favoritesJsonRootNode)));
            });
    }

    /**
     * Resolves to true once the service's first reply succeeds, whatever that reply holds.
     */
    private SCRATCHPromise<Boolean> reAddFlightsStatusSubscriptions(Set<Flight> flights) {
        return flightStatusService
                .readAllFlightStatusSubscriptions(flights)
                .convert(SCRATCHPromise.fromFirst())
                .onSuccessReturn(result -> SCRATCHPromise.resolved(true));
    }
}
