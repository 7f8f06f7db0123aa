/*
 * Builds DestinationsServiceImpl for the Itch container. Each get call creates a new instance and
 * resolves its four dependencies from the provider's scope. Every lookup uses empty qualifier
 * values, so the scope's unqualified binding for each type is the one injected.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

/**
 * Itch Provider for DestinationsServiceImpl
 */
public final class DestinationsServiceImpl_ItchProvider extends ItchNewInstanceProvider<DestinationsServiceImpl> {
    @Override
    public DestinationsServiceImpl get() {
        // The lookups follow the constructor's parameter order: assets service, storage,
        // connectivity, then operation queue.
        return new DestinationsServiceImpl(this.scope.get(ItchType.of(HttpAssetsService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),this.scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty()));
    }

}
