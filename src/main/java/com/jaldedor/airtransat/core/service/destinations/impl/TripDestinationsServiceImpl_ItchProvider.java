/*
 * Builds TripDestinationsServiceImpl for the Itch container. Each get call creates a new instance,
 * resolving six dependencies from the provider's scope: storage, connectivity, operation queue,
 * the HTTP trip destinations service, locale service and compare service. Each lookup passes empty
 * qualifier values, so the scope's default binding for each type is injected.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.comparison.CompareService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

/**
 * Itch Provider for TripDestinationsServiceImpl
 */
public final class TripDestinationsServiceImpl_ItchProvider extends ItchNewInstanceProvider<TripDestinationsServiceImpl> {
    @Override
    public TripDestinationsServiceImpl get() {
        // The scope lookups must follow the constructor's parameter order, from storage first to
        // the compare service last.
        return new TripDestinationsServiceImpl(this.scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(HttpTripDestinationsService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(CompareService.class), ItchQualifierValues.empty()));
    }

}
