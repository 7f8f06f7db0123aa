/*
 * Builds ExcursionsDestinationsServiceImpl for the Itch container. Each get call constructs a new
 * instance and pulls five dependencies from the provider's scope: storage, connectivity, operation
 * queue, the excursions HTTP service and the locale service. Every lookup passes empty qualifier
 * values, so the scope's default binding for each type is used.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsHttpService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

/**
 * Itch Provider for ExcursionsDestinationsServiceImpl
 */
public final class ExcursionsDestinationsServiceImpl_ItchProvider extends ItchNewInstanceProvider<ExcursionsDestinationsServiceImpl> {
    @Override
    public ExcursionsDestinationsServiceImpl get() {
        // The order of the scope lookups matches the constructor's parameter order, with storage
        // first and the locale service last.
        return new ExcursionsDestinationsServiceImpl(this.scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(ExcursionsDestinationsHttpService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()));
    }

}
